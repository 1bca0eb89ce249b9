package com.taldevex.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

/**
 * Client-side proxy for a remote statement. Execution calls take the connection's busy flag before
 * the monitor and release it once no result set remains open, so only one statement at a time can
 * hold an active result on the connection.
 */
public class netJDBCStatement extends netJDBCPrimitives implements Statement {
	/**
	 * The output stream.
	 */
	protected DataOutputStream m_dos;
	/**
	 * The input stream.
	 */
	protected DataInputStream m_dis;
	/**
	 * The connection that created me.
	 */
	protected netJDBCConnection m_cnx;
	/**
	 * Whether this statement is closed.
	 */
	protected boolean m_bClosed = false;
	/**
	 * The current result set.
	 */
	protected ResultSet m_result = null;

	/**
	 * A no-op.
	 * 
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public void clearWarnings() throws SQLException {
	}

	/**
	 * Closes this statement and its current result set, and releases the
	 * connection's busy flag.
	 * 
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public void close() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (!m_bClosed) {
				// If the connection is already closed, no request is sent, but the busy flag is
				// still cleared so it is not left set.
				if (!m_cnx.isClosed()) {
					sendMethodRequest(m_cnx, m_dos, "close", null);
					handlePrimitiveResponse(m_dis);
					// The open result set is closed after the server acknowledges the statement
					// close.
					if (m_result != null)
						m_result.close();
				}
				clearBusyFlag();
			}
			// The statement is marked closed even on a repeated call. A second call sends nothing
			// and clears nothing.
			m_bClosed = true;
		}
	}

	/**
	 * The maximum number of bytes for a character field, as reported by the
	 * server.
	 * 
	 * @return int the maximum field size.
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public int getMaxFieldSize() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			sendMethodRequest(m_cnx, m_dos, "getMaxFieldSize", null);
			return ((Integer) handlePrimitiveResponse(m_dis)).intValue();
		}
	}

	/**
	 * Gets the maximum number of rows returned for a ResultSet object, as
	 * reported by the server.
	 * 
	 * @return int the maximum number of rows.
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public int getMaxRows() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			sendMethodRequest(m_cnx, m_dos, "getMaxRows", null);
			return ((Integer) handlePrimitiveResponse(m_dis)).intValue();
		}
	}

	/**
	 * Indicates whether more results exist. A "true" return always means yes,
	 * there are more results. A "false" may be a "no", or may be a "probably
	 * not" (since the DBMS may not know). In other words, this function could
	 * cause a blocking call for DBMSs that implement asynchronous query
	 * processing.
	 * 
	 * @return boolean "true" if there are more results, "false" if there aren't
	 *         (or if the DBMS doesn't know). Only a "true" return value is
	 *         reliable.
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public boolean getMoreResults() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			sendMethodRequest(m_cnx, m_dos, "getMoreResults", null);
			// The cached result belongs to the previous result, so it is dropped. The next
			// getResultSet() then asks the server for the new one.
			m_result = null;
			return ((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
		}
	}

	/**
	 * The amount of time before a query fails, as reported by the server.
	 * 
	 * @return the query timeout.
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public int getQueryTimeout() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			sendMethodRequest(m_cnx, m_dos, "getQueryTimeout", null);
			return ((Integer) handlePrimitiveResponse(m_dis)).intValue();
		}
	}

	/**
	 * Returns the current result as a ResultSet, fetching it from the server
	 * if it is not cached yet.
	 * 
	 * @return ResultSet or null if the next result is an update count, or there
	 *         are no more results.
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public ResultSet getResultSet() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			// The result is cached, so repeated calls return the same object without a new
			// request. A null reply (-1) is not cached and is asked for again.
			if (m_result == null) {
				sendMethodRequest(m_cnx, m_dos, "getResultSet", null);
				int id = handleJDBCObjectResponse(m_dis);
				// -1 from the server means the current result is an update count or there are no
				// more results.
				if (id != netConstants.OBJECT_IS_NULL) {
					m_result = new netJDBCResultSet(m_cnx, this,
							m_dos, m_dis, id);
				} else
					m_result = null;
			}
			return m_result;
		}
	}

	/**
	 * Determines the update count, as reported by the server.
	 * 
	 * @return the update count.
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public int getUpdateCount() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			sendMethodRequest(m_cnx, m_dos, "getUpdateCount", null);
			return ((Integer) handlePrimitiveResponse(m_dis)).intValue();
		}
	}

	/**
	 * Delegates to the connection, which owns the single busy flag shared by all its statements.
	 */
	void getBusyFlag() throws SQLException {
		m_cnx.getBusyFlag();
	}

