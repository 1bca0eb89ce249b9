package com.taldevex.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Client-side proxy for the remote result set metadata. Every server round trip runs under the
 * connection monitor so that one request and its reply are never interleaved with another thread's
 * traffic on the shared streams.
 */
public class netJDBCResultSetMetaData extends netJDBCPrimitives implements
		ResultSetMetaData {
	// output stream
	private DataOutputStream m_dos = null;
	// input stream
	private DataInputStream m_dis = null;
	// connection
	private netJDBCConnection m_cnx = null;
	// number of columns
	private int m_columnCount = -1;
	// cache of nullables per column
	private int[] m_isNullable = null;
	// cache of column display sizes
	private int[] m_columnDisplaySize = null;
	// cache of column types
	private int[] m_columnType = null;
	// cache of scales for columns
	private int[] m_columnScale = null;
	// cache of precisions for columns
	private int[] m_columnPrecision = null;
	// cache of column labels
	private String[] m_columnLabel = null;
	// cache of column names
	private String[] m_columnName = null;
	// cache of type names
	private String[] m_columnTypeName = null;

	/**
	 * Obtains the name of the catalog for the designated column.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getCatalogName(int columnIndex) throws SQLException {
		// Catalog, schema and table names are not cached: each call is a round trip.
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(columnIndex) };
			sendMethodRequest(m_cnx, m_dos, "getCatalogName", params);
			return (String) handlePrimitiveResponse(m_dis);
		}
	}

	/**
	 * Indicates whether a write on the column will definitely succeed.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isDefinitelyWritable(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(columnIndex) };
			sendMethodRequest(m_cnx, m_dos, "isDefinitelyWritable", params);
			return ((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
		}
	}

	/**
	 * Retrieves the name of the schema that the designated column is derived
	 * from.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getSchemaName(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(columnIndex) };
			sendMethodRequest(m_cnx, m_dos, "getSchemaName", params);
			return (String) handlePrimitiveResponse(m_dis);
		}
	}

	/**
	 * Indicates whether the values of the designated column are signed.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public boolean isSigned(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(columnIndex) };
			sendMethodRequest(m_cnx, m_dos, "isSigned", params);
			return ((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
		}
	}

	/**
	 * Indicates whether the designated column is read-only. Always false.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public synchronized boolean isReadOnly(int columnIndex) throws SQLException {
		// Constant answers like this one make no server request.
		return false;
	}

	/**
	 * Returns the number of columns.
	 * 
	 * @throws SQLException
	 *             if an error occurs.
	 */
	public int getColumnCount() throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			// -1 means the count has not been fetched. After the first reply it is never requested
			// again.
			if (m_columnCount == -1) {
				sendMethodRequest(m_cnx, m_dos, "getColumnCount", null);
				m_columnCount = ((Integer) handlePrimitiveResponse(m_dis))
						.intValue();
			}
			return m_columnCount;
		}
	}

	/**
	 * Creates the metadata for the remote object with the given id and
	 * fetches the column count.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public netJDBCResultSetMetaData(netJDBCConnection cnx, DataOutputStream dos,
			DataInputStream dis, int id) throws SQLException {
		m_cnx = cnx;
		m_dos = dos;
		m_dis = dis;
		setObjectId(id);
		// The count is fetched eagerly because every per-column cache below is sized from it.
		getColumnCount();
	}

	/**
	 * Indicates whether the values of the designated column are case sensitive.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public synchronized boolean isCaseSensitive(int columnIndex)
			throws SQLException {
		return true;
	}

	/**
	 * Indicates whether the designated column is a cash value.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public synchronized boolean isCurrency(int columnIndex) throws SQLException {
		return false;
	}

	/**
	 * Retrieves the designated column's name.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getColumnName(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			// The cache is sized from m_columnCount, which the constructor has already fetched, so
			// it is never -1 here.
			if (m_columnName == null) {
				m_columnName = new String[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_columnName[i] = null;
			}
			// Column indexes are 1-based, so an index of 0 or one past getColumnCount() throws
			// ArrayIndexOutOfBoundsException before anything is sent.
			if (m_columnName[columnIndex - 1] == null) {
				Serializable[] params = { new Integer(columnIndex) };
				sendMethodRequest(m_cnx, m_dos, "getColumnName", params);
				m_columnName[columnIndex - 1] = (String) handlePrimitiveResponse(m_dis);
			}
			return m_columnName[columnIndex - 1];
		}
	}

	/**
	 * Gets the designated column's number of digits to right of the decimal
	 * point.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @return int the number of digits.
	 * @exception SQLException
	 *                if an error occurs
	 */
	public int getScale(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (m_columnScale == null) {
				m_columnScale = new int[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_columnScale[i] = -1;
			}
			// -1 is the "not fetched" marker. A scale the server actually reports as -1 is never
			// cached and is asked for again each time.
			if (m_columnScale[columnIndex - 1] == -1) {
				Serializable[] params = { new Integer(columnIndex) };
				sendMethodRequest(m_cnx, m_dos, "getScale", params);
				m_columnScale[columnIndex - 1] = ((Integer) handlePrimitiveResponse(m_dis))
						.intValue();
			}
			return m_columnScale[columnIndex - 1];
		}
	}

	/**
	 * Gets the designated column's table name.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getTableName(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			Serializable[] params = { new Integer(columnIndex) };
			sendMethodRequest(m_cnx, m_dos, "getTableName", params);
			return (String) handlePrimitiveResponse(m_dis);
		}
	}

	/**
	 * Indicates the designated column's normal maximum width in characters.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int getColumnDisplaySize(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (m_columnDisplaySize == null) {
				m_columnDisplaySize = new int[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_columnDisplaySize[i] = -1;
			}
			// Display sizes are fetched in bulk: one request with -1 returns one integer per
			// column, read in column order, so the loop must consume exactly m_columnCount replies
			// or the stream falls out of step.
			if (m_columnDisplaySize[columnIndex - 1] == -1) {
				// -1 asks the server for the values of all columns at once
				Serializable[] params = { new Integer(-1) };
				sendMethodRequest(m_cnx, m_dos, "getColumnDisplaySize", params);
				for (int i = 0; i < m_columnCount; i++)
					m_columnDisplaySize[i] = ((Integer) handlePrimitiveResponse(m_dis))
							.intValue();
			}
			return m_columnDisplaySize[columnIndex - 1];
		}
	}

	/**
	 * Retrieves the designated column's SQL type.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public int getColumnType(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (m_columnType == null) {
				m_columnType = new int[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_columnType[i] = Types.OTHER;
			}
			// Types.OTHER doubles as the "not fetched" marker, so a column whose real type is
			// OTHER triggers a fresh bulk fetch on each call. That is still correct, just
			// repeated.
			if (m_columnType[columnIndex - 1] == Types.OTHER) {
				// Like display sizes, -1 asks for every column's type, and the server answers with
				// m_columnCount integers in order.
				Serializable[] params = { new Integer(-1) };
				sendMethodRequest(m_cnx, m_dos, "getColumnType", params);
				for (int i = 0; i < m_columnCount; i++)
					m_columnType[i] = ((Integer) handlePrimitiveResponse(m_dis)).intValue();
			}
			return m_columnType[columnIndex - 1];
		}
	}

	/**
	 * Retrieves the designated column's database-specific type name.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getColumnTypeName(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (m_columnTypeName == null) {
				m_columnTypeName = new String[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_columnTypeName[i] = null;
			}
			if (m_columnTypeName[columnIndex - 1] == null) {
				Serializable[] params = { new Integer(columnIndex) };
				sendMethodRequest(m_cnx, m_dos, "getColumnTypeName", params);
				m_columnTypeName[columnIndex - 1] = (String) handlePrimitiveResponse(m_dis);
			}
			return m_columnTypeName[columnIndex - 1];
		}
	}

	/**
	 * Indicates whether the designated column is automatically numbered.
	 * Always false.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public synchronized boolean isAutoIncrement(int columnIndex)
			throws SQLException {
		return false;
	}

	/**
	 * Retrieves the designated column's suggested title for display.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public String getColumnLabel(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (m_columnLabel == null) {
				m_columnLabel = new String[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_columnLabel[i] = null;
			}
			// A null label means not fetched yet. One -1 request fills every label, and a column
			// whose label comes back null is fetched again on the next call.
			if (m_columnLabel[columnIndex - 1] == null) {
				Serializable[] params = { new Integer(-1) };
				sendMethodRequest(m_cnx, m_dos, "getColumnLabel", params);
				for (int i = 0; i < m_columnCount; i++)
					m_columnLabel[i] = (String) handlePrimitiveResponse(m_dis);
			}
			return m_columnLabel[columnIndex - 1];
		}
	}

	/**
	 * Indicates whether the designated column can be used in a where clause.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public synchronized boolean isSearchable(int columnIndex)
			throws SQLException {
		return true;
	}

	/**
	 * Indicates whether it is possible for a write on the column to succeed.
	 * 
	 * @throws SQLException
	 *             if an error occurs
	 */
	public synchronized boolean isWritable(int columnIndex) throws SQLException {
		return true;
	}

	/**
	 * Indicates whether the designated column can contain a null value.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @return int, one of three values: columnNoNulls means that a column
	 *         cannot accept null values. columnNullable means that a column can
	 *         accept null values. columnNullableUnknown means that the nullable
	 *         value for this column is unknown.
	 * @exception SQLException
	 *                if an error occurs
	 */
	public int isNullable(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (m_isNullable == null) {
				m_isNullable = new int[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_isNullable[i] = -1;
			}
			// -1 marks an uncached entry. The standard nullability constants are all non-negative,
			// so a real answer is never mistaken for the marker.
			if (m_isNullable[columnIndex - 1] == -1) {
				Serializable[] params = { new Integer(columnIndex) };
				sendMethodRequest(m_cnx, m_dos, "isNullable", params);
				m_isNullable[columnIndex - 1] = ((Integer) handlePrimitiveResponse(m_dis))
						.intValue();
			}
			return m_isNullable[columnIndex - 1];
		}
	}

	/**
	 * Gets the designated column's specified column size.
	 * 
	 * @param columnIndex
	 *            the first column is 1, the second is 2, ...
	 * @return int the precision
	 * @exception SQLException
	 *                if an error occurs
	 */
	public int getPrecision(int columnIndex) throws SQLException {
		synchronized (m_cnx.getMonitor()) {
			if (m_columnPrecision == null) {
				m_columnPrecision = new int[m_columnCount];
				for (int i = 0; i < m_columnCount; i++)
					m_columnPrecision[i] = -1;
			}
			// As with scale, a precision of -1 from the server is never cached and is requested
			// again on each call.
			if (m_columnPrecision[columnIndex - 1] == -1) {
				Serializable[] params = { new Integer(columnIndex) };
				sendMethodRequest(m_cnx, m_dos, "getPrecision", params);
				m_columnPrecision[columnIndex - 1] = ((Integer) handlePrimitiveResponse(m_dis))
						.intValue();
			}
			return m_columnPrecision[columnIndex - 1];
		}
	}

	// JDBC calls this driver does not support

	public String getColumnClassName(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getColumnClassName.");
	}

	public boolean isWrapperFor(Class<?> arg0) throws SQLException {
		throw new SQLException("Driver does not support isWrapperFor.");
	}

	public <T> T unwrap(Class<T> arg0) throws SQLException {
		throw new SQLException("Driver does not support unwrap.");
	}
}
