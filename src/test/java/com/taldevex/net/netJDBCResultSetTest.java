/*
 * Fills a 13-column table with seven rows before each test, on the fresh database that
 * netServerTestCase opens; row 1 is all nulls. The rows are then read back with the fetch block
 * size at 3 and at 1, and the tests check conversion errors, metadata and jdbcTmpResultSet copies.
 * restore puts the shared block size back to 100 after every test so that later tests start from
 * that value.
 */
package com.taldevex.net;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.taldevex.dbga.dbgaProperties;
import com.taldevex.jdbc.jdbcTmpResultSet;

public class netJDBCResultSetTest extends netServerTestCase {

    /**
     * With a block size of 3, the rows 0 to 6 fall into blocks of 0 to 2, 3 to 5 and 6 alone, so
     * the reader crosses two block boundaries and ends part way through a block.
     */
    private static final int ROWS = 7;
    private static final String SELECT = "SELECT * FROM sample ORDER BY id";

    @Before
    public void fill() throws Exception {
        m_stmt.executeUpdate("CREATE TABLE sample (id INTEGER NOT NULL PRIMARY KEY, big BIGINT, small SMALLINT, "
            + "price DECIMAL(10,2), ratio DOUBLE, share REAL, name VARCHAR(20), day DATE, clock TIME, stamp TIMESTAMP, "
            + "flag BOOLEAN, bin VARBINARY(10), data LONGVARBINARY)");
        PreparedStatement l_insert = m_cnx.prepareStatement("INSERT INTO sample VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < ROWS; i++) {
            l_insert.setInt(1, i);
            // Row 1 gets NULL in every column but id, with the VARCHAR type hint even for numeric,
            // date and binary columns.
            if (i == 1) {
                for (int c = 2; c <= 13; c++)
                    l_insert.setNull(c, Types.VARCHAR);
            } else {
                l_insert.setLong(2, 10000000000L + i);
                l_insert.setShort(3, (short) -i);
                l_insert.setBigDecimal(4, new BigDecimal("123.45").add(BigDecimal.valueOf(i)));
                l_insert.setDouble(5, i + 0.5);
                l_insert.setFloat(6, 0.25f);
                l_insert.setString(7, "name" + i);
                l_insert.setDate(8, Date.valueOf("2001-02-03"));
                // The seconds digit is i, giving 12:30:00, then 12:30:02 to 12:30:06 (row 1 is
                // null); this string building holds only while i stays below 10.
                l_insert.setTime(9, Time.valueOf("12:30:0" + i));
                l_insert.setTimestamp(10, Timestamp.valueOf("2001-02-03 23:45:0" + i));
                l_insert.setBoolean(11, i % 2 == 0);
                l_insert.setBytes(12, new byte[] {(byte) i, 2});
                l_insert.setBytes(13, new byte[] {7, (byte) i, 7});
            }
            l_insert.executeUpdate();
        }
        l_insert.close();
    }

    @After
    public void restore() {
        dbgaProperties.setPropertyFetchBlockSize(100);
    }

