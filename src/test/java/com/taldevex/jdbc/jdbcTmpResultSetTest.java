/*
 * Builds an in-memory result set from rows of text cells, with byte arrays for the binary column,
 * and checks its typed getters, wasNull, cursor moves and errors. A cell is converted by whichever
 * getter reads it, so the text "1" can come back as an int, a long, a byte or an object.
 */
package com.taldevex.jdbc;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class jdbcTmpResultSetTest {

    private jdbcTmpResultSet m_rs;

    @Before
    public void build() throws SQLException {
        jdbcTmpResultSetMetaData l_rsmd = new jdbcTmpResultSetMetaData();
        String[] l_names = {"ID", "PRICE", "RATIO", "NAME", "D", "T", "TS", "FLAG", "DATA"};
        int[] l_types = {Types.INTEGER, Types.DECIMAL, Types.DOUBLE, Types.VARCHAR, Types.DATE,
            Types.TIME, Types.TIMESTAMP, Types.BIT, Types.LONGVARBINARY};
        for (int i = 0; i < l_names.length; i++)
            l_rsmd.addColumn(i + 1, 1, true, 10, 10, l_types[i] == Types.DECIMAL ? 2 : 0, l_types[i],
                l_names[i], l_names[i], "S", "T", "C", "X");
        Vector l_rows = new Vector();
        l_rows.addElement(new Object[] {"1", "123.45", "2.5", "one", "2000-01-02", "12:30:00",
            "2000-01-02 13:45:10", "TRUE", new byte[] {1, 2}});
        // Row 2 is null except for its id and its flag, so wasNull can be tested. The flag "0"
        // must read as false.
        l_rows.addElement(new Object[] {"2", null, null, null, null, null, null, "0", null});
        l_rows.addElement(new Object[] {"3", "-0.5", "1e3", "three", "1999-12-31", "00:00:01",
            "1999-12-31 23:59:59", "1", new byte[0]});
        m_rs = new jdbcTmpResultSet(l_rows, l_rsmd);
    }

    @Test
    public void typedGettersReadTheCurrentRow() throws Exception {
        assertTrue(m_rs.next());
        assertEquals(1, m_rs.getInt(1));
        assertEquals(1L, m_rs.getLong("id"));
        assertEquals(1, m_rs.getByte(1));
        // With a target type, getObject turns the text "1" into an Integer even for TINYINT.
        assertEquals(Integer.valueOf(1), m_rs.getObject(1, Types.TINYINT));
        assertEquals(new BigDecimal("123.45"), m_rs.getBigDecimal(2, 2));
        // At scale 1, 123.45 becomes 123.5; half-even rounding would give 123.4, so that is not
        // the rounding used here.
        assertEquals(new BigDecimal("123.5"), m_rs.getBigDecimal("PRICE", 1));
        // Without a target type, a DECIMAL column comes back as a BigDecimal and a DOUBLE column
        // as a Double.
        assertEquals(new BigDecimal("123.45"), m_rs.getObject(2));
        assertEquals(2.5, m_rs.getDouble(3), 0);
        assertEquals(Double.valueOf(2.5), m_rs.getObject("RATIO"));
        assertEquals("one", m_rs.getString("name"));
        assertEquals(Date.valueOf("2000-01-02"), m_rs.getDate(5));
        assertEquals(Time.valueOf("12:30:00"), m_rs.getTime("T"));
        assertEquals(Timestamp.valueOf("2000-01-02 13:45:10"), m_rs.getTimestamp(7));
        assertTrue(m_rs.getBoolean(8));
        assertEquals(Boolean.TRUE, m_rs.getObject(8));
        assertArrayEquals(new byte[] {1, 2}, m_rs.getBytes("DATA"));
        InputStream l_in = m_rs.getBinaryStream(9);
        assertEquals(1, l_in.read());
        // wasNull reflects only the last read, here the stream opened on a non-null cell.
        assertFalse(m_rs.wasNull());
    }

    @Test
    public void wasNullTellsANullCellFromZeroOrFalse() throws Exception {
        m_rs.next();
        m_rs.next();
        // A null DECIMAL reads as zero at the requested scale, 0.00. Only wasNull tells it apart
        // from a stored zero.
        assertEquals(BigDecimal.ZERO.setScale(2), m_rs.getBigDecimal(2, 2));
        assertTrue(m_rs.wasNull());
        // Each getter sets wasNull afresh, so reading the non-null id clears it again.
        assertEquals(2, m_rs.getInt(1));
        assertFalse(m_rs.wasNull());
        assertEquals(0.0, m_rs.getDouble(3), 0);
        assertTrue(m_rs.wasNull());
        assertFalse(m_rs.getBoolean(8));
        assertFalse(m_rs.wasNull());
        assertNull(m_rs.getDate(5));
        assertTrue(m_rs.wasNull());
        assertNull(m_rs.getObject(4));
        assertTrue(m_rs.wasNull());
    }

    @Test
    public void cursorMovesBothWays() throws Exception {
        assertTrue(m_rs.last());
        assertEquals("three", m_rs.getString(4));
        assertEquals(Time.valueOf("00:00:01"), m_rs.getTime(6));
        assertTrue(m_rs.previous());
        assertEquals(2, m_rs.getInt(1));
        assertTrue(m_rs.previous());
        assertFalse(m_rs.previous());
        assertTrue(m_rs.first());
        assertEquals(1, m_rs.getInt(1));
        assertTrue(m_rs.next());
        assertEquals(2, m_rs.getInt(1));
        // After rewind, the first next lands on row 1, so three calls succeed and the fourth finds
        // no row.
        assertTrue(m_rs.rewind());
        for (int i = 0; i < 3; i++)
            assertTrue(m_rs.next());
        assertFalse(m_rs.next());
        // The AtRow getters take a 0-based row index with the 1-based column, so row 0, column 4
        // is "one".
        assertEquals("one", m_rs.getStringAtRow(0, 4));
        assertArrayEquals(new byte[0], m_rs.getBytesAtRow(2, 9));
        assertEquals(3, m_rs.size());
    }

    @Test
    public void badColumnsAndValuesAreSQLExceptions() throws Exception {
        m_rs.next();
        try {
            m_rs.getString("nope");
            fail();
        } catch (SQLException e) {
            assertEquals("Column [nope] does not exists.", e.getMessage());
        }
        try {
            // The text "one" cannot be read as an int, and that failure must also be a
            // SQLException.
            m_rs.getInt(4);
            fail();
        } catch (SQLException e) {
        }
    }
}
