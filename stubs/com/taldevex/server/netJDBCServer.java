/*
 * Stand-in for the database server that the network driver (com.taldevex.net) talks to. That
 * server is not part of this repository; this small replacement speaks its wire protocol, as the
 * net classes read it, and hands every call to an embedded HSQLDB database, one per database name
 * in the URL, kept under database.home. It is built with the tests, not into the library's jar.
 */
package com.taldevex.server;

import com.taldevex.crypto.cryptoBlowfishCipher;
import com.taldevex.crypto.cryptoEncryptedInputStream;
import com.taldevex.crypto.cryptoEncryptedOutputStream;
import com.taldevex.crypto.cryptoTeaCipher;
import com.taldevex.dbga.dbgaProperties;
import com.taldevex.jdbc.jdbcConstants;
import com.taldevex.net.netConstants;
import com.taldevex.net.netJDBCPrimitives;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.hsqldb.jdbc.JDBCDriver;

public class netJDBCServer implements Runnable {

    private ServerSocket m_ServerSocket;

    public netJDBCServer(int p_Port) throws IOException
    {
        m_ServerSocket = new ServerSocket(p_Port);
    }

    public int getPort()
    {
        return m_ServerSocket.getLocalPort();
    }

    /**
     * Accepts clients until closed, each served on its own thread.
     */
    public void run()
    {
        try {
            while (true) {
                Thread l_thread = new Thread(new netServerSession(m_ServerSocket.accept()));
                l_thread.setDaemon(true);
                l_thread.start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    public void close() throws IOException
    {
        m_ServerSocket.close();
    }

    /**
     * Starts the stand-in on server.port.
     */
    public static void main(String[] p_Args) throws IOException
    {
        netJDBCServer l_server = new netJDBCServer(dbgaProperties.getPropertyNetPort());
        System.out.println("Server stand-in listening on port " + l_server.getPort() +
            ", databases under " + new File(dbgaProperties.getPropertiesDatabaseHome()).getAbsolutePath());
        l_server.run();
    }

    /**
     * One client: the handshake, then one request after another until it closes or goes away.
     */
    static class netServerSession extends netJDBCPrimitives implements Runnable {

        private Socket m_Socket;
        private DataInputStream m_dis;
        private DataOutputStream m_dos;
        private Hashtable m_Objects = new Hashtable();
        private Connection m_Connection;
        private String m_TransactionName;
        private boolean m_AutoClose = true;

        netServerSession(Socket p_Socket)
        {
            m_Socket = p_Socket;
        }

        public void run()
        {
            try {
                if (handshake()) {
                    while (serveRequest())
                        ;
                }
            } catch (EOFException e) {
                // the client went away
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (m_Connection != null && m_AutoClose)
                        m_Connection.close();
                    m_Socket.close();
                } catch (Exception e) {
                }
            }
        }

        private boolean handshake() throws IOException
        {
            DataInputStream l_tea = new DataInputStream(new cryptoEncryptedInputStream(
                new cryptoTeaCipher(netConstants.INITIAL_KEY_EXCHANGE), m_Socket.getInputStream()));
            String l_key = Integer.toString(l_tea.readInt());

            DataOutputStream l_plain = new DataOutputStream(m_Socket.getOutputStream());
            l_plain.writeInt(jdbcConstants.majorVersion);
            l_plain.writeInt(jdbcConstants.minorVersion);
            l_plain.flush();

            m_dis = new DataInputStream(new cryptoEncryptedInputStream(new cryptoBlowfishCipher(l_key),
                new BufferedInputStream(m_Socket.getInputStream())));
            m_dos = new DataOutputStream(new cryptoEncryptedOutputStream(new cryptoBlowfishCipher(l_key),
                new BufferedOutputStream(m_Socket.getOutputStream())));

            m_dis.readInt();
            String l_database = m_dis.readUTF();
            String l_user = m_dis.readUTF();
            String l_password = m_dis.readUTF();
            for (int i = 0; i < 4; i++)
                m_dis.readUTF();   // the client's os and java facts

            try {
                File l_file = new File(dbgaProperties.getPropertiesDatabaseHome(), l_database);
                // asked of HSQLDB's driver itself: DriverManager would offer the URL to this
                // project's registered drivers too, which keep the last URL they were given
                Properties l_info = new Properties();
                l_info.setProperty("user", l_user);
                l_info.setProperty("password", l_password);
                m_Connection = new JDBCDriver().connect("jdbc:hsqldb:file:" + l_file.getPath(), l_info);
            } catch (SQLException e) {
                sendError(m_dos, e);
                return false;
            }
            sendOK(m_dos);
            sendResponse(m_dos, m_Connection, m_Objects);
            return true;
        }

        /**
         * Reads one request and answers it; false once the connection is closed.
         */
        private boolean serveRequest() throws IOException
        {
            m_dis.readInt();   // the client's connection id
            Object l_target = m_Objects.get(Integer.valueOf(m_dis.readInt()));
            String l_method = m_dis.readUTF();
            Object[] l_args = new Object[m_dis.readInt()];
            for (int i = 0; i < l_args.length; i++)
                l_args[i] = readObject(m_dis);

            try {
                if (l_target == m_Connection && l_method.equals("close")) {
                    m_Connection.close();
                    sendOK(m_dos);
                    sendResponse(m_dos, null, m_Objects);
                    return false;
                }
                if (l_target instanceof ResultSet && l_method.equals("next")
                    && dbgaProperties.getPropertyFetchBlockSize() > 1) {
                    sendRows((ResultSet) l_target);
                } else if (l_target instanceof ResultSetMetaData && l_args.length == 1
                    && Integer.valueOf(-1).equals(l_args[0])) {
                    ResultSetMetaData l_rsmd = (ResultSetMetaData) l_target;
                    for (int i = 1; i <= l_rsmd.getColumnCount(); i++)
                        sendAnswer(invoke(l_rsmd, l_method, new Object[] {Integer.valueOf(i)}));
                } else {
                    sendAnswer(answer(l_target, l_method, l_args));
                }
            } catch (SQLException e) {
                sendError(m_dos, e);
            }
            flushOutput(m_dos);
            return true;
        }

        private void sendAnswer(Object p_Answer) throws IOException
        {
            sendOK(m_dos);
            sendResponseNoFlush(m_dos, p_Answer, m_Objects);
        }

        /**
         * The answer to a request that the backing JDBC object does not give as it is, or else the
         * backing object's own.
         */
        private Object answer(Object p_Target, String p_Method, Object[] p_Args) throws SQLException
        {
            if (p_Target == m_Connection) {
                if (p_Method.equals("setTransactionName")) {
                    m_TransactionName = (String) p_Args[0];
                    return null;
                }
                if (p_Method.equals("disableAutoClose")) {
                    m_AutoClose = false;
                    return null;
                }
                if (p_Method.equals("getCurrentTransactionId")) {
                    try (Statement l_stmt = m_Connection.createStatement();
                         ResultSet l_rs = l_stmt.executeQuery("CALL TRANSACTION_ID()")) {
                        l_rs.next();
                        return Integer.valueOf(l_rs.getInt(1));
                    }
                }
            }
            if (p_Target instanceof Statement && p_Method.equals("executeQuery")) {
                Statement l_stmt = (Statement) p_Target;
                boolean l_results = ((Boolean) invoke(l_stmt, "execute", p_Args)).booleanValue();
                return l_results ? l_stmt.getResultSet() : null;
            }
            return invoke(p_Target, p_Method, p_Args);
        }

        /**
         * The rows of a block fetch: a count, then for each row true and its values, and false
         * after the last row.
         */
        private void sendRows(ResultSet p_rs) throws SQLException, IOException
        {
            ResultSetMetaData l_rsmd = p_rs.getMetaData();
            int l_columns = l_rsmd.getColumnCount();
            int l_blockSize = dbgaProperties.getPropertyFetchBlockSize();
            Vector l_rows = new Vector();
            boolean l_more = true;
            while (l_rows.size() < l_blockSize && (l_more = p_rs.next())) {
                Object[] l_row = new Object[l_columns];
                for (int i = 1; i <= l_columns; i++) {
                    switch (l_rsmd.getColumnType(i)) {
                        case Types.BINARY:
                        case Types.VARBINARY:
                        case Types.LONGVARBINARY:
                        case Types.LONGVARCHAR:
                            l_row[i - 1] = p_rs.getBytes(i);
                            break;
                        default:
                            l_row[i - 1] = p_rs.getString(i);
                    }
                }
                l_rows.addElement(l_row);
            }
            sendAnswer(Integer.valueOf(l_rows.size() + (l_more ? 0 : 1)));
            for (int r = 0; r < l_rows.size(); r++) {
                sendAnswer(Boolean.TRUE);
                Object[] l_row = (Object[]) l_rows.elementAt(r);
                for (int i = 0; i < l_columns; i++)
                    sendAnswer(l_row[i]);
            }
            if (!l_more)
                sendAnswer(Boolean.FALSE);
        }

        /**
         * Calls the public method of that name whose parameters take the arguments, as
         * findArgumentClass gives their classes; a null argument matches any object parameter.
         */
        private Object invoke(Object p_Target, String p_Method, Object[] p_Args) throws SQLException
        {
            if (p_Target == null)
                throw new SQLException("No object for method " + p_Method, "ZG000", 25000);
            Method l_found = null;
            for (Method l_method : p_Target.getClass().getMethods()) {
                if (l_method.getName().equals(p_Method) && takes(l_method.getParameterTypes(), p_Args)
                    && (l_found == null || l_found.getReturnType().isAssignableFrom(l_method.getReturnType())))
                    l_found = l_method;
            }
            if (l_found == null)
                throw new SQLException("Method " + p_Method + " not found", "ZG000", 25000);
            try {
                return l_found.invoke(p_Target, p_Args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof SQLException)
                    throw (SQLException) e.getCause();
                throw new SQLException(e.getCause().toString(), "ZG000", 25000);
            } catch (IllegalAccessException e) {
                throw new SQLException(e.toString(), "ZG000", 25000);
            }
        }

        private static boolean takes(Class[] p_Types, Object[] p_Args)
        {
            if (p_Types.length != p_Args.length)
                return false;
            try {
                for (int i = 0; i < p_Args.length; i++) {
                    Class l_class = findArgumentClass(p_Args[i]);
                    if (l_class == null) {
                        if (p_Types[i].isPrimitive())
                            return false;
                    } else if (l_class.isPrimitive()) {
                        if (p_Types[i] != l_class && !p_Types[i].isInstance(p_Args[i]))
                            return false;
                    } else if (!p_Types[i].isAssignableFrom(l_class)) {
                        return false;
                    }
                }
            } catch (ClassNotFoundException e) {
                return false;
            }
            return true;
        }
    }
}
