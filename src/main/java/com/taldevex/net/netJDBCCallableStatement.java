/*
 * Reads stored-procedure OUT values by sending each supported call to the server as a named method
 * request and decoding the single reply. Each forwarded call follows the same steps under the
 * connection's protocol monitor: box the arguments into a Serializable array, call
 * sendMethodRequest with the method name, then read one reply with handlePrimitiveResponse from
 * the same streams. The request and its reply share those streams with every other object on the
 * connection, so the send and the read must stay inside one synchronized block and in that order.
 * The two registerOutParameter overloads that take only ints accept calls but send nothing.
 * Name-based accessors, Calendar variants, LOB, array, URL and similar calls throw SQLException at
 * once.
 */
package com.taldevex.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Reads and writes through the inherited fields m_cnx, m_dos and m_dis, which are not declared
 * here. netJDBCConnection.prepareCall builds an instance only after the server returns an id other
 * than netConstants.OBJECT_IS_NULL; otherwise the caller gets null.
 */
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
        // Holding this lock across both the send and the read stops another thread on the same
        // connection from writing its own request, or taking this reply, between the two steps.
        // When m_cnx is a netJDBCConnection, getMonitor returns m_ProtocolMonitor, which is also
        // the lock the connection's own requests take, so statements and their connection are
        // serialized together.
        synchronized(m_cnx.getMonitor()) {

            // marshall args
            Serializable args[] = new Serializable[1];
            // The index is boxed because the request array holds only Serializable values. It is
            // sent as given, with no check on the client, so a bad index still costs a round trip.
            // The reply is cast to Double and then unboxed, so it must be a non-null Double:
            // another wrapper type raises ClassCastException and a null reply raises
            // NullPointerException.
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
                                final DataInputStream dis, final int id)
        throws SQLException
    {
        // All setup is left to the superclass. netJDBCConnection.prepareCall passes the connection
        // itself along with that connection's own m_dos and m_dis, so every statement shares one
        // pair of streams with its connection, and the id is the server's handle for this
        // statement.
        super(connection, dos, dis, id);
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
        // registerOutParameter sends nothing, so the type returned here depends only on what the
        // server replies. A null reply comes back as null, and a reply that is not a String raises
        // ClassCastException.
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            // The layout is the same one-element array as in getDouble. The method name string is
            // the only thing that tells these requests apart, so it must match exactly.
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getString", args);

            // handle primitive response
            return (String) handlePrimitiveResponse(m_dis);
        }//end synchronized
    }


    /**
     * Reads the column @param parameterIndex and returns it as a byte array.
     *
     */
    public byte[]
    getBytes(final int parameterIndex)
        throws SQLException
    {
        // The array is returned as handlePrimitiveResponse produced it; this method makes no copy
        // of its own.
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(parameterIndex);

            // send the request
            sendMethodRequest(m_cnx, m_dos, "getBytes", args);

            // handle primitive response
            return (byte[]) handlePrimitiveResponse(m_dis);
        }//end synchronized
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
        // This deprecated two-argument form is the only BigDecimal getter that is forwarded.
        // getBigDecimal(int) and getBigDecimal(String) throw, so a caller needing a BigDecimal
        // must pass a scale.
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[2];
            // Slot order matters: the index goes in slot 0 and the scale in slot 1. For example,
            // getBigDecimal(2, 4) sends {2, 4}; swapping the slots would ask for parameter 4 with
            // scale 2.
            args[0] = new Integer(parameterIndex);
            args[1] = new Integer(scale);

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
        // The reply is unboxed as a Boolean, so it must be a non-null Boolean under the same cast
        // rules as getDouble.
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            // A JDBC primitive getter cannot return null, so a caller who needs to spot SQL NULL
            // calls wasNull afterward. Here that check is a second, separate request.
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
        // The reply is cast to Byte exactly. A reply holding any other numeric wrapper raises
        // ClassCastException rather than being narrowed.
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            // The index is the only argument; a byte result has no scale or length to send.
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
        // The reply must be a Short; a Byte or Integer reply is not widened or narrowed here.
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
        // Unboxes an Integer reply. Because the cast is exact, a Long or Short holding a value
        // that fits still fails.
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
        // The reply must be a Long. An Integer reply for a value that fits in an int raises
        // ClassCastException instead of being widened.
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
        // The reply must be a Float; a Double reply is not narrowed, so a column the server
        // reports as double fails here.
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
        // Date here is java.sql.Date, per the imports, so a plain java.util.Date reply fails the
        // cast.
        synchronized(m_cnx.getMonitor()) {
            // marshall args
            Serializable args[] = new Serializable[1];
            // Only the index is sent. getDate(int, Calendar) throws, so no time-zone adjustment is
            // applied on the client.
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
        // Returns java.sql.Time cast from the reply; a null reply passes through as null.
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
        // Returns java.sql.Timestamp from the reply. The Calendar overload throws, so the value
        // arrives exactly as the server sent it.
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
        // No cast is applied, so the Java type depends entirely on the server's reply. This is the
        // one getter here where a mismatched type cannot raise ClassCastException.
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
     * Tells whether the last OUT value read was NULL.
     *
     * @return boolean
     * @throws SQLException
     */
    public boolean
    wasNull()
        throws SQLException
    {
        // null is passed instead of an args array because there is nothing to marshal. Per JDBC
        // the answer refers to the last OUT parameter read, yet the lock is held per call, not
        // across a getter and wasNull. Another thread using this statement in between can change
        // which read the answer refers to.
        synchronized(m_cnx.getMonitor()) {

            // send the request
            sendMethodRequest(m_cnx, m_dos, "wasNull", null);

            // handle primitive response
            return ((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
        }//end synchronized
    }



    // JDBC calls this driver does not support

    public Array getArray(int arg0)
        throws SQLException
    {
        // Each unsupported call throws a SQLException built from a message alone, so its SQLState
        // is null and its vendor code is 0. Nothing is sent to the server and the shared streams
        // are left untouched.
        throw new SQLException("Driver does not support getArray.");
    }

    /**
     * Every method here whose first parameter is a String name throws, for getters and setters
     * alike, so callers must use the index forms.
     */
    public Array getArray(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getArray.");
    }

    /**
     * The one-argument index form throws, even though getBigDecimal(int, int) is forwarded to the
     * server.
     */
    public BigDecimal getBigDecimal(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getBigDecimal.");
    }

    public BigDecimal getBigDecimal(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getBigDecimal.");
    }

    /**
     * No LOB getter is forwarded, whether Blob, Clob or NClob; binary values can only be read
     * through getBytes(int).
     */
    public Blob getBlob(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getBlob.");
    }

    public Blob getBlob(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getBlob.");
    }

    public boolean getBoolean(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getBoolean.");
    }

    public byte getByte(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getByte.");
    }

    public byte[] getBytes(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getBytes.");
    }

    /**
     * Character-stream access throws, so character data can only be read whole through
     * getString(int).
     */
    public Reader getCharacterStream(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getCharacterStream.");
    }

    public Reader getCharacterStream(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getCharacterStream.");
    }

    public Clob getClob(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getClob.");
    }

    public Clob getClob(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getClob.");
    }

    /**
     * Every Calendar overload throws, even for index access; getDate(int) is the only Date path.
     */
    public Date getDate(int arg0, Calendar arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getDate.");
    }

    public Date getDate(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getDate.");
    }

    public Date getDate(String arg0, Calendar arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getDate.");
    }

    public double getDouble(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getDouble.");
    }

    public float getFloat(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getFloat.");
    }

    public int getInt(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getInt.");
    }

    public long getLong(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getLong.");
    }

    public Reader getNCharacterStream(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getNCharacterStream.");
    }

    public Reader getNCharacterStream(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getNCharacterStream.");
    }

    public NClob getNClob(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getNClob.");
    }

    public NClob getNClob(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getNClob.");
    }

    /**
     * National-character variants throw; getString(int) is the only string path.
     */
    public String getNString(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getNString.");
    }

    public String getNString(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getNString.");
    }

    /**
     * Typed conversion through a Class argument is not offered; convert the result of
     * getObject(int) yourself.
     */
    public <T> T getObject(int arg0, Class<T> arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getObject.");
    }

    /**
     * Type-map overloads throw, so no custom type mapping is applied to OUT values.
     */
    public Object getObject(int arg0, Map<String, Class<?>> arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getObject.");
    }

    public Object getObject(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getObject.");
    }

    public <T> T getObject(String arg0, Class<T> arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getObject.");
    }

    public Object getObject(String arg0, Map<String, Class<?>> arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getObject.");
    }

    /**
     * Ref, RowId and SQLXML values have no getters that work, by index or by name.
     */
    public Ref getRef(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getRef.");
    }

    public Ref getRef(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getRef.");
    }

    public RowId getRowId(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getRowId.");
    }

    public RowId getRowId(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getRowId.");
    }

    public SQLXML getSQLXML(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getSQLXML.");
    }

    public SQLXML getSQLXML(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getSQLXML.");
    }

    public short getShort(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getShort.");
    }

    public String getString(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getString.");
    }

    /**
     * This throws for the same reason as getDate(int, Calendar); use getTime(int).
     */
    public Time getTime(int arg0, Calendar arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getTime.");
    }

    public Time getTime(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getTime.");
    }

    public Time getTime(String arg0, Calendar arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getTime.");
    }

    /**
     * This throws like the other Calendar overloads; getTimestamp(int) is the only Timestamp path.
     */
    public Timestamp getTimestamp(int arg0, Calendar arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getTimestamp.");
    }

    public Timestamp getTimestamp(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getTimestamp.");
    }

    public Timestamp getTimestamp(String arg0, Calendar arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support getTimestamp.");
    }

    /**
     * URL values cannot be read; a caller would read getString(int) and parse it.
     */
    public URL getURL(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getURL.");
    }

    public URL getURL(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getURL.");
    }

    /**
     * Unlike the two int-only overloads, which accept silently, this form with a type name throws,
     * so registering a user-defined type fails here.
     */
    public void registerOutParameter(int arg0, int arg1, String arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support registerOutParameter.");
    }

    public void registerOutParameter(String arg0, int arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support registerOutParameter.");
    }

    public void registerOutParameter(String arg0, int arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support registerOutParameter.");
    }

    public void registerOutParameter(String arg0, int arg1, String arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support registerOutParameter.");
    }

    /**
     * Every named-parameter setter from here on throws before any I/O, so none of them reaches the
     * server or changes statement state.
     */
    public void setAsciiStream(String arg0, InputStream arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setAsciiStream.");
    }

    public void setAsciiStream(String arg0, InputStream arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setAsciiStream.");
    }

    public void setAsciiStream(String arg0, InputStream arg1, long arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setAsciiStream.");
    }

    public void setBigDecimal(String arg0, BigDecimal arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBigDecimal.");
    }

    public void setBinaryStream(String arg0, InputStream arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBinaryStream.");
    }

    public void setBinaryStream(String arg0, InputStream arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBinaryStream.");
    }

    public void setBinaryStream(String arg0, InputStream arg1, long arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBinaryStream.");
    }

    /**
     * Blob, Clob and NClob setters by name all throw, whether they take a stream, a reader or a
     * LOB object.
     */
    public void setBlob(String arg0, InputStream arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBlob.");
    }

    public void setBlob(String arg0, InputStream arg1, long arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBlob.");
    }

    public void setBlob(String arg0, Blob arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBlob.");
    }

    public void setBoolean(String arg0, boolean arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBoolean.");
    }

    public void setByte(String arg0, byte arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setByte.");
    }

    public void setBytes(String arg0, byte[] arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setBytes.");
    }

    public void setCharacterStream(String arg0, Reader arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setCharacterStream.");
    }

    public void setCharacterStream(String arg0, Reader arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setCharacterStream.");
    }

    public void setCharacterStream(String arg0, Reader arg1, long arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setCharacterStream.");
    }

    public void setClob(String arg0, Reader arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setClob.");
    }

    public void setClob(String arg0, Reader arg1, long arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setClob.");
    }

    public void setClob(String arg0, Clob arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setClob.");
    }

    public void setDate(String arg0, Date arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setDate.");
    }

    public void setDate(String arg0, Date arg1, Calendar arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setDate.");
    }

    public void setDouble(String arg0, double arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setDouble.");
    }

    public void setFloat(String arg0, float arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setFloat.");
    }

    public void setInt(String arg0, int arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setInt.");
    }

    public void setLong(String arg0, long arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setLong.");
    }

    public void setNCharacterStream(String arg0, Reader arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNCharacterStream.");
    }

    public void setNCharacterStream(String arg0, Reader arg1, long arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNCharacterStream.");
    }

    public void setNClob(String arg0, Reader arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNClob.");
    }

    public void setNClob(String arg0, Reader arg1, long arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNClob.");
    }

    public void setNClob(String arg0, NClob arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNClob.");
    }

    public void setNString(String arg0, String arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNString.");
    }

    /**
     * Setting NULL by name throws, with or without a type name.
     */
    public void setNull(String arg0, int arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNull.");
    }

    public void setNull(String arg0, int arg1, String arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNull.");
    }

    /**
     * Each setObject overload that takes a name throws, whatever the target type or scale
     * arguments.
     */
    public void setObject(String arg0, Object arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setObject.");
    }

    public void setObject(String arg0, Object arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setObject.");
    }

    public void setObject(String arg0, Object arg1, int arg2, int arg3)
        throws SQLException
    {
        throw new SQLException("Driver does not support setObject.");
    }

    public void setRowId(String arg0, RowId arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setRowId.");
    }

    public void setSQLXML(String arg0, SQLXML arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setSQLXML.");
    }

    public void setShort(String arg0, short arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setShort.");
    }

    public void setString(String arg0, String arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setString.");
    }

    /**
     * The Time and Timestamp setters by name throw, with or without a Calendar.
     */
    public void setTime(String arg0, Time arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setTime.");
    }

    public void setTime(String arg0, Time arg1, Calendar arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setTime.");
    }

    public void setTimestamp(String arg0, Timestamp arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setTimestamp.");
    }

    public void setTimestamp(String arg0, Timestamp arg1, Calendar arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support setTimestamp.");
    }

    public void setURL(String arg0, URL arg1)
        throws SQLException
    {
        // This is the last named setter. It throws like the rest and leaves the statement and
        // connection as they were.
        throw new SQLException("Driver does not support setURL.");
    }
} //end of class netJDBCCallableStatement