	/**
	 * Creates a statement for the remote object with the given id.
	 */
	public netJDBCStatement(netJDBCConnection cnx, DataOutputStream dos,
			DataInputStream dis, int id) {
		m_cnx = cnx;
		m_dos = dos;
		m_dis = dis;
		setObjectId(id);
	}

	/**
	 * Executes the received SQL statement.
	 * 
	 * @exception SQLException
	 *                Problem with connection
	 */
	public ResultSet executeQuery(String sql) throws SQLException {
		if (m_bClosed)
			throw new SQLException("This statement is closed");
		// The busy flag is taken outside the monitor, so a thread waiting for it does not stop
		// others from finishing requests and releasing the flag.
		getBusyFlag();
		synchronized (m_cnx.getMonitor()) {
			m_result = null;
			try {
				// The flag is already known to be false at this point, because a closed statement
				// was rejected above.
				m_bClosed = false;
				Serializable[] params = { sql };
				sendMethodRequest(m_cnx, m_dos, "executeQuery", params);
				// An id of -1 means no result set was produced. m_result then stays null and the
				// finally block releases the busy flag.
				int id = handleJDBCObjectResponse(m_dis);
				if (id != netConstants.OBJECT_IS_NULL)
					m_result = new netJDBCResultSet(m_cnx, this,
							m_dos, m_dis, id);
				return m_result;
			} finally {
				// the busy flag stays set while a result set is open
				if (m_result == null)
					clearBusyFlag();
			}
		}
	}

	void clearBusyFlag() {
		m_cnx.clearBusyFlag();
	}

	/**
	 * Executes the received SQL statement.
	 * 
	 * @param sql
	 *            the SQL text to execute against the database.
	 * @return boolean true if a result set was generated.
	 */
	public boolean execute(String sql) throws SQLException {
		if (m_bClosed)
			throw new SQLException("This statement is closed");
		getBusyFlag();
		synchronized (m_cnx.getMonitor()) {
			boolean executed = false;
			try {
				m_result = null;
				m_bClosed = false;
				Serializable[] params = { sql };
				sendMethodRequest(m_cnx, m_dos, "execute", params);
				executed = ((Boolean) handlePrimitiveResponse(m_dis))
						.booleanValue();
				return executed;
			} finally {
				// A true answer means a result set is pending, so the flag stays held until the
				// statement or its result set is closed. A false answer, or an exception, releases
				// it here.
				if (!executed)
					clearBusyFlag();
			}
		}
	}

	/**
	 * Executes an SQL UPDATE, INSERT, or DELETE statement. In addition, SQL
	 * statements that return nothing, such as SQL DDL statements, can be
	 * executed.
	 * 
	 * @return the numbers of affected rows.
	 * @exception SQLException
	 *                if a database access error occurs, or the SQL statement
	 *                returns a ResultSet object.
	 */
	public int executeUpdate(String sql) throws SQLException {
		if (m_bClosed)
			throw new SQLException("This statement is closed");
		getBusyFlag();
		synchronized (m_cnx.getMonitor()) {
			try {
				m_bClosed = false;
				Serializable[] params = { sql };
				sendMethodRequest(m_cnx, m_dos, "executeUpdate", params);
				return ((Integer) handlePrimitiveResponse(m_dis)).intValue();
			} finally {
				// An update never leaves a result set open, so the flag is always released, even
				// when the request fails.
				clearBusyFlag();
			}
		}
	}

