package com.taldevex.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public
class netJDBCCallableStatement extends netJDBCPreparedStatement
            implements CallableStatement
{

    /**
     * Reads the column @param parameterIndex and returns it as a double.
     *
     */
    public double getDouble(int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {

            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getDouble", args);

            // handle primitive response
            return ((Double) handlePrimitiveResponse(m_dis)).doubleValue();
        }//end synchronized
    }


    //---------------------------------------------------------------------------------------
    // JDBC 1.0
    //---------------------------------------------------------------------------------------

    /**
     * Constructor
     *
     * @exception               SQLException
     */
    public
    netJDBCCallableStatement(final netJDBCConnection connection, final DataOutputStream dos,
                                final DataInputStream dis, final int connectionObjectId)
        throws SQLException
    {
        super(connection, dos, dis, connectionObjectId);
   }


    /**
     * Marks the OUT column @param parameterIndex as being of Java datatype @param
     * parameterType.
     *
     * @throws SQLException
     */
    public void
    registerOutParameter(final int parameterIndex, final int parameterType)
        throws SQLException
    {
        /* NO-OP */
    }


    /**
     * Marks the OUT column @param parameterIndex as being of Java datatype @param
     * parameterType and scale of @param scale.
     *
     * @throws SQLException
     */
    public void
    registerOutParameter(final int parameterIndex, final int parameterType, final int scale)
        throws SQLException
    {
        /* NO-OP */
    }


    /**
     * Reads the column @param parameterIndex and returns it as a String.
     *
     */
    public String
    getString(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getString", args);

            // handle primitive response
            return (String) handlePrimitiveResponse(m_dis);
        }//end synchronized
    }


    /**
     * (null in our implementation)
     * @param parameterIndex
     * @return byte[]
     * @throws SQLException
     */
    public byte[]
    getBytes(final int parameterIndex)
        throws SQLException
    {
        return null;
    }

    /**
     * Reads the column @param parameterIndex, with a scale of @param scale, and returns
     * it as a BigDecimal
     *
     * @deprecated                      (already deprecated in JDBC specification)
     */
    public BigDecimal
    getBigDecimal(final int parameterIndex, final int scale)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getBigDecimal", args);

            // handle primitive response
            return (BigDecimal) handlePrimitiveResponse(m_dis);

        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a boolean.
     *
     */
    public boolean
    getBoolean(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getBoolean", args);

            // handle primitive response
            return ((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a byte.
     *
     */
    public byte
    getByte(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getByte", args);

            // handle primitive response
            return ((Byte) handlePrimitiveResponse(m_dis)).byteValue();
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a short.
     *
     */
    public short
    getShort(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getShort", args);

            // handle primitive response
            return ((Short) handlePrimitiveResponse(m_dis)).shortValue();
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as an int.
     *
     */
    public int
    getInt(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getInt", args);

            // handle primitive response
            return ((Integer) handlePrimitiveResponse(m_dis)).intValue();
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a long.
     *
     */
    public long
    getLong(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getLong", args);

            // handle primitive response
            return ((Long) handlePrimitiveResponse(m_dis)).longValue();
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a float.
     *
     */
    public float
    getFloat(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getFloat", args);

            // handle primitive response
            return ((Float) handlePrimitiveResponse(m_dis)).floatValue();
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a Date.
     *
     */
    public Date
    getDate(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getDate", args);

            // handle primitive response
            return (Date) handlePrimitiveResponse(m_dis);
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a Time.
     *
     */
    public Time
    getTime(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getTime", args);

            // handle primitive response
            return (Time) handlePrimitiveResponse(m_dis);
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a Timestamp.
     *
     */
    public Timestamp getTimestamp(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getTimestamp", args);

            // handle primitive response
            return (Timestamp) handlePrimitiveResponse(m_dis);
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as an Object.
     *
     */
    public Object getObject(final int parameterIndex)
        throws SQLException
    {
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getObject", args);

            // handle primitive response
            return handlePrimitiveResponse(m_dis);
        }//end synchronized
    }


    /**
     *
     * @return boolean
     * @throws SQLException
     */
    public boolean
    wasNull()
        throws SQLException
    {
        return false;
    }


} //end of class netJDBCCallableStatement