    private void readsEveryRow() throws Exception {
        ResultSet l_rs = m_stmt.executeQuery(SELECT);
        for (int i = 0; i < ROWS; i++) {
            assertTrue(l_rs.next());
            assertEquals(i, l_rs.getInt("ID"));
            if (i == 1) {
                // A null BIGINT reads as 0, so only wasNull tells it from a stored zero;
                // getBoolean below likewise gives false.
                assertEquals(0, l_rs.getLong(2));
                assertTrue(l_rs.wasNull());
                assertNull(l_rs.getString("name"));
                assertTrue(l_rs.wasNull());
                assertNull(l_rs.getDate(8));
                assertNull(l_rs.getBytes(12));
                assertNull(l_rs.getBinaryStream("data"));
                assertTrue(l_rs.wasNull());
                assertFalse(l_rs.getBoolean(11));
                continue;
            }
            // This wasNull refers to the getInt of id just above, which is never null.
            assertFalse(l_rs.wasNull());
            assertEquals(10000000000L + i, l_rs.getLong("big"));
            assertEquals(-i, l_rs.getShort(3));
            // getObject on a SMALLINT column gives an Integer, not a Short.
            assertEquals(Integer.valueOf(-i), l_rs.getObject(3));
            // The scaled getBigDecimal must give 123.45 plus the row number, such as 126.45 for
            // row 3.
            assertEquals(new BigDecimal("123.45").add(BigDecimal.valueOf(i)), l_rs.getBigDecimal("price", 2));
            assertEquals(new BigDecimal("123.45").add(BigDecimal.valueOf(i)), l_rs.getObject(4));
            assertEquals(i + 0.5, l_rs.getDouble("ratio"), 0);
            assertEquals(Double.valueOf(i + 0.5), l_rs.getObject("ratio"));
            assertEquals(0.25f, l_rs.getFloat(6), 0);
            assertEquals("name" + i, l_rs.getString(7));
            assertEquals("name" + i, l_rs.getObject(7));
            assertEquals(Date.valueOf("2001-02-03"), l_rs.getDate("day"));
            assertEquals(Time.valueOf("12:30:0" + i), l_rs.getTime(9));
            assertEquals(Time.valueOf("12:30:0" + i), l_rs.getObject("clock"));
            assertEquals(Timestamp.valueOf("2001-02-03 23:45:0" + i), l_rs.getTimestamp("stamp"));
            assertEquals(i % 2 == 0, l_rs.getBoolean("flag"));
            if (i == 0)
                continue; // binary cells never opened: next() must delete their temp files
            assertArrayEquals(new byte[] {(byte) i, 2}, l_rs.getBytes("bin"));
            InputStream l_in = l_rs.getBinaryStream(13);
            assertArrayEquals(new byte[] {7, (byte) i, 7}, l_in.readAllBytes());
            l_in.close();
            // An ASCII stream that is opened and closed without being read must also leave no
            // temporary file behind.
            l_rs.getAsciiStream(12).close();
        }
        assertFalse(l_rs.next());
        l_rs.close();
        // Binary cells are held in files named net*.tmp in the database home. After close, none of
        // those files may remain, whether each cell was read, only opened, or never touched as in
        // row 0.
        String[] l_left = m_Home.list((p_dir, p_name) -> p_name.startsWith("net") && p_name.endsWith(".tmp"));
        assertEquals(0, l_left.length);
    }

    @Test
    public void rowsReadBackInBlocksOverSeveralFetches() throws Exception {
        // Three rows per fetch means the seven rows arrive in three fetches.
        dbgaProperties.setPropertyFetchBlockSize(3);
        readsEveryRow();
    }

    @Test
    public void rowsReadBackOneValueAtATime() throws Exception {
        // A block size of 1 keeps rows from being fetched in blocks, so every next and getter is
        // answered on its own.
        dbgaProperties.setPropertyFetchBlockSize(1);
        readsEveryRow();
    }

    @Test
    public void unknownColumnsAndUnconvertibleValuesAreSQLExceptions() throws Exception {
        ResultSet l_rs = m_stmt.executeQuery(SELECT);
        l_rs.next();
        try {
            l_rs.getString("x");
            fail();
        } catch (SQLException e) {
            assertEquals("Column [x] does not exists.", e.getMessage());
        }
        try {
            // Row 0's name is name0, which cannot become an int or, below, a double; both must
            // give SQLState ZG015.
            l_rs.getInt("name");
            fail();
        } catch (SQLException e) {
            assertEquals("ZG015", e.getSQLState());
        }
        try {
            l_rs.getDouble(7);
            fail();
        } catch (SQLException e) {
            assertEquals("ZG015", e.getSQLState());
        }
        l_rs.close();
    }