	/**
	 * Asks the server to cancel the statement.
	 * 
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public void cancel() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			sendMethodRequest(m_cnx, m_dos, "cancel", null);
			handlePrimitiveResponse(m_dis);
		}
	}

	/**
	 * Sets the maximum size for a result field.
	 * 
	 * @param limit the max number of bytes in a field
	 * @exception SQLException
	 *                if an error occurs.
	 */
	public void setMaxFieldSize(int limit) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(limit) };
			sendMethodRequest(m_cnx, m_dos, "setMaxFieldSize", params);
			handlePrimitiveResponse(m_dis);
		}
	}

	/**
	 * Sets the maximum number of rows that a ResultSet can contain.
	 * 
	 * @param max
	 *            number of rows the ResultSet is to contain.
	 * @exception SQLException
	 *                if an error occurred.
	 */
	public void setMaxRows(int max) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(max) };
			sendMethodRequest(m_cnx, m_dos, "setMaxRows", params);
			handlePrimitiveResponse(m_dis);
		}
	}

	/**
	 * Escape processing is not supported; always throws a SQLException.
	 * 
	 * @param enable
	 *            boolean
	 * @exception SQLException
	 *                always.
	 */
	public void setEscapeProcessing(boolean enable) throws SQLException {
		throw new SQLException("This Driver doesn't support escape processing.");
	}

	/**
	 * Sets the query wait time before it fails.
	 * 
	 * @param seconds the query timeout.
	 * @exception SQLException
	 *                if a database access error occurs.
	 */
	public void setQueryTimeout(int seconds) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(seconds) };
			sendMethodRequest(m_cnx, m_dos, "setQueryTimeout", params);
			handlePrimitiveResponse(m_dis);
		}
	}

	/**
	 * Sets the Cursor Name. This is not supported by this implementation of the
	 * JDBC spec and throws a SQLException if this method is called.
	 * 
	 * @exception SQLException
	 *                This feature is not supported.
	 */
	public void setCursorName(String name) throws SQLException {
		throw new SQLException("setCursorName() not supported");
	}

	/**
	 * Retrieves any warnings on this statement object.
	 * 
	 * @return null since no warnings are supported.
	 * @exception SQLException
	 *                if an error occurs.
	 */
	public final SQLWarning getWarnings() throws SQLException {
		return null;
	}

	// JDBC calls this driver does not support

	public void addBatch(String arg0) throws SQLException {
		throw new SQLException("Driver does not support addBatch.");
	}

	public void clearBatch() throws SQLException {
		throw new SQLException("Driver does not support clearBatch.");
	}

	public void closeOnCompletion() throws SQLException {
		throw new SQLException("Driver does not support closeOnCompletion.");
	}

	public boolean execute(String arg0, int arg1) throws SQLException {
		throw new SQLException("Driver does not support execute.");
	}

	public boolean execute(String arg0, int[] arg1) throws SQLException {
		throw new SQLException("Driver does not support execute.");
	}

	public boolean execute(String arg0, String[] arg1) throws SQLException {
		throw new SQLException("Driver does not support execute.");
	}

	public int[] executeBatch() throws SQLException {
		throw new SQLException("Driver does not support executeBatch.");
	}

	public int executeUpdate(String arg0, int arg1) throws SQLException {
		throw new SQLException("Driver does not support executeUpdate.");
	}

	public int executeUpdate(String arg0, int[] arg1) throws SQLException {
		throw new SQLException("Driver does not support executeUpdate.");
	}

	public int executeUpdate(String arg0, String[] arg1) throws SQLException {
		throw new SQLException("Driver does not support executeUpdate.");
	}

	public Connection getConnection() throws SQLException {
		throw new SQLException("Driver does not support getConnection.");
	}

	public int getFetchDirection() throws SQLException {
		throw new SQLException("Driver does not support getFetchDirection.");
	}

	public int getFetchSize() throws SQLException {
		throw new SQLException("Driver does not support getFetchSize.");
	}

	public ResultSet getGeneratedKeys() throws SQLException {
		throw new SQLException("Driver does not support getGeneratedKeys.");
	}

	public boolean getMoreResults(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getMoreResults.");
	}

	public int getResultSetConcurrency() throws SQLException {
		throw new SQLException("Driver does not support getResultSetConcurrency.");
	}

	public int getResultSetHoldability() throws SQLException {
		throw new SQLException("Driver does not support getResultSetHoldability.");
	}

	public int getResultSetType() throws SQLException {
		throw new SQLException("Driver does not support getResultSetType.");
	}

	public boolean isCloseOnCompletion() throws SQLException {
		throw new SQLException("Driver does not support isCloseOnCompletion.");
	}

	public boolean isClosed() throws SQLException {
		throw new SQLException("Driver does not support isClosed.");
	}

	public boolean isPoolable() throws SQLException {
		throw new SQLException("Driver does not support isPoolable.");
	}

	public boolean isWrapperFor(Class<?> arg0) throws SQLException {
		throw new SQLException("Driver does not support isWrapperFor.");
	}

	public void setFetchDirection(int arg0) throws SQLException {
		throw new SQLException("Driver does not support setFetchDirection.");
	}

	public void setFetchSize(int arg0) throws SQLException {
		throw new SQLException("Driver does not support setFetchSize.");
	}

	public void setPoolable(boolean arg0) throws SQLException {
		throw new SQLException("Driver does not support setPoolable.");
	}

	public <T> T unwrap(Class<T> arg0) throws SQLException {
		throw new SQLException("Driver does not support unwrap.");
	}
}
