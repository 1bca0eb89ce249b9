package com.taldevex.net;

import com.taldevex.crypto.cryptoBlowfishCipher;
import com.taldevex.crypto.cryptoEncryptedInputStream;
import com.taldevex.crypto.cryptoEncryptedOutputStream;
import com.taldevex.crypto.cryptoTeaCipher;
import com.taldevex.dbexcp.dbexcpException;
import com.taldevex.dbga.dbgaProperties;
import com.taldevex.jdbc.jdbcConstants;
import com.taldevex.jdbc.jdbcInfoConnection;
import com.taldevex.jdbc.jdbcInfoDriver;
import com.taldevex.jdbc.jdbcNativeSQL;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;

/**
 * This Is A Connection To A Jdbc Driver.
 *
 */
public class netJDBCConnection extends netJDBCPrimitives
    implements Connection, jdbcInfoConnection {

    /* used for rendevous */
    private DataOutputStream m_dos;
    /**
     * m_dos and m_dis are this connection's only request and reply streams; every statement
     * created here receives the same pair.
     */
    private DataInputStream m_dis;
    /**
     * Closed by close(), and by the constructor when the handshake fails.
     */
    private Socket m_Socket;

    /**
     * Auto-commit cache: -1 unknown, 0 off, 1 on. Filled by the first getAutoCommit or by a
     * setAutoCommit the server accepted.
     */
    private int m_AutoCommitCache = -1;
    private Driver m_driver = null;
    /**
     * Starts true. The constructor sets it false before connecting, and close sets it back after
     * the server confirms.
     */
    private boolean m_bClosed = true; //Indicates Connection is closed
    private String m_url;
    private String m_user;
    /**
     * Guards the protocol streams. Each request and its reply must be done under this lock, by the
     * connection and, through getMonitor, by its statements; otherwise one caller could read the
     * reply meant for another.
     */
    private Object m_ProtocolMonitor = new Object();
    private Object m_LockStepper = new Object();
    private int m_HavingLockStep = 0;
    private boolean m_IsBusy = false;

    private int                 m_RSId = -1;


    //---------------------------------------------------------------------------------------
    // JDBC 1.0
    //---------------------------------------------------------------------------------------

    /**
     * Translates the given sql string into the driver's SQL Statement.
     *
     * @throws SQLException
     */
    public String nativeSQL (final String sqlStmt)
       throws SQLException
    {
        // Translated locally: no request is sent and no lock is taken.
        return jdbcNativeSQL.substituteBlock(sqlStmt);
    } //end nativeSQL

    /**
     * Closes this Connection
     */
    public void close () throws SQLException
    {
        synchronized(m_ProtocolMonitor) {
            // A second close does nothing. If the server call throws, the flag stays false and the
            // socket stays open, so close can be tried again.
            if (!isClosed()) {

                // send the request
                sendMethodRequest(this, m_dos, "close", null);

                // handle primitive response
                handlePrimitiveResponse(m_dis);

                // be sure to set closed flag
                m_bClosed = true;
                // A failure to close the socket is ignored, because the connection already counts
                // as closed.
                try { m_Socket.close(); } catch (IOException e) {}
            }
        }//end synchronzied
    }//end close


    /**
     * Set a Transaction Isolation Level on this Connection
     *
     * @param i_Level isolation level
     */
    public void setTransactionIsolation (final int i_Level) throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // prepare the parameters
            Serializable args[] = new Serializable[1];
            args[0] = new Integer(i_Level);

            // send the request
            sendMethodRequest(this, m_dos, "setTransactionIsolation", args);

            // handle primitive response
            handlePrimitiveResponse(m_dis);

        }//end synchronized(ProtocolMonitor)
    }//end method setTransactionIsolation


    /**
     * Gets The Transaction Isolation Level For This Connection.
     *
     *
     */
    public int getTransactionIsolation() throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "getTransactionIsolation", null);

            // handle primitive response
            return ((Integer) handlePrimitiveResponse(m_dis)).intValue();

        }//end synchronized(ProtocolMonitor)
    }//end method getTransactionIsolation


    /**
     * Creates a Statement Object.
     *
     * @return Instance of netJDBCStatement
     */
    public Statement createStatement () throws SQLException
    {
        // When the server made no statement it returns OBJECT_IS_NULL, and this method then
        // returns null instead of throwing.
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "createStatement", null);

            // handle jdbc object response
            int stmtId = handleJDBCObjectResponse(m_dis);

            // jdbc object has been created
            if (stmtId != netConstants.OBJECT_IS_NULL) {
                // The statement shares this connection's streams and lock; stmtId is the id from
                // the server's reply.
                return new netJDBCStatement(this, m_dos, m_dis, stmtId);
            }
        }

        // server returned no object
        return null;
    }//end method createStatement


    /**
     *  No-op hook called before commit and rollback.
     */
    public void getBusyFlag()
        throws SQLException
    {
    }


    /**
     *  No-op hook called after commit and rollback.
     */
    public void clearBusyFlag(){}


    /**
     * This is the preferred method of satisfying
     * PreparedStatement Interface.
     *
     */
    public PreparedStatement prepareStatement (final String sqlStatement)
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            Serializable args[] = new Serializable[1];
            args[0] = sqlStatement;
            sendMethodRequest(this, m_dos, "prepareStatement", args);

            // handle returned object
            int resultId = handleJDBCObjectResponse(m_dis);

            // jdbc object has been created
            if (resultId != netConstants.OBJECT_IS_NULL) {
                // Same pattern as createStatement: the result is null when the server returned
                // OBJECT_IS_NULL.
                return new netJDBCPreparedStatement(this,
                                                    m_dos,
                                                    m_dis,
                                                    resultId);
            }
        }

        // server returned no object
        return null;
    }//end method prepareStatement


    //---------------------------------------------------------------------------------------
    // PUBLIC INTERFACES
    //---------------------------------------------------------------------------------------

    /**
     * Determines if this Connection is a read only Connection or not.
     *
     * @return true If A Read only Connection was Requested.
     */
    public boolean isReadOnly()
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "isReadOnly", null);

            // handle primitive response
            return ((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
        }//end synchronized
    }


    /**
     *
     * @return              Instance Of netJDBCCallableStatement
     * @exception           SQLException if disconnected error
     */
    public CallableStatement prepareCall(final String sqlStmt)
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            Serializable args[] = new Serializable[1];
            args[0] = sqlStmt;
            sendMethodRequest(this, m_dos, "prepareCall", args);

            // handle jdbc object response
            int resultId = handleJDBCObjectResponse(m_dis);

            // jdbc object has been created
            if (resultId != netConstants.OBJECT_IS_NULL) {
                return new netJDBCCallableStatement(this, m_dos, m_dis, resultId);
            }
        }

        // server returned no object
        return null;
    }

    /**
     * Gets user for this Connection
     */
    public String getUser()
    {
        // Returns the user given to the constructor, possibly null; in that case the login sent
        // "DEFAULT".
        return m_user;
    }

    /**
     * Gets meta data for this database
     */
    public DatabaseMetaData getMetaData () throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "getMetaData", null);

            // handle jdbc object response
            int metaId = handleJDBCObjectResponse(m_dis);

            // jdbc object has been created
            if (metaId != netConstants.OBJECT_IS_NULL) {
                // Unlike the statements, the metadata object also receives the driver.
                return new netJDBCDatabaseMetaData(this,
                                                    m_dos,
                                                    m_dis,
                                                    metaId,
                                                    m_driver);
            }
        }

        // server returned no object
        return null;
    }//end method getMetaData


    /**
     * Sets a user provided transaction name
     */
    public void setTransactionName(final String name)
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            Serializable args[] = new Serializable[1];
            args[0] = name;
            sendMethodRequest(this, m_dos, "setTransactionName", args);

            // handle primitive response
            handlePrimitiveResponse(m_dis);
        }
    }


    /**
     * Rolls back the Current Transaction
     */
    public void rollback () throws SQLException {

        // Called before the try, so clearBusyFlag runs only after getBusyFlag succeeded. Both
        // hooks do nothing here.
        getBusyFlag();

        try {

            synchronized(m_ProtocolMonitor) {

                // send the request
                sendMethodRequest(this, m_dos, "rollback", null);

                // handle primitive response
                handlePrimitiveResponse(m_dis);
            }

        }finally {

            clearBusyFlag();
        }
    }//end rollback


    /**
     * Commits the Current Transaction
     */
    public void commit () throws SQLException {

        // Same hook order as rollback.
        getBusyFlag();

        try {

            synchronized(m_ProtocolMonitor) {

                // send the request
                sendMethodRequest(this, m_dos, "commit", null);

                // handle primitive response
                handlePrimitiveResponse(m_dis);
            }

        }finally {

            clearBusyFlag();
        }
    }//end commit


    /**
     * Sets A Autocommit Flag On Or Off.
     */
    public void setAutoCommit (final boolean b_AutoCommitOn)
        throws SQLException
    {
        synchronized (m_ProtocolMonitor) {
            // Skips the round trip when the cache already holds the requested value. The -1 of an
            // unknown cache never matches, so the first call always goes to the server.
            if (m_AutoCommitCache != (b_AutoCommitOn ? 1 : 0)) {

                // send the request
                Serializable args[] = new Serializable[1];
                args[0] = new Boolean(b_AutoCommitOn);
                sendMethodRequest(this, m_dos, "setAutoCommit", args);

                // handle primitive response
                handlePrimitiveResponse(m_dis);
                // Updated only after the server accepted the change; if the reply throws, the
                // cache keeps its old value.
                m_AutoCommitCache = b_AutoCommitOn ? 1 : 0;
            }
        }
    }//end setAutoCommit


    /**
     * Gets The Auto Commit Flag For This Connection.
     *
     * @return true If Auto Commit Is On.
     */
    public boolean getAutoCommit ()
        throws SQLException
    {
        // Tested before taking the lock, so concurrent first calls may each ask the server. Once
        // the cache is set, later calls answer without a request.
        if (m_AutoCommitCache == -1) {

            synchronized (m_ProtocolMonitor) {

                // send the request
                sendMethodRequest(this, m_dos, "getAutoCommit", null);

                // handle primitive response
                m_AutoCommitCache =
                    ((Boolean) handlePrimitiveResponse(m_dis)).
                        booleanValue() ? 1 : 0;
            }
        }

        return m_AutoCommitCache == 1;

    }//end method getAutoCommit


    /**
     * Returns the driver info interface.
     *
     */
    public jdbcInfoDriver getDriverInfo()
    {
        // m_driver must implement jdbcInfoDriver, or this cast throws ClassCastException; a null
        // driver gives null.
        return (jdbcInfoDriver) m_driver;
    }


    /**
     * Clears The Warning List Associated With This Connection.
     *
     */
    public void clearWarnings () throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "clearWarnings", null);

            // handle primitive response
            handlePrimitiveResponse(m_dis);
        }
    }//end clearWarnings


    /**
     * Obtains the Id of the current Transaction for this Connection instance.
     *
     * @return the Current Transaction Id
     */
    public int getCurrentTransactionId()
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "getCurrentTransactionId", null);

            // handle primitive response
            return ((Integer) handlePrimitiveResponse(m_dis)).intValue();
        }
    }


    /**
     * Gets the URL of this Connection
     */
    public String
    getURL()
    {
        return m_url;
    }


    /**
     * Sets the catalog for this Connection
     */
    public void setCatalog(final String catalog)
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            Serializable args[] = new Serializable[1];
            args[0] = catalog;
            sendMethodRequest(this, m_dos, "setCatalog", args);

            // handle primitive response
            handlePrimitiveResponse(m_dis);
        }
    }


    /**
     * Gets the catalog of this Connection
     */
    public String getCatalog()
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "getCatalog", null);

            // handle primitive response
            return (String) handlePrimitiveResponse(m_dis);
        }
    }


    /**
     * Determines if this Connection is closed.
     */
    public boolean isClosed()
        throws SQLException
    {
        // Local flag only; the server is not asked, so a dropped socket still reads as open until
        // close is called.
        return m_bClosed;
    }


    /**
     * Sets this Connection read only or not.
     */
    public void setReadOnly(final boolean b_ReadOnly)
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            Serializable args[] = new Serializable[1];
            args[0] = new Boolean(b_ReadOnly);
            sendMethodRequest(this, m_dos, "setReadOnly", args);

            // handle primitive response
            handlePrimitiveResponse(m_dis);
        }
    }


    /**
     * Returns the monitor guarding the protocol streams.
     */
    public Object getMonitor()
    {
        // Statements lock on this object for their own requests, so it must stay the same object
        // for the connection's whole life.
        return m_ProtocolMonitor;
    }


    /**
     * Gets the warnings associated with this Connection.
     */
    public SQLWarning getWarnings()
        throws SQLException
    {
        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "getWarnings", null);

            // handle primitive response
            return (SQLWarning) handlePrimitiveResponse(m_dis);
        }
    }


    /**
     * Asks the server to disable auto close for this Connection.
     */
    public void disableAutoClose()
        throws SQLException {

        synchronized(m_ProtocolMonitor) {

            // send the request
            sendMethodRequest(this, m_dos, "disableAutoClose", null);

            // handle primitive response
            handlePrimitiveResponse(m_dis);
        }
    }


    //---------------------------------------------------------------------------------------
    // Class Constructor
    //---------------------------------------------------------------------------------------

    /**
     * Constructor conforming to JDBC specification.
     *
     */
    public netJDBCConnection (final String url,
                                    final String sUser,
                                    final String sPassword,
                                    final Driver driver)
        throws SQLException
    {
        //Let these be set immediately
        m_url = url;                    //URL passed in
        m_user = sUser;                 //User passed in
        m_driver = driver;
        // Set before connecting; if connecting fails the constructor throws, so no caller gets the
        // object. The url prefix below is skipped by length only, not compared, and a url shorter
        // than the prefix throws StringIndexOutOfBoundsException outside the try.
        m_bClosed = false;

        /* parse host, optional port and database name from url */
        StringTokenizer st = new StringTokenizer(
            url.substring("jdbc:pointbase://".length()), "/", false);
        Socket socket = null;
        int port = dbgaProperties.getPropertyNetPort();
        String sHost = null;
        String sDBPathAndName = null;
        // Example: after the prefix, "dbhost:9092/sample" gives host dbhost, port 9092 and
        // database sample, while "dbhost/sample" keeps the configured net port. A missing database
        // token or a non-numeric port becomes an SQLException.
        try {

            sHost = st.nextToken();
            int iIndexPort = sHost.indexOf(':');
            // Only the first ':' splits host from port. Any '/' segments after the database name
            // are never read.
            if (iIndexPort != -1) {
                port = Integer.parseInt(sHost.substring(iIndexPort + 1));
                sHost = sHost.substring(0, iIndexPort);
            }
            sDBPathAndName = st.nextToken();

        }catch (Exception e) {

            throw new SQLException ("Malformed URL, format is: jdbc:" +
                "PointBase" + "://hostname[:port]/database (" +
                e + ")");
        }

        try{
            try {

                // A failed connect is reported with SQLState 08004 and vendor code 2004.
                socket = new Socket(sHost, port);
                socket.setSoLinger(false, 0);

            }catch (IOException ie) {

                throw new SQLException
                    ("Server rejected SQL connection.", "08004", 2004);
            }

            // false leaves Nagle's algorithm on, so small writes may be coalesced.
            socket.setTcpNoDelay(false);
            socket.setSoLinger(false, 0);
            m_Socket = socket;

            /* handshaking scheme */

            /* use a temporarily rendevous key up to the point of password */
            String sTempKey = netConstants.INITIAL_KEY_EXCHANGE;

            /* use hashcode as KEY */
            String sKey = Integer.toString(this.hashCode());

            /* send HASHCODE using Temporary key */
            m_dos = new DataOutputStream(
                        new cryptoEncryptedOutputStream(
                            new cryptoTeaCipher(sTempKey),
                            socket.getOutputStream()));
            // The first message is this object's hash code, encrypted with the fixed initial key.
            // The session key above is the decimal string of the same int, so after this message
            // the server can build the matching cipher.
            m_dos.writeInt(hashCode());
            // Must be flushed now: the version read below blocks until the server replies.
            flushOutput(m_dos);
            // The initial-key stream is not used again.
            m_dos = null;

            /* handle versions returned from server */
            m_dis = new DataInputStream(socket.getInputStream());
            // Versions come back on the raw socket stream, without decryption. Negative values are
            // taken to mean the two sides do not speak the same protocol.
            int serverMajorVersion = m_dis.readInt();
            int serverMinorVersion = m_dis.readInt();

            /* negative versions mean unexpected data */
            if (serverMajorVersion < 0 || serverMinorVersion < 0) {
                try {
                    // Thrown and caught at once only to turn the dbexcpException into an
                    // SQLException carrying code 2005.
                    throw new dbexcpException(2005,
                        "Server returned unexpected data, probably because mismatch versions of client and server");
                }catch (dbexcpException e){

                    /* convert to SQLException */
                    throw e.getSQLException();
                }
            }

            /* server must not be newer than client */
            Float serverVersion = new Float(Integer.toString(serverMajorVersion) + "." +
                                            Integer.toString(serverMinorVersion));
            // These Float values only format the message. The check below compares the ints
            // because floats mis-order minors: 5.10 parses as 5.1 and would rank below 5.9.
            Float clientVersion = new Float(Integer.toString(jdbcConstants.majorVersion) + "." +
                                            Integer.toString(jdbcConstants.minorVersion));
            // A server older than or equal to the client is accepted. Example: client 5.2 rejects
            // servers 5.3 and 6.0 but accepts 5.1 and 4.9.
            if (serverMajorVersion > jdbcConstants.majorVersion
                || (serverMajorVersion == jdbcConstants.majorVersion && serverMinorVersion > jdbcConstants.minorVersion)) {
                try {
                    throw new dbexcpException(2005,
                        "Server is a newer version than client, Server Version: " +
                        serverVersion + ", Client Version: " + clientVersion);
                }catch (dbexcpException e){

                    /* convert to SQLException */
                    throw e.getSQLException();
                }
            }

            /* now set regular encrypted streams */
            m_dis = null;  //release first reference
            // From here on both directions use the session key. Encrypted output is buffered, so
            // nothing is sent until the flush after the login fields.
            m_dos = new DataOutputStream(
                new cryptoEncryptedOutputStream(new cryptoBlowfishCipher(sKey),
                                                new BufferedOutputStream(socket.getOutputStream())));
            m_dis = new DataInputStream(
                new cryptoEncryptedInputStream(new cryptoBlowfishCipher(sKey),
                                               new BufferedInputStream(socket.getInputStream())));

            /* send hashcode */
            m_dos.writeInt(hashCode());

            /* db name, user, password, os.name, os.version, java.vendor, java.version */
            m_dos.writeUTF(sDBPathAndName);

            /* replace null with "DEFAULT" for user and password */
            m_dos.writeUTF((m_user == null) ? "DEFAULT" : m_user);
            // writeUTF throws NullPointerException on null, hence the substitution. A field over
            // 65535 encoded bytes throws UTFDataFormatException and is reported below as ZD020.
            m_dos.writeUTF((sPassword == null) ? "DEFAULT" : sPassword);
            // The field order forms the login record the server reads, so it cannot change on one
            // side only.
            m_dos.writeUTF(System.getProperty("os.name"));
            m_dos.writeUTF(System.getProperty("os.version"));
            m_dos.writeUTF(System.getProperty("java.vendor"));
            m_dos.writeUTF(System.getProperty("java.version"));

            // flush bytes
            flushOutput(m_dos);

            // handle incoming jdbc object
            int objId = handleJDBCObjectResponse(m_dis);
            // Keeps the id of the server object returned in the login reply.
            setObjectId(objId);
        }catch (IOException ie) {

            // Any I/O failure after the connect, including a stream dropped mid-handshake, is
            // reported with SQLState ZD020 and the exception text.
            String message = ie.toString();

            // socket is never null here: I/O errors raised before or while it is set up are turned
            // into SQLException by the inner catch.
            try { socket.close(); } catch (IOException e) {}
            throw new SQLException (message, "ZD020");
        }catch (SQLException se) {

            // the handshake failed or the server refused the login
            try { if (socket != null) socket.close(); } catch (IOException e) {}
            // socket is null when the connect itself failed. The exception is rethrown unchanged.
            throw se;
        }
    }//end constructor


    // JDBC calls this driver does not support

    public void abort(Executor arg0)
        throws SQLException
    {
        // From here on, each method throws without a server request, so none of them takes the
        // monitor.
        throw new SQLException("Driver does not support abort.");
    }

    public Array createArrayOf(String arg0, Object[] arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support createArrayOf.");
    }

    public Blob createBlob()
        throws SQLException
    {
        throw new SQLException("Driver does not support createBlob.");
    }

    public Clob createClob()
        throws SQLException
    {
        throw new SQLException("Driver does not support createClob.");
    }

    public NClob createNClob()
        throws SQLException
    {
        throw new SQLException("Driver does not support createNClob.");
    }

    public SQLXML createSQLXML()
        throws SQLException
    {
        throw new SQLException("Driver does not support createSQLXML.");
    }

    /**
     * Only the no-argument createStatement is supported; result set type and concurrency options
     * throw.
     */
    public Statement createStatement(int arg0, int arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support createStatement.");
    }

    public Statement createStatement(int arg0, int arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support createStatement.");
    }

    public Struct createStruct(String arg0, Object[] arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support createStruct.");
    }

    public Properties getClientInfo()
        throws SQLException
    {
        throw new SQLException("Driver does not support getClientInfo.");
    }

    public String getClientInfo(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support getClientInfo.");
    }

    public int getHoldability()
        throws SQLException
    {
        throw new SQLException("Driver does not support getHoldability.");
    }

    public int getNetworkTimeout()
        throws SQLException
    {
        throw new SQLException("Driver does not support getNetworkTimeout.");
    }

    public String getSchema()
        throws SQLException
    {
        throw new SQLException("Driver does not support getSchema.");
    }

    public Map<String, Class<?>> getTypeMap()
        throws SQLException
    {
        throw new SQLException("Driver does not support getTypeMap.");
    }

    /**
     * isValid and isWrapperFor throw instead of returning false.
     */
    public boolean isValid(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support isValid.");
    }

    public boolean isWrapperFor(Class<?> arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support isWrapperFor.");
    }

    public CallableStatement prepareCall(String arg0, int arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support prepareCall.");
    }

    public CallableStatement prepareCall(String arg0, int arg1, int arg2, int arg3)
        throws SQLException
    {
        throw new SQLException("Driver does not support prepareCall.");
    }

    public PreparedStatement prepareStatement(String arg0, int arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support prepareStatement.");
    }

    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2)
        throws SQLException
    {
        throw new SQLException("Driver does not support prepareStatement.");
    }

    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2, int arg3)
        throws SQLException
    {
        throw new SQLException("Driver does not support prepareStatement.");
    }

    public PreparedStatement prepareStatement(String arg0, int[] arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support prepareStatement.");
    }

    public PreparedStatement prepareStatement(String arg0, String[] arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support prepareStatement.");
    }

    public void releaseSavepoint(Savepoint arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support releaseSavepoint.");
    }

    /**
     * Savepoints are not supported; only the plain rollback() is forwarded.
     */
    public void rollback(Savepoint arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support rollback.");
    }

    public void setClientInfo(String arg0, String arg1)
        throws SQLClientInfoException
    {
        // The Connection interface declares SQLClientInfoException here, so that type is thrown,
        // with the failed-properties map passed as null.
        throw new SQLClientInfoException("Driver does not support setClientInfo.", null);
    }

    public void setClientInfo(Properties arg0)
        throws SQLClientInfoException
    {
        throw new SQLClientInfoException("Driver does not support setClientInfo.", null);
    }

    public void setHoldability(int arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support setHoldability.");
    }

    public void setNetworkTimeout(Executor arg0, int arg1)
        throws SQLException
    {
        throw new SQLException("Driver does not support setNetworkTimeout.");
    }

    public Savepoint setSavepoint()
        throws SQLException
    {
        throw new SQLException("Driver does not support setSavepoint.");
    }

    public Savepoint setSavepoint(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support setSavepoint.");
    }

    public void setSchema(String arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support setSchema.");
    }

    public void setTypeMap(Map<String, Class<?>> arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support setTypeMap.");
    }

    public <T> T unwrap(Class<T> arg0)
        throws SQLException
    {
        throw new SQLException("Driver does not support unwrap.");
    }
} //end of class netJDBCConnection
