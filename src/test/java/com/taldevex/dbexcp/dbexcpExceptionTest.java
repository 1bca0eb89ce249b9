/*
 * Checks that getSQLException takes its message, SQLState and error code from the code's
 * SQLMessage row, and that an argument replaces {0} in the message.
 */
package com.taldevex.dbexcp;

import static org.junit.Assert.*;

import java.sql.SQLException;

import org.junit.Test;

public class dbexcpExceptionTest {

    @Test
    public void codeGivesItsMessageAndSQLState() {
        SQLException l_e = new dbexcpException(25015).getSQLException();
        assertEquals("ZG015", l_e.getSQLState());
        assertEquals(25015, l_e.getErrorCode());
        assertEquals("An attempt was made to convert between incompatible data types.", l_e.getMessage());
    }

    @Test
    public void argumentFillsThePlaceholder() {
        SQLException l_e = new dbexcpException(2005, "x").getSQLException();
        // The message text for code 2005 has {0} where "x" now stands.
        assertEquals("Connection failure. x.", l_e.getMessage());
        assertEquals("08006", l_e.getSQLState());
        assertEquals(2005, l_e.getErrorCode());
    }
}
