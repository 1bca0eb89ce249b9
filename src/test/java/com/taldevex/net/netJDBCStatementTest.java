/*
 * Runs statements through the network driver on the fresh database that netServerTestCase gives
 * each test. It covers plain Statement updates, queries and settings, and database errors passed
 * on with their SQLState. It also covers every PreparedStatement setter, clearing and position
 * checks, the bulk mode of netJDBCPreparedStatement, and stored procedure OUT values through a
 * CallableStatement. bulkInsert holds the shared bulk checks and runs once with executeUpdate and
 * once with execute.
 */
package com.taldevex.net;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

import org.junit.Test;

public class netJDBCStatementTest extends netServerTestCase {

    @Test
    public void statementRunsUpdatesAndQueries() throws Exception {
        // DDL reports 0 rows and each single insert 1; the UPDATE has no WHERE, so it touches both
        // rows and reports 2.
        assertEquals(0, m_stmt.executeUpdate("CREATE TABLE item (id INTEGER, name VARCHAR(10))"));
        assertEquals(1, m_stmt.executeUpdate("INSERT INTO item VALUES (1, 'a')"));
        assertEquals(1, m_stmt.executeUpdate("INSERT INTO item VALUES (2, 'b')"));
        assertEquals(2, m_stmt.executeUpdate("UPDATE item SET name = 'c'"));

        // A DELETE has no result set, so execute gives false, and the removed row count is then
        // read from getUpdateCount.
        assertFalse(m_stmt.execute("DELETE FROM item WHERE id = 2"));
        assertEquals(1, m_stmt.getUpdateCount());
        assertTrue(m_stmt.execute("SELECT id, name FROM item"));
        ResultSet l_rs = m_stmt.getResultSet();
        // Asking twice must return the same ResultSet object.
        assertSame(l_rs, m_stmt.getResultSet());
        assertTrue(l_rs.next());
        assertEquals("c", l_rs.getString(2));
        assertFalse(l_rs.next());
        assertFalse(m_stmt.getMoreResults());
        l_rs.close();

        m_stmt.executeUpdate("INSERT INTO item VALUES (3, 'd')");
        // The table now holds ids 1 and 3, and a maximum of 1 row cuts the query to one of them.
        m_stmt.setMaxRows(1);
        assertEquals(1, m_stmt.getMaxRows());
        l_rs = m_stmt.executeQuery("SELECT id FROM item");
        assertTrue(l_rs.next());
        assertFalse(l_rs.next());
        l_rs.close();
        m_stmt.setQueryTimeout(5);
        assertEquals(5, m_stmt.getQueryTimeout());
        m_stmt.setMaxFieldSize(100);
        // The test expects the max field size to read back as 0 even after 100 is set, while the
        // query timeout reads back as set.
        assertEquals(0, m_stmt.getMaxFieldSize());
        m_stmt.cancel();
        // After close, any further execute on the statement must fail with exactly this message.
        m_stmt.close();
        try {
            m_stmt.executeQuery("SELECT id FROM item");
            fail();
        } catch (SQLException e) {
            assertEquals("This statement is closed", e.getMessage());
        }
    }

    @Test
    public void badSqlReachesTheCallerWithTheDatabaseSQLState() throws Exception {
        try {
            m_stmt.executeQuery("SELECT * FROM no_such_table");
            fail();
        } catch (SQLException e) {
            // A missing table gives 42501 and an incomplete CREATE TABLE gives 42590; both reach
            // the caller as the database reports them.
            assertEquals("42501", e.getSQLState());
        }
        try {
            m_stmt.executeUpdate("CREATE TABLE");
            fail();
        } catch (SQLException e) {
            assertEquals("42590", e.getSQLState());
        }
        // the session goes on after an error
        assertTrue(m_stmt.execute("VALUES (1)"));
    }

