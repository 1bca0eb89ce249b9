package com.taldevex.net;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import com.taldevex.dbga.dbgaProperties;
import com.taldevex.jdbc.jdbcConstants;
import com.taldevex.server.netJDBCServer;

/**
 * Starts the server stand-in in-process on a free port, with its databases in a new directory,
 * and opens each test a connection to a new database of its own.
 */
public abstract class netServerTestCase {

    protected static netJDBCServer m_Server;
    protected static File m_Home;
    private static String m_OldHome;
    /**
     * Static in the shared base class, so database names db1, db2, … never repeat within one JVM.
     */
    private static int m_Databases = 0;

    /** The start of the network URL, "jdbc:" and the product's name. */
    protected static final String URL = "jdbc:" + jdbcConstants.DATABASE_PRODUCT_NAME + ":";

    protected Connection m_cnx;
    protected Statement m_stmt;

    @BeforeClass
    public static void startServer() throws Exception {
        // The database home is a global property; the old value is kept so stopServer can put it
        // back.
        m_OldHome = dbgaProperties.getPropertiesDatabaseHome();
        m_Home = Files.createTempDirectory("netserver").toFile();
        dbgaProperties.setPropertiesDatabaseHome(m_Home.getPath());
        // Port 0 takes any free port; url() reads the port actually bound.
        m_Server = new netJDBCServer(0);
        Thread l_thread = new Thread(m_Server);
        // A daemon thread, so the accept loop cannot keep the JVM alive after the tests.
        l_thread.setDaemon(true);
        l_thread.start();
        // Loaded so that DriverManager can find the network driver for the URLs the tests build.
        Class.forName("com.taldevex.net.netJDBCDriver");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        m_Server.close();
        dbgaProperties.setPropertiesDatabaseHome(m_OldHome);
    }

    protected static String url(String p_Database) {
        return URL + "//localhost:" + m_Server.getPort() + "/" + p_Database;
    }

    /** A connection to a new database of its own. */
    protected static Connection connect() throws SQLException {
        return DriverManager.getConnection(url("db" + (++m_Databases)), "tester", "secret");
    }

    @Before
    public void openSession() throws SQLException {
        m_cnx = connect();
        m_stmt = m_cnx.createStatement();
    }

    @After
    public void closeSession() throws SQLException {
        // Some tests close the connection themselves.
        if (!m_cnx.isClosed())
            m_cnx.close();
    }

    protected int count(String p_Table) throws SQLException {
        ResultSet l_rs = m_stmt.executeQuery("SELECT COUNT(*) FROM " + p_Table);
        l_rs.next();
        int l_count = l_rs.getInt(1);
        l_rs.close();
        return l_count;
    }
}
