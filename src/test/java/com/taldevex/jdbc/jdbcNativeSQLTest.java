/*
 * Checks how substituteBlock turns JDBC escape blocks into plain SQL. Date, time and timestamp
 * literals gain their SQL keyword, fn and oj keep their body, and both call forms become a bare
 * call. Keywords match in any case, and unknown forms raise a syntax error.
 */
package com.taldevex.jdbc;

import static org.junit.Assert.*;

import java.sql.SQLException;

import org.junit.Test;

public class jdbcNativeSQLTest {

    @Test
    public void escapeBlocksAreTranslated() throws SQLException {
        assertEquals("select date '2000-01-01' from t", jdbcNativeSQL.substituteBlock("select {d '2000-01-01'} from t"));
        assertEquals("time '12:30:00'", jdbcNativeSQL.substituteBlock("{t '12:30:00'}"));
        assertEquals("timestamp '2000-01-01 12:30:00'", jdbcNativeSQL.substituteBlock("{ts '2000-01-01 12:30:00'}"));
        // The fn keyword is removed but the space before it stays, which is why the expected text
        // has two spaces before upper.
        assertEquals("select  upper(a) from t", jdbcNativeSQL.substituteBlock("select {fn upper(a)} from t"));
        assertEquals("select * from  a left outer join b on a.x = b.x",
            jdbcNativeSQL.substituteBlock("select * from {oj a left outer join b on a.x = b.x}"));
        assertEquals("call p(1)", jdbcNativeSQL.substituteBlock("{call p(1)}"));
        // The "? =" return marker is dropped, leaving only the call and its arguments.
        assertEquals("call p(?)", jdbcNativeSQL.substituteBlock("{? = call p(?)}"));
        assertEquals("date '2000-01-01' < date '2001-01-01'",
            jdbcNativeSQL.substituteBlock("{d '2000-01-01'} < {d '2001-01-01'}"));
        // A } that comes before the { does not form a block, so the text passes through unchanged.
        assertEquals("no blocks } {here", jdbcNativeSQL.substituteBlock("no blocks } {here"));
    }

    @Test
    public void escapeKeywordsIgnoreCase() throws SQLException {
        assertEquals("CALL p(1)", jdbcNativeSQL.substituteBlock("{CALL p(1)}"));
        assertEquals("date '2000-01-01'", jdbcNativeSQL.substituteBlock("{D '2000-01-01'}"));
        assertEquals("timestamp '2000-01-01 00:00:00'", jdbcNativeSQL.substituteBlock("{Ts '2000-01-01 00:00:00'}"));
    }

    @Test
    public void unknownKeywordOrBadCallIsASyntaxError() {
        // "{? call p}" lacks the = after ?, and "{?}" has nothing after it; all three forms raise
        // the same syntax error.
        for (String l_sql : new String[] {"{x 1}", "{? call p}", "{?}"}) {
            try {
                jdbcNativeSQL.substituteBlock(l_sql);
                fail(l_sql);
            } catch (SQLException e) {
                assertEquals("ZG000", e.getSQLState());
                assertEquals(25000, e.getErrorCode());
            }
        }
    }
}
