/*
 * Runs against the server connection m_cnx and statement m_stmt that netServerTestCase provides.
 * It checks database metadata, transaction control and connection settings. Before each test it
 * creates a parent table, a child table with a foreign key to it, and an index on that key, so the
 * metadata calls have something to list.
 */
package com.taldevex.net;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.taldevex.jdbc.jdbcConstants;
import com.taldevex.jdbc.jdbcInfoConnection;
import com.taldevex.jdbc.jdbcInfoDriver;

public class netJDBCConnectionTest extends netServerTestCase {

    @Before
    public void createTables() throws SQLException {
        m_stmt.executeUpdate("CREATE TABLE parent (id INTEGER PRIMARY KEY, name VARCHAR(10))");
        m_stmt.executeUpdate("CREATE TABLE child (id INTEGER PRIMARY KEY, parent_id INTEGER REFERENCES parent(id))");
        m_stmt.executeUpdate("CREATE INDEX child_parent ON child(parent_id)");
    }

    /** The values of one column of a result set, read to its end. */
    private static List<String> column(ResultSet p_rs, String p_Column) throws SQLException {
        List<String> l_values = new ArrayList<>();
        while (p_rs.next())
            l_values.add(p_rs.getString(p_Column));
        // Closing the result set here releases each metadata result as soon as its column has been
        // read.
        p_rs.close();
        return l_values;
    }