    @Test
    public void metaDataMatchesTheTable() throws Exception {
        ResultSet l_rs = m_stmt.executeQuery("SELECT id, price AS cost, name, bin FROM sample");
        ResultSetMetaData l_rsmd = l_rs.getMetaData();
        assertEquals(4, l_rsmd.getColumnCount());
        assertEquals("ID", l_rsmd.getColumnName(1));
        // The alias cost is the label, while getColumnName keeps the underlying column PRICE.
        assertEquals("COST", l_rsmd.getColumnLabel(2));
        assertEquals("PRICE", l_rsmd.getColumnName(2));
        assertEquals(Types.INTEGER, l_rsmd.getColumnType(1));
        assertEquals(Types.DECIMAL, l_rsmd.getColumnType(2));
        assertEquals(Types.VARCHAR, l_rsmd.getColumnType(3));
        assertEquals(Types.VARBINARY, l_rsmd.getColumnType(4));
        assertEquals("DECIMAL", l_rsmd.getColumnTypeName(2));
        assertEquals("VARCHAR", l_rsmd.getColumnTypeName(3));
        // DECIMAL(10,2) gives precision 10 and scale 2, and VARCHAR(20) gives a display size of
        // 20.
        assertEquals(10, l_rsmd.getPrecision(2));
        assertEquals(2, l_rsmd.getScale(2));
        assertEquals(20, l_rsmd.getColumnDisplaySize(3));
        // id was declared NOT NULL, so it reports columnNoNulls, while name reports
        // columnNullable.
        assertEquals(ResultSetMetaData.columnNoNulls, l_rsmd.isNullable(1));
        assertEquals(ResultSetMetaData.columnNullable, l_rsmd.isNullable(3));
        assertEquals("SAMPLE", l_rsmd.getTableName(3));
        assertEquals("PUBLIC", l_rsmd.getSchemaName(3));
        assertEquals("PUBLIC", l_rsmd.getCatalogName(3));
        assertTrue(l_rsmd.isSigned(2));
        assertFalse(l_rsmd.isSigned(3));
        assertTrue(l_rsmd.isWritable(1));
        assertFalse(l_rsmd.isDefinitelyWritable(1));
        assertFalse(l_rsmd.isReadOnly(1));
        l_rs.close();
    }

    @Test
    public void inMemoryCopyOutlivesTheSource() throws Exception {
        ResultSet l_source = m_stmt.executeQuery("SELECT id, price, name, clock, bin FROM sample ORDER BY id");
        // The one-argument constructor copies every row at once. The copy therefore reports a
        // complete population of 7 rows and can jump to the last row with last().
        jdbcTmpResultSet l_copy = new jdbcTmpResultSet(l_source);
        assertTrue(l_copy.wasPopulateCompleted());
        assertEquals(ROWS, l_copy.getNumberOfRowsPopulated());
        assertTrue(l_copy.next());
        assertEquals(0, l_copy.getInt("id"));
        assertEquals(new BigDecimal("123.45"), l_copy.getBigDecimal(2, 2));
        assertEquals(new BigDecimal("123.45"), l_copy.getObject(2));
        assertEquals(Time.valueOf("12:30:00"), l_copy.getTime(4));
        assertArrayEquals(new byte[] {0, 2}, l_copy.getBytes("BIN"));
        // Row 1 holds nulls, so in the copy its name reads back as null and sets wasNull, as in
        // the live set.
        assertTrue(l_copy.next());
        assertNull(l_copy.getString(3));
        assertTrue(l_copy.wasNull());
        assertTrue(l_copy.last());
        assertEquals("name6", l_copy.getString("NAME"));

        ResultSetMetaData l_rsmd = l_copy.getMetaData();
        assertEquals(5, l_rsmd.getColumnCount());
        assertEquals("PRICE", l_rsmd.getColumnName(2));
        assertEquals(Types.DECIMAL, l_rsmd.getColumnType(2));
        assertEquals(2, l_rsmd.getScale(2));
        assertEquals("SAMPLE", l_rsmd.getTableName(3));

        ResultSet l_open = m_stmt.executeQuery("SELECT id FROM sample ORDER BY id");
        // With a limit of 2, the copy takes only ids 0 and 1 and reports an incomplete population.
        // The source stays open, and its next row is id 2.
        jdbcTmpResultSet l_part = new jdbcTmpResultSet(l_open, 2);
        assertFalse(l_part.wasPopulateCompleted());
        assertEquals(2, l_part.size());
        assertTrue(l_open.next());
        assertEquals(2, l_open.getInt(1));
        l_open.close();
    }
}
