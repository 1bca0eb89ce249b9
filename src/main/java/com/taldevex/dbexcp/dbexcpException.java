package com.taldevex.dbexcp;

import com.taldevex.sql.SQLMessage;

import java.sql.SQLException;

/**
 * An exception carrying an error code of SQLMessage; getSQLException turns it into the
 * SQLException whose text and SQLState that code's row gives.
 */
public class dbexcpException extends Exception implements dbexcpConstants {

    private int m_ErrorCode;
    private String m_Argument;

    public dbexcpException(int p_ErrorCode)
    {
        this(p_ErrorCode, null);
    }

    public dbexcpException(int p_ErrorCode, String p_Argument)
    {
        m_ErrorCode = p_ErrorCode;
        m_Argument = p_Argument;
    }

    /**
     * Builds the SQLException from the code's row, with {0} filled by the argument.
     */
    public SQLException getSQLException()
    {
        // Rows are {Integer code, String SQLState, String text}; the first row with a matching
        // code wins.
        for (int i = 0; i < SQLMessage.m_SQLMessages.length; i++) {
            Object[] l_row = SQLMessage.m_SQLMessages[i];
            if (((Integer) l_row[0]).intValue() == m_ErrorCode) {
                String l_text = (String) l_row[2];
                if (m_Argument != null)
                    l_text = l_text.replace("{0}", m_Argument);
                return new SQLException(l_text, (String) l_row[1], m_ErrorCode);
            }
        }
        // A code with no row gives the argument as the message and a null SQLState.
        return new SQLException(m_Argument, null, m_ErrorCode);
    }

} //end of class dbexcpException