    @Test
    public void databaseMetaDataListsWhatWasCreated() throws Exception {
        m_stmt.executeUpdate("CREATE PROCEDURE touch(IN p_id INTEGER) MODIFIES SQL DATA "
            + "BEGIN ATOMIC INSERT INTO parent VALUES (p_id, 'x'); END");
        DatabaseMetaData l_dbmd = m_cnx.getMetaData();
        // Names created in lower case come back upper-case, and the two tables are listed in name
        // order.
        assertEquals(List.of("CHILD", "PARENT"), column(l_dbmd.getTables(null, "PUBLIC", "%", new String[] {"TABLE"}), "TABLE_NAME"));
        assertTrue(column(l_dbmd.getTables(null, "PUBLIC", "PARENT", null), "TABLE_TYPE").contains("TABLE"));
        assertEquals(List.of("ID", "NAME"), column(l_dbmd.getColumns(null, "PUBLIC", "PARENT", "%"), "COLUMN_NAME"));
        assertEquals(List.of("ID"), column(l_dbmd.getPrimaryKeys(null, "PUBLIC", "PARENT"), "COLUMN_NAME"));
        assertTrue(column(l_dbmd.getIndexInfo(null, "PUBLIC", "CHILD", false, false), "INDEX_NAME").contains("CHILD_PARENT"));
        // Imported keys are those that CHILD uses, so the column is PARENT_ID. The exported keys
        // of PARENT name the table that refers to it.
        assertEquals(List.of("PARENT_ID"), column(l_dbmd.getImportedKeys(null, "PUBLIC", "CHILD"), "FKCOLUMN_NAME"));
        assertEquals(List.of("CHILD"), column(l_dbmd.getExportedKeys(null, "PUBLIC", "PARENT"), "FKTABLE_NAME"));
        // The cross reference from PARENT to CHILD names ID, the primary-key column that PARENT_ID
        // points at.
        assertEquals(List.of("ID"), column(l_dbmd.getCrossReference(null, "PUBLIC", "PARENT", null, "PUBLIC", "CHILD"), "PKCOLUMN_NAME"));
        assertEquals(List.of("ID"), column(l_dbmd.getBestRowIdentifier(null, "PUBLIC", "PARENT", DatabaseMetaData.bestRowTemporary, true), "COLUMN_NAME"));
        // PARENT has no version columns, so the result set is empty rather than missing.
        assertEquals(List.of(), column(l_dbmd.getVersionColumns(null, "PUBLIC", "PARENT"), "COLUMN_NAME"));
        assertTrue(column(l_dbmd.getColumnPrivileges(null, "PUBLIC", "PARENT", "NAME"), "PRIVILEGE_TYPE").contains("SELECT"));
        assertTrue(column(l_dbmd.getTablePrivileges(null, "PUBLIC", "CHILD"), "PRIVILEGE_TYPE").contains("INSERT"));
        // The procedure created above shows up upper-cased, and its single IN parameter is listed
        // as a procedure column.
        assertEquals(List.of("TOUCH"), column(l_dbmd.getProcedures(null, "PUBLIC", "TOUCH"), "PROCEDURE_NAME"));
        assertEquals(List.of("P_ID"), column(l_dbmd.getProcedureColumns(null, "PUBLIC", "TOUCH", "%"), "COLUMN_NAME"));
        assertTrue(column(l_dbmd.getTypeInfo(), "TYPE_NAME").contains("VARCHAR"));
        assertTrue(column(l_dbmd.getSchemas(), "TABLE_SCHEM").contains("PUBLIC"));
        assertTrue(column(l_dbmd.getCatalogs(), "CATALOG_NAME").contains("PUBLIC"));
        assertTrue(column(l_dbmd.getTableTypes(), "TABLE_TYPE").contains("TABLE"));

        assertEquals(jdbcConstants.DATABASE_PRODUCT_NAME, l_dbmd.getDatabaseProductName());
        assertEquals(jdbcConstants.PRODUCT_VERSION, l_dbmd.getDatabaseProductVersion());
        assertEquals(jdbcConstants.DRIVER_NAME, l_dbmd.getDriverName());
        assertEquals(jdbcConstants.PRODUCT_VERSION, l_dbmd.getDriverVersion());
        assertEquals(3, l_dbmd.getDriverMajorVersion());
        assertEquals(1, l_dbmd.getDriverMinorVersion());
        assertEquals(((jdbcInfoConnection) m_cnx).getURL(), l_dbmd.getURL());
        assertEquals("tester", l_dbmd.getUserName());
        assertTrue(l_dbmd.supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_COMMITTED));
        assertFalse(l_dbmd.supportsTransactionIsolationLevel(Connection.TRANSACTION_NONE));
    }

    @Test
    public void rollbackDropsAndCommitKeepsAChange() throws Exception {
        // Connections start in auto-commit mode, which must be turned off before rollback and
        // commit can act on a group of statements.
        assertTrue(m_cnx.getAutoCommit());
        m_cnx.setAutoCommit(false);
        assertFalse(m_cnx.getAutoCommit());
        // The transaction id is read before any work, so the test can show that the commit moved
        // to a new transaction.
        int l_before = ((netJDBCConnection) m_cnx).getCurrentTransactionId();
        m_stmt.executeUpdate("INSERT INTO parent VALUES (1, 'gone')");
        m_cnx.rollback();
        // The rollback discards the uncommitted row 1, so parent holds no rows.
        assertEquals(0, count("parent"));
        m_stmt.executeUpdate("INSERT INTO parent VALUES (2, 'kept')");
        m_cnx.commit();
        assertNotEquals(l_before, ((netJDBCConnection) m_cnx).getCurrentTransactionId());

        // Turning auto-commit back on before counting shows that the committed row 2 survived
        // while the rolled-back row did not.
        m_cnx.setAutoCommit(true);
        assertEquals(1, count("parent"));
    }

    @Test
    public void connectionSettingsReachTheServer() throws Exception {
        netJDBCConnection l_cnx = (netJDBCConnection) m_cnx;
        l_cnx.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
        assertEquals(Connection.TRANSACTION_READ_COMMITTED, l_cnx.getTransactionIsolation());
        l_cnx.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
        assertEquals(Connection.TRANSACTION_SERIALIZABLE, l_cnx.getTransactionIsolation());
        l_cnx.setReadOnly(true);
        assertTrue(l_cnx.isReadOnly());
        // While the connection is read-only, an insert must fail with a SQLException.
        try {
            m_stmt.executeUpdate("INSERT INTO parent VALUES (3, 'ro')");
            fail();
        } catch (SQLException e) {
        }
        l_cnx.setReadOnly(false);
        assertFalse(l_cnx.isReadOnly());
        assertEquals("PUBLIC", l_cnx.getCatalog());
        assertNull(l_cnx.getWarnings());
        l_cnx.clearWarnings();
        // These two calls are only checked to run without raising an error.
        l_cnx.setTransactionName("nightly");
        l_cnx.disableAutoClose();

        assertEquals("tester", l_cnx.getUser());
        jdbcInfoDriver l_driver = l_cnx.getDriverInfo();
        assertEquals(l_cnx.getURL(), l_driver.getURL());
        // The driver info keeps the user and password the connection was opened with.
        assertEquals("tester", l_driver.getProperties().getProperty("user"));
        assertEquals("secret", l_driver.getProperties().getProperty("password"));

        l_cnx.close();
        assertTrue(l_cnx.isClosed());
    }
}