    @Test
    public void everyPreparedSetterBindsAValueThatReadsBack() throws Exception {
        m_stmt.executeUpdate("CREATE TABLE typed (i INTEGER, l BIGINT, s SMALLINT, t TINYINT, f REAL, d DOUBLE, "
            + "n DECIMAL(10,2), v VARCHAR(6000), dt DATE, tm TIME, ts TIMESTAMP, b BOOLEAN, "
            + "bin VARBINARY(100), a LONGVARCHAR, u LONGVARCHAR, bs LONGVARBINARY, o INTEGER, x VARCHAR(10))");
        PreparedStatement l_insert = m_cnx.prepareStatement("INSERT INTO typed VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        StringBuilder l_long = new StringBuilder();
        // Builds a 5000-character string cycling a to z. The second row stores it in the
        // VARCHAR(6000) column, so a long value must round-trip as well as row 0's short one.
        for (int i = 0; i < 5000; i++)
            l_long.append((char) ('a' + i % 26));
        for (int l_row = 0; l_row < 2; l_row++) {
            l_insert.setInt(1, 42);
            l_insert.setLong(2, 1L << 40);
            l_insert.setShort(3, (short) -7);
            l_insert.setByte(4, (byte) 9);
            l_insert.setFloat(5, 1.5f);
            l_insert.setDouble(6, 2.25);
            l_insert.setBigDecimal(7, new BigDecimal("123.45"));
            l_insert.setString(8, l_row == 0 ? "short" : l_long.toString());
            l_insert.setDate(9, Date.valueOf("2001-02-03"));
            l_insert.setTime(10, Time.valueOf("10:20:30"));
            l_insert.setTimestamp(11, Timestamp.valueOf("2001-02-03 04:05:06"));
            l_insert.setBoolean(12, true);
            l_insert.setBytes(13, new byte[] {1, 2, 3});
            // Each stream setter is given the stream's exact byte length: 5, 3 and 2.
            l_insert.setAsciiStream(14, new ByteArrayInputStream("ascii".getBytes(StandardCharsets.US_ASCII)), 5);
            l_insert.setUnicodeStream(15, new ByteArrayInputStream("uni".getBytes(StandardCharsets.UTF_8)), 3);
            l_insert.setBinaryStream(16, new ByteArrayInputStream(new byte[] {9, 8}), 2);
            // Column o holds the row number, so the query below reads the rows back in insert
            // order.
            l_insert.setObject(17, Integer.valueOf(l_row));
            // Row 0 binds x with setNull and row 1 with setObject and a target type, so the same
            // column is checked both null and set.
            if (l_row == 0)
                l_insert.setNull(18, Types.VARCHAR);
            else
                l_insert.setObject(18, "typed", Types.VARCHAR);
            assertFalse(l_insert.execute());
        }
        l_insert.close();

        ResultSet l_rs = m_stmt.executeQuery("SELECT * FROM typed ORDER BY o");
        for (int l_row = 0; l_row < 2; l_row++) {
            assertTrue(l_rs.next());
            assertEquals(42, l_rs.getInt("I"));
            assertEquals(1L << 40, l_rs.getLong(2));
            assertEquals(-7, l_rs.getShort(3));
            assertEquals(9, l_rs.getInt(4));
            // A TINYINT read with getObject comes back as an Integer.
            assertEquals(Integer.valueOf(9), l_rs.getObject(4));
            assertEquals(1.5f, l_rs.getFloat(5), 0);
            assertEquals(2.25, l_rs.getDouble(6), 0);
            assertEquals(new BigDecimal("123.45"), l_rs.getBigDecimal(7, 2));
            assertEquals(l_row == 0 ? "short" : l_long.toString(), l_rs.getString(8));
            assertEquals(Date.valueOf("2001-02-03"), l_rs.getDate(9));
            assertEquals(Time.valueOf("10:20:30"), l_rs.getTime(10));
            assertEquals(Timestamp.valueOf("2001-02-03 04:05:06"), l_rs.getTimestamp(11));
            assertTrue(l_rs.getBoolean(12));
            assertArrayEquals(new byte[] {1, 2, 3}, l_rs.getBytes(13));
            assertEquals("ascii", l_rs.getString(14));
            assertEquals("uni", l_rs.getString(15));
            assertArrayEquals(new byte[] {9, 8}, l_rs.getBytes(16));
            assertEquals(l_row, l_rs.getInt(17));
            assertEquals(l_row == 0 ? null : "typed", l_rs.getString(18));
            // wasNull reflects the getString just before it, so it is true only for row 0.
            assertEquals(l_row == 0, l_rs.wasNull());
        }
        assertFalse(l_rs.next());
        l_rs.close();
    }

    @Test
    public void preparedUpdatesQueriesAndClearParameters() throws Exception {
        m_stmt.executeUpdate("CREATE TABLE p (id INTEGER, name VARCHAR(10))");
        PreparedStatement l_insert = m_cnx.prepareStatement("INSERT INTO p VALUES (?, ?)");
        for (int i = 1; i <= 3; i++) {
            l_insert.setInt(1, i);
            l_insert.setString(2, "n" + i);
            assertEquals(1, l_insert.executeUpdate());
        }
        // clearParameters unbinds both markers, so the next executeUpdate must throw; its message
        // is not checked.
        l_insert.clearParameters();
        try {
            l_insert.executeUpdate();
            fail();
        } catch (SQLException e) {
        }
        try {
            // Positions start at 1, and 0 must be refused with this message.
            l_insert.setInt(0, 1);
            fail();
        } catch (SQLException e) {
            assertEquals("Bind parameter position must not be 0 (zero)", e.getMessage());
        }
        PreparedStatement l_update = m_cnx.prepareStatement("UPDATE p SET name = ? WHERE id > ?");
        l_update.setString(1, "z");
        l_update.setInt(2, 1);
        // Of ids 1, 2 and 3, only 2 and 3 are above 1, so two rows change to z.
        assertEquals(2, l_update.executeUpdate());

        PreparedStatement l_query = m_cnx.prepareStatement("SELECT name FROM p WHERE id = ?");
        l_query.setInt(1, 3);
        ResultSet l_rs = l_query.executeQuery();
        assertTrue(l_rs.next());
        assertEquals("z", l_rs.getString(1));
        assertFalse(l_rs.next());
        l_rs.close();
        l_query.close();
    }

    /**
     * Creates the table bulk, so a test can call it only once. It inserts 250 rows in bulk mode,
     * then turns bulk mode off and checks that every row arrived and that an ordinary query still
     * works.
     */
    private void bulkInsert(boolean p_ByUpdate) throws Exception {
        m_stmt.executeUpdate("CREATE TABLE bulk (id INTEGER, name VARCHAR(10))");
        netJDBCPreparedStatement l_insert = (netJDBCPreparedStatement) m_cnx.prepareStatement("INSERT INTO bulk VALUES (?, ?)");
        l_insert.setBulk(true);
        for (int i = 0; i < 250; i++) {
            l_insert.setInt(1, i);
            l_insert.setString(2, "row" + i);
            // executeUpdate returns 100 when i is 99 or 199, that is on every hundredth row, and 1
            // for all other rows, including the last 50, 200 to 249.
            if (p_ByUpdate)
                assertEquals((i + 1) % 100 == 0 ? 100 : 1, l_insert.executeUpdate());
            else
                assertFalse(l_insert.execute());
        }
        // The count of 250 is checked only after setBulk(false), so turning bulk mode off must
        // leave every row in the table, including the last partial group of 50.
        l_insert.setBulk(false);
        assertFalse(l_insert.getBulk());
        assertEquals(250, count("bulk"));
        ResultSet l_rs = m_stmt.executeQuery("SELECT name FROM bulk WHERE id = 249");
        assertTrue(l_rs.next());
        assertEquals("row249", l_rs.getString(1));
        l_rs.close();
        l_insert.close();
    }

    @Test
    public void bulkRowsSentByExecuteUpdateAllArriveAndTheSessionGoesOn() throws Exception {
        bulkInsert(true);
    }

    @Test
    public void bulkRowsSentByExecuteAllArriveAndTheSessionGoesOn() throws Exception {
        bulkInsert(false);
    }

    @Test
    public void bulkModeRunsAStatementWithoutMarkersAtOnce() throws Exception {
        m_stmt.executeUpdate("CREATE TABLE bulk (id INTEGER)");
        // This INSERT has no markers. Even in bulk mode, executeUpdate and execute must each run
        // it at once, so the count is 2 straight after.
        netJDBCPreparedStatement l_insert = (netJDBCPreparedStatement) m_cnx.prepareStatement("INSERT INTO bulk VALUES (1)");
        l_insert.setBulk(true);
        assertEquals(1, l_insert.executeUpdate());
        assertFalse(l_insert.execute());
        l_insert.setBulk(false);
        assertEquals(2, count("bulk"));
        l_insert.close();
    }

    @Test
    public void storedProcedureOutValuesReadBack() throws Exception {
        // The procedure derives its first five OUT values from p_in. With 5 they are 10, got 5,
        // 50000000000, 1.25 and 5.25; the rest are constants, one of them NULL.
        m_stmt.executeUpdate("CREATE PROCEDURE outs(IN p_in INTEGER, OUT o_int INTEGER, OUT o_str VARCHAR(20), "
            + "OUT o_long BIGINT, OUT o_dbl DOUBLE, OUT o_dec DECIMAL(10,2), OUT o_date DATE, OUT o_bin VARBINARY(10), "
            + "OUT o_null VARCHAR(10), OUT o_bool BOOLEAN, OUT o_small SMALLINT, OUT o_time TIME, OUT o_ts TIMESTAMP) "
            + "BEGIN ATOMIC SET o_int = p_in * 2; SET o_str = 'got ' || p_in; SET o_long = p_in * 10000000000; "
            + "SET o_dbl = p_in / 4e0; SET o_dec = p_in + 0.25; SET o_date = DATE '2001-02-03'; "
            + "SET o_bin = X'0A0B'; SET o_null = NULL; SET o_bool = TRUE; SET o_small = 7; "
            + "SET o_time = TIME '10:20:30'; SET o_ts = TIMESTAMP '2001-02-03 04:05:06'; END");
        CallableStatement l_call = m_cnx.prepareCall("{call outs(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
        l_call.setInt(1, 5);
        for (int i = 2; i <= 13; i++)
            l_call.registerOutParameter(i, Types.OTHER);
        l_call.execute();
        assertEquals(10, l_call.getInt(2));
        assertFalse(l_call.wasNull());
        assertEquals("got 5", l_call.getString(3));
        assertEquals(50000000000L, l_call.getLong(4));
        assertEquals(1.25, l_call.getDouble(5), 0);
        // The same DOUBLE parameter reads as both double and float, and later the SMALLINT reads
        // as both short and byte.
        assertEquals(1.25f, l_call.getFloat(5), 0);
        assertEquals(new BigDecimal("5.25"), l_call.getBigDecimal(6, 2));
        assertEquals(Date.valueOf("2001-02-03"), l_call.getDate(7));
        // The hex literal X'0A0B' must come back as the bytes 10 and 11.
        assertArrayEquals(new byte[] {10, 11}, l_call.getBytes(8));
        assertNull(l_call.getString(9));
        assertTrue(l_call.wasNull());
        assertTrue(l_call.getBoolean(10));
        assertEquals(7, l_call.getShort(11));
        assertEquals(7, l_call.getByte(11));
        assertEquals(Time.valueOf("10:20:30"), l_call.getTime(12));
        assertEquals(Timestamp.valueOf("2001-02-03 04:05:06"), l_call.getTimestamp(13));
        assertEquals(Integer.valueOf(10), l_call.getObject(2));
        l_call.close();
    }
}
