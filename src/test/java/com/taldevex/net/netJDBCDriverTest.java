/*
 * Tests the network JDBC driver against the in-process server that netServerTestCase starts. It
 * covers opening sessions through DriverManager, through a direct connect and through
 * jdbcUniversalDriver, which URLs the driver claims, and how each connect failure comes back as an
 * SQLException. assertSessionWorks checks that a session runs DDL, an insert and a query.
 * connectToServerOfVersion answers the version handshake from a raw socket.
 */
package com.taldevex.net;

import static org.junit.Assert.*;

import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.Test;

import com.taldevex.jdbc.jdbcInfoConnection;
import com.taldevex.jdbc.jdbcUniversalDriver;

public class netJDBCDriverTest extends netServerTestCase {

    /**
     * Creates the table greeting, so a second call on the same database would fail at the CREATE;
     * each test gives it a database name of its own.
     */
    private static void assertSessionWorks(Connection p_cnx) throws SQLException {
        Statement l_stmt = p_cnx.createStatement();
        l_stmt.executeUpdate("CREATE TABLE greeting (id INTEGER, text VARCHAR(20))");
        assertEquals(1, l_stmt.executeUpdate("INSERT INTO greeting VALUES (1, 'hello')"));
        ResultSet l_rs = l_stmt.executeQuery("SELECT id, text FROM greeting");
        assertTrue(l_rs.next());
        assertEquals(1, l_rs.getInt(1));
        // The column was declared as text but is found as TEXT, the upper-case name an unquoted
        // identifier gets.
        assertEquals("hello", l_rs.getString("TEXT"));
        assertFalse(l_rs.next());
        l_rs.close();
        l_stmt.close();
    }

    @Test
    public void driverManagerOpensAnEncryptedSessionThatRunsStatements() throws Exception {
        Connection l_cnx = DriverManager.getConnection(url("driver"), "tester", "secret");
        assertTrue(l_cnx instanceof netJDBCConnection);
        assertEquals("tester", ((jdbcInfoConnection) l_cnx).getUser());
        assertSessionWorks(l_cnx);
        // nativeSQL must rewrite the JDBC date escape {d '...'} into a plain SQL date literal.
        assertEquals("select date '2000-01-01'", l_cnx.nativeSQL("select {d '2000-01-01'}"));
        l_cnx.close();
        assertTrue(l_cnx.isClosed());
    }

    @Test
    public void withNoUserTheSystemUserNameIsUsed() throws Exception {
        // An empty Properties gives the driver no user, so the test expects the user.name system
        // property instead.
        Connection l_cnx = new netJDBCDriver().connect(url("nouser"), new Properties());
        assertEquals(System.getProperty("user.name"), ((jdbcInfoConnection) l_cnx).getUser());
        assertSessionWorks(l_cnx);
        l_cnx.close();
    }

    @Test
    public void universalDriverPicksTheNetworkDriver() throws Exception {
        Properties l_info = new Properties();
        l_info.setProperty("user", "tester");
        l_info.setProperty("password", "secret");
        Connection l_cnx = new jdbcUniversalDriver().connect(url("universal"), l_info);
        assertTrue(l_cnx instanceof netJDBCConnection);
        assertSessionWorks(l_cnx);
        l_cnx.close();
    }

    @Test
    public void onlyTheNetworkUrlFormIsAccepted() throws Exception {
        netJDBCDriver l_driver = new netJDBCDriver();
        // Accepted: the prefix followed by //host/db, with or without a port, in any letter case.
        // Refused: the host embedded in either case, a single slash, and other prefixes.
        assertTrue(l_driver.acceptsURL(URL + "//host/db"));
        assertTrue(l_driver.acceptsURL((URL + "//host:1234/db").toUpperCase()));
        assertFalse(l_driver.acceptsURL(URL + "//embedded/db"));
        assertFalse(l_driver.acceptsURL(URL + "//EMBEDDED"));
        assertFalse(l_driver.acceptsURL("jdbc:hsqldb://host/db"));
        assertFalse(l_driver.acceptsURL(URL + "/host/db"));
        assertFalse(l_driver.acceptsURL("jdbc:pb://h/d"));
        // For a URL it does not take, connect gives null rather than throwing, as JDBC asks; the
        // universal driver does the same for the embedded form.
        assertNull(l_driver.connect("jdbc:other://host/db", new Properties()));
        assertNull(new jdbcUniversalDriver().connect(URL + "//embedded/db", new Properties()));
    }

    @Test
    public void connectMistakesAreSQLExceptions() throws Exception {
        try {
            // This URL has a port but no /database part, so it must be refused as malformed.
            DriverManager.getConnection(URL + "//localhost:" + m_Server.getPort(), "tester", "secret");
            fail();
        } catch (SQLException e) {
            assertTrue(e.getMessage().startsWith("Malformed URL"));
        }

        int l_port;
        // Binding port 0 and then closing the socket leaves a port with no listener, so the
        // connect below is refused and must report SQLState 08004.
        try (ServerSocket l_free = new ServerSocket(0)) {
            l_port = l_free.getLocalPort();
        }
        try {
            DriverManager.getConnection(URL + "//localhost:" + l_port + "/db", "tester", "secret");
            fail();
        } catch (SQLException e) {
            assertEquals("08004", e.getSQLState());
        }

        // The password right must succeed for owner; the same user with another password must fail
        // with an SQLState of class 28, the standard class for invalid authorization.
        DriverManager.getConnection(url("guarded"), "owner", "right").close();
        try {
            DriverManager.getConnection(url("guarded"), "owner", "wrong");
            fail();
        } catch (SQLException e) {
            assertTrue(e.getSQLState().startsWith("28"));
        }
    }

    /** A plain socket that answers the handshake with the given server version. */
    private static SQLException connectToServerOfVersion(int p_Major, int p_Minor) throws Exception {
        // The thread reads the client's first four bytes and answers with the two ints as a
        // version. It then blocks on a read, which keeps the socket open while the client decides;
        // errors in the thread are ignored.
        try (ServerSocket l_server = new ServerSocket(0)) {
            Thread l_thread = new Thread(() -> {
                try (Socket l_socket = l_server.accept()) {
                    l_socket.getInputStream().readNBytes(4);
                    DataOutputStream l_out = new DataOutputStream(l_socket.getOutputStream());
                    l_out.writeInt(p_Major);
                    l_out.writeInt(p_Minor);
                    l_out.flush();
                    l_socket.getInputStream().read();
                } catch (Exception e) {
                }
            });
            l_thread.start();
            try {
                DriverManager.getConnection(URL + "//localhost:" + l_server.getLocalPort() + "/db", "u", "p");
                fail();
                return null;
            } catch (SQLException e) {
                return e;
            }
        }
    }

    @Test
    public void aServerNewerThanTheClientOrGivingBadVersionsIsRefused() throws Exception {
        // The client must refuse 3.2 as a newer version, with error code 2005 and SQLState 08006;
        // a negative major version gets the same error code.
        SQLException l_e = connectToServerOfVersion(3, 2);
        assertEquals(2005, l_e.getErrorCode());
        assertEquals("08006", l_e.getSQLState());
        assertTrue(l_e.getMessage().contains("newer version"));
        assertEquals(2005, connectToServerOfVersion(-1, 0).getErrorCode());
    }
}
