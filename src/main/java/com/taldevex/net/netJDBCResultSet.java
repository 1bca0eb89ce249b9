/*
 * Implements a read-only, forward-only JDBC result set on the client side of a network link,
 * forwarding each remote step as a named method request over the data streams and reading the
 * reply with the helpers inherited from netJDBCPrimitives. The constructor fetches the metadata
 * and caches the column types, which fetchAndBufferRow needs to decide how to request each cell.
 * next() loads whole rows into m_CurrentRow, either one at a time or a block at a time into
 * m_RowCache, according to the fetch block size property. Each cell is kept as the value the peer
 * returned for getString, or as a temporary-file stream for binary and long character columns, and
 * the typed getters parse those buffered cells locally. Every exchange on the streams runs under
 * the connection's monitor, and closing or finalizing closes the temporary-file streams of the
 * current and cached rows.
 */
package com.taldevex.net;

import com.taldevex.dbexcp.dbexcpException;
import com.taldevex.dbga.dbgaProperties;
import com.taldevex.file.fileTempFile;
import com.taldevex.file.fileTempFileInputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Vector;

/**
 * Extends netJDBCPrimitives for the request and response helpers and the object id that tells the
 * peer which remote result set a request targets.
 */
public class netJDBCResultSet extends netJDBCPrimitives implements ResultSet
{
	/**
	 * The outgoing and incoming streams come from the creator and are also handed to the metadata
	 * object, so they are used only while holding the connection's monitor.
	 */
	private DataOutputStream m_dos = null;
	private DataInputStream  m_dis = null;
	/**
	 * Cached metadata proxy, set by the constructor's call to getMetaData and reused afterwards.
	 */
	private netJDBCResultSetMetaData m_rsmd = null;
	private netJDBCConnection m_cnx = null;
	private netJDBCStatement m_stmt = null;
	/**
	 * Cells of the row last reached by next(), indexed from zero; each cell is null for SQL NULL,
	 * a fileTempFileInputStream for binary and long character columns, or the value returned for
	 * getString.
	 */
	private Object[] m_CurrentRow = null;
	/**
	 * Rows already read in block mode but not yet reached by next(), oldest first; each row owns
	 * its temporary files until freeRow closes them.
	 */
	private Vector m_RowCache = new Vector();
	/**
	 * Set by getString and getBinaryStream, so it reflects whichever of the typed getters that
	 * read through them ran most recently.
	 */
	private boolean m_wasNull = false;
	/**
	 * Set once a block reply reports no further row, so next() stops asking the peer and only
	 * drains m_RowCache.
	 */
	private boolean m_bEOF = false;
	/**
	 * SQL type of each column, zero-based, filled by getMetaData and read by fetchAndBufferRow to
	 * choose between a byte request and a string request.
	 */
	private int[] m_ColumnTypes ;
	/**
	 * Starts true but the constructor sets it to false; internalClose sends the remote close only
	 * while it is false, so the peer is asked to close once.
	 */
	private boolean m_bClosed = true;
	
	/**
	 * Linear, case-insensitive scan over the metadata names that returns a 1-based index; with
	 * duplicate names the first wins, so for columns ID and Name a lookup of "name" returns 2.
	 */
	public int findColumn(String columnName) throws SQLException {
		int i=1;
		for (; i<= m_rsmd.getColumnCount(); i++)
			if (m_rsmd.getColumnName(i).equalsIgnoreCase(columnName))
				return i;
		// Also reached for a null name, since equalsIgnoreCase(null) is false for every column.
		throw new SQLException("Column " + "["+ columnName + "]" +" does not exists.");
	}

	/**
	 * Uses the metadata's type and scale to pick the conversion, so the Java class returned
	 * depends on the column, not on the caller.
	 */
	public synchronized Object getObject(int columnIndex) throws SQLException {
		ResultSetMetaData rsmd = getMetaData();
		int columnType = rsmd.getColumnType(columnIndex);
		int scale = rsmd.getScale(columnIndex);
		return getObject(columnIndex, columnType, scale);
	}

	/**
	 * The cell text is parsed locally; SQL NULL yields 0 with wasNull() true, and text that does
	 * not parse becomes error 25015.
	 */
	public synchronized double getDouble(int columnIndex) throws SQLException {
		try {
			String o = getString(columnIndex);
			if (o ==null)
				return 0;
			else 
				return Double.valueOf(o).doubleValue();
		}
		catch(NumberFormatException n) {
			// The dbexcpException is thrown and caught at once only to obtain its SQLException
			// form, which is what callers see.
			try {
				throw new dbexcpException(25015);
			}
			catch(dbexcpException e) {
				throw e.getSQLException();
			}
		}
	}
	
	/**
	 * Maps a SQL type to a boxed value through the public getters; TINYINT and SMALLINT come back
	 * as Integer, REAL and FLOAT as Float, and any type not listed as null.
	 */
	private Object getObject(int columnIndex, int columnType, int scale) throws SQLException
	{
		Object retval=null;
		switch (columnType) {
			case Types.BIT:
				// Uses getBoolean's text rules, so SQL NULL becomes Boolean.FALSE rather than
				// null.
				retval = new Boolean(getBoolean(columnIndex));
				break;
			case Types.TINYINT:
				retval = new Integer(getInt(columnIndex));
				break;
			case Types.SMALLINT:
				// Range-checked by getShort and then widened, so a SMALLINT still surfaces as an
				// Integer.
				retval = new Integer(getShort(columnIndex));
				break;
			case Types.INTEGER:
				retval = new Integer(getInt(columnIndex));
				break;
			case Types.BIGINT:
				retval = new Long(getLong(columnIndex));
				break;
			case Types.REAL:
				retval = new Float(getFloat(columnIndex));
				break;
			case Types.FLOAT:
				retval = new Float(getFloat(columnIndex));
				break;
			case Types.DOUBLE:
				retval = new Double(getDouble(columnIndex));
				break;
			case Types.DECIMAL:
				// The metadata scale drives rounding, so a NUMERIC(10,2) cell holding 3.14159
				// comes back as 3.14.
				retval = getBigDecimal(columnIndex, scale);
				break;
			case Types.NUMERIC:
				retval = getBigDecimal(columnIndex, scale);
				break;
			case Types.CHAR:
				retval = getString(columnIndex);
				break;
			case Types.VARCHAR:
				retval = getString(columnIndex);
				break;
			case Types.LONGVARCHAR:
				retval = getString(columnIndex);
				break;
			case Types.BINARY:
				retval = getBytes(columnIndex);
				break;
			case Types.VARBINARY:
				retval = getBytes(columnIndex);
				break;
			case Types.LONGVARBINARY:
				// return the deserialized object if possible and made of the classes readSerialized
				// lets in, otherwise the raw bytes
				byte[] data = getBytes(columnIndex);
				// The raw bytes are set first so that any exception from readSerialized leaves
				// them as the result.
				retval = data;
				try {
					retval = readSerialized(data);
				}
				catch(Exception e) {
					;
				}
				break;
			case Types.DATE:
				retval = getDate(columnIndex);
				break;
			case Types.TIME:
				retval = getTime(columnIndex);
				break;
			case Types.TIMESTAMP:
				retval = getTimestamp(columnIndex);
				break;
			default:;
				// Types such as OTHER or ARRAY fall through here and give null even when the cell
				// holds a value.
				retval = null;
		}
		return retval;
	}


	/**
	 * Parses the cell text with a pattern chosen by the column's SQL type: date only, time of day,
	 * or both; TIME values land on the epoch day in the JVM's default time zone.
	 */
	private Date getInternalDate(int columnIndex, int dateType) throws SQLException {
		try {
			String sdate = getString(columnIndex);
			if (sdate==null)
				return null;
			SimpleDateFormat dateFormatter = null;
			// DateFormat.parse accepts a leading match and ignores the rest, so fractional seconds
			// after HH:mm:ss in a timestamp are dropped.
			if (dateType == Types.DATE)
				dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
			else if (dateType == Types.TIME)
				dateFormatter = new SimpleDateFormat("HH:mm:ss");
			else if (dateType == Types.TIMESTAMP)
				dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			else
				throw new dbexcpException(25015);
			// A new formatter per call avoids sharing SimpleDateFormat, which keeps parse state,
			// between threads.
			return dateFormatter.parse(sdate);
		}
		catch(Exception d) {
			// A SQLException from getString is also caught here and rewrapped with the date format
			// message; only dbexcpException keeps its own SQL form.
			if (d instanceof dbexcpException)
				throw ((dbexcpException) d).getSQLException();
			else 
				throw new SQLException("Date format error: " + d.getMessage());
		}
	}
	
	/**
	 * columnIndex is 1-based and used as columnIndex-1 with no range check of its own; each call
	 * resets m_wasNull for the cell read.
	 */
	public synchronized String getString(int columnIndex) throws SQLException
	{
		m_wasNull = (m_CurrentRow[columnIndex-1] == null);
		if (m_wasNull)
			return null;
		else if (m_CurrentRow[columnIndex-1] instanceof fileTempFileInputStream)
			return new String(getBytes(columnIndex)); 
		else
			return (String)m_CurrentRow[columnIndex-1]; 
	}

	public synchronized String getString(String columnName) throws SQLException {
		return getString(findColumn(columnName));
	}

	public synchronized Time getTime(int columnIndex) throws SQLException {
		int colType = getMetaData().getColumnType(columnIndex);
		// The pattern follows the column's type, not the getter, so getTime on a TIMESTAMP column
		// parses the full timestamp and keeps its date part in the millisecond value.
		Date tm = getInternalDate(columnIndex, colType);
		if (tm == null)
			return null;
		else
			return new Time(tm.getTime());
	}

	public synchronized Time getTime(String columnName) throws SQLException {
		return getTime(findColumn(columnName));
	}

	public String getCursorName() throws SQLException
	{
		// Named cursors are not supported, so this returns null for every result set.
		return null;
	}

	/**
	 * Parsed like getDouble; SQL NULL gives 0 and unparsable text gives error 25015.
	 */
	public synchronized float getFloat(int columnIndex) throws SQLException {
		try {
			String f = getString(columnIndex);
			if (f == null)
				return 0;
			else
				return Float.valueOf(f).floatValue();
		}
		catch(NumberFormatException n) {
			try {
				throw new dbexcpException(25015);
			}
			catch(dbexcpException e) {
				throw e.getSQLException();
			}
		}
	}
	
	public synchronized float getFloat(String columnName) throws SQLException {
		return getFloat(findColumn(columnName));
	}

	/**
	 * Returns the same stream as getBinaryStream, with no charset conversion.
	 */
	public synchronized InputStream getAsciiStream(int columnIndex) throws SQLException {
		return getBinaryStream(columnIndex);
	}

	/**
	 * Goes through getBigDecimal with scale 0, so text 2.5 rounds half up to 3;
	 * BigDecimal.longValue keeps only the low 64 bits of a larger value.
	 */
	public synchronized long getLong(int columnIndex) throws SQLException {
		BigDecimal b = getBigDecimal(columnIndex, 0);
		return b.longValue();
	}

	/**
	 * Also returns the getBinaryStream stream; no UTF-16 encoding is applied.
	 */
	public synchronized InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return getBinaryStream(columnIndex);
	}

	public synchronized long getLong(String columnName) throws SQLException {
		return getLong(findColumn(columnName));
	}

	public synchronized InputStream getAsciiStream(String columnName) throws SQLException {
		return getAsciiStream(findColumn(columnName));
	}
	
	public synchronized InputStream getUnicodeStream(String columnName) throws SQLException {
		return getUnicodeStream(findColumn(columnName));
	}

	/**
	 * Stream cells are read from the file start each time, so repeated calls give the full bytes;
	 * other cells go through getString and its default charset.
	 */
	public synchronized byte[] getBytes(int columnIndex) throws SQLException 
	{	
		if (m_CurrentRow[columnIndex-1] instanceof fileTempFileInputStream) {
			InputStream is = (InputStream) m_CurrentRow[columnIndex-1];
			if (is == null)
				return null;
			// The result grows by copying per chunk: a 2500-byte file read as 1024, 1024 and 452
			// bytes yields arrays of 1024, 2048 and then 2500 bytes.
			byte[] b = new byte[1024]; // read in chunks of 1024 bytes
			byte[] retval = new byte[0];
			int br=0;
			try {
				// from the start of the file, so a second read of the cell gives it all again
				((fileTempFileInputStream) is).getChannel().position(0);
				// A read result of -1 at end of file, or 0, ends the loop.
				while ( (br = is.read(b)) > 0) {
					byte[] t = retval;
					retval = new byte[t.length + br];
					System.arraycopy(t,0,retval,0,t.length);
					System.arraycopy(b,0,retval, t.length, br);
				}
				return retval;
			}
			catch(IOException e) {
				throw new SQLException(e.toString());
			}	
		}
		else {
			// SQL NULL stays null, which getObject passes through for BINARY and VARBINARY
			// columns.
			String b = getString(columnIndex);
			if (b == null)
				return null;
			else
				return b.getBytes();
		}
	}

	public synchronized byte[] getBytes(String columnName) throws SQLException {
		return getBytes(findColumn(columnName));
	}

	/**
	 * With a non-negative scale the parsed value is rounded half up, so text 1.005 at scale 2
	 * gives 1.01; a negative scale keeps the value exactly as parsed.
	 */
	public synchronized BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
	{
		try {
			String b = getString(columnIndex);
			if (b == null) {
				// SQL NULL becomes a zero carrying the requested scale, for example 0.00 at scale
				// 2, instead of null.
				return new BigDecimal(new BigInteger("0"), scale);
			}
			else {
				BigDecimal bg = new BigDecimal(b);
				if (scale >= 0)
					bg = bg.setScale(scale, BigDecimal.ROUND_HALF_UP);
				return bg;
			}
		}
		catch(NumberFormatException n) {
			try {
				throw new dbexcpException(25015);
			}
			catch(dbexcpException e) {
				throw e.getSQLException();
			}
		}
	}
	public synchronized BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
		return getBigDecimal(findColumn(columnName), scale);
	}

	/**
	 * The cell is first rounded to an integer by getBigDecimal, so 32767.4 gives 32767 while
	 * 32767.5 rounds to 32768 and fails the range check.
	 */
	public synchronized short getShort(int columnIndex) throws SQLException	{
		try {
			BigDecimal b = getBigDecimal(columnIndex, 0);
			double i = b.doubleValue();
			// The check runs on the double so that out-of-range text such as 40000 raises error
			// 25015 instead of wrapping in the short cast.
			if (i < Short.MIN_VALUE || i > Short.MAX_VALUE) {
				throw new dbexcpException(25015);
			}
			else {
				return (short) i;
			}
		}
		catch(NumberFormatException n) {
			try {
				throw new dbexcpException(25015);
			}
			catch(dbexcpException e) {
				throw e.getSQLException();
			}
		}
		catch(dbexcpException e) {
			throw e.getSQLException();
		}
	}
	
	public synchronized short getShort(String columnName) throws SQLException {
		return getShort(findColumn(columnName));
	}

	public synchronized Timestamp getTimestamp(int columnIndex) throws SQLException {
		int colType = getMetaData().getColumnType(columnIndex);
		// Like getTime, the column's type selects the pattern, so a DATE column yields a timestamp
		// at midnight in the default time zone.
		Date tm = getInternalDate(columnIndex, colType);
		if (tm == null)
			return null;
		else
			return new Timestamp(tm.getTime());
	}

	public synchronized Timestamp getTimestamp(String columnName) throws SQLException {
		return getTimestamp(findColumn(columnName));
	}

	public void close() throws SQLException
	{
		// Passes false so the owning statement is notified, which finalize deliberately skips.
		internalClose(false);
	}
	
	/**
	 * Rounded half up at scale 0; BigDecimal.intValue keeps only the low 32 bits, so 3000000000
	 * comes back as -1294967296.
	 */
	public synchronized int getInt(int columnIndex) throws SQLException {
		BigDecimal b = getBigDecimal(columnIndex, 0);
		return b.intValue();
	}

	public synchronized java.sql.Date getDate(int columnIndex) throws SQLException {
		int colType = getMetaData().getColumnType(columnIndex);
		// A TIMESTAMP column read here parses its time too, and the millisecond value keeps that
		// time of day.
		Date dt = getInternalDate(columnIndex, colType);
		if (dt == null)
			return null;
		else
			return new java.sql.Date(dt.getTime());
	}

	public synchronized int getInt(String columnName) throws SQLException {
		return getInt(findColumn(columnName));
	}

	public synchronized java.sql.Date getDate(String columnName) throws SQLException {
		return getDate(findColumn(columnName));
	}


	/**
	 * objectID names the remote result set for every later request; getMetaData is called eagerly
	 * so m_rsmd and m_ColumnTypes exist before next() calls fetchAndBufferRow.
	 */
	public netJDBCResultSet(netJDBCConnection cnx, netJDBCStatement stmt, 
		DataOutputStream dos, DataInputStream dis, int objectID) throws SQLException
	{
		m_bClosed = false;
		m_cnx = cnx;
		m_stmt= stmt;
		m_dos = dos;
		m_dis = dis;
		setObjectId(objectID);
		getMetaData();
	}

	/**
	 * After the first call the cached proxy is returned without a request; the first call asks the
	 * peer for a metadata object and wraps the returned id on the same streams.
	 */
	public ResultSetMetaData getMetaData() throws SQLException
	{
		if (m_rsmd != null)
			return m_rsmd;

		synchronized(m_cnx.getMonitor()) {
			// The request and its reply must stay paired on the shared streams, which is why both
			// happen inside the monitor.
			sendMethodRequest(m_cnx,m_dos, "getMetaData", null);
			int objectID = handleJDBCObjectResponse(m_dis);
	
			m_rsmd = new netJDBCResultSetMetaData(m_cnx,m_dos,m_dis,objectID);
	
			// now populate our column types array:
			m_ColumnTypes = new int[m_rsmd.getColumnCount()];
			for(int i=0; i < m_rsmd.getColumnCount();i++)
				m_ColumnTypes[i]= m_rsmd.getColumnType(i+1);
		}
		return m_rsmd;
	}

	/**
	 * Sends the remote close at most once, then closes the temporary files of the current and
	 * cached rows whether or not the remote side was open, and finally marks the set closed.
	 */
	private void internalClose(boolean bFinalizeCall) throws SQLException
	{
		synchronized(m_cnx.getMonitor()) {
			if (m_bClosed == false) {
				// The reply must be consumed even though its value is unused, or the next reader
				// on the streams would read it instead.
				sendMethodRequest(m_cnx, m_dos, "close", null);
				handlePrimitiveResponse(m_dis);
			}
			// the temp files of the current row and of the rows fetched but not reached
			freeRow(m_CurrentRow);
			for (int i = 0; i < m_RowCache.size(); i++)
				freeRow((Object[]) m_RowCache.elementAt(i));
			m_RowCache.removeAllElements();
		
			if (bFinalizeCall == false) {
				// notify our "parent" that we are done with him
				// only do this if this is not a finalize() call
				if(m_stmt != null) {
					// Tells the owning statement this result set is finished; clearing the
					// reference keeps a second close from notifying it again.
					m_stmt.clearBusyFlag();
					m_stmt  = null;
				}
			}
			m_bClosed = true;
		}
	}
	
	/**
	 * False for SQL NULL, an empty string, 0 or FALSE in any case; every other text, such as 1, Y
	 * or no, is true.
	 */
	public synchronized boolean getBoolean(int columnIndex) throws SQLException	{
		String b = getString(columnIndex);
		// m_wasNull is tested first so the equals calls are never reached with a null cell.
		return !(m_wasNull || b.equals("") || b.equals("0") || b.equalsIgnoreCase("FALSE"));
	}

	/**
	 * Returns the code of the first character, not a parsed number: text 5 gives 53 and text 300
	 * gives 51; SQL NULL or an empty string gives 0.
	 */
	public synchronized byte getByte(int columnIndex) throws SQLException {
		String b = getString(columnIndex);
		if (m_wasNull || b.equals(""))
			return (byte)0;
		else
			return (byte) b.charAt(0);
	}

	public synchronized boolean getBoolean(String columnName) throws SQLException {
		return getBoolean(findColumn(columnName));
	}

	public synchronized byte getByte(String columnName) throws SQLException {
		return getByte(findColumn(columnName));
	}

	public void clearWarnings() throws SQLException
	{
		// no-op
	}

	/**
	 * Moves to the next row in one of two modes chosen by the fetch block size property, and in
	 * both closes the temporary files of the row it leaves.
	 */
	public boolean next() throws SQLException
	{
		// The whole exchange holds the connection's monitor so a request and all of its replies
		// are read in order.
		synchronized(m_cnx.getMonitor()) {
			if(dbgaProperties.getPropertyFetchBlockSize() > 1) {
				if (m_RowCache.size() == 0 && m_bEOF == false) {
					sendMethodRequest(m_cnx, m_dos, "next", null);
					// In block mode the peer first replies with how many rows it is about to send,
					// then a flag before each row.
					int iSent = ((Integer) handlePrimitiveResponse(m_dis)).intValue();
					for(int i= 0; i < iSent; i++) {
						// do as many *local* method calls as we were
						// told to prefetch:
						boolean b = ((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
						// A false flag marks the end of the data; if a block of three reports two
						// rows and then false, both rows are cached and no later call sends
						// another request.
						if (b == false) {
							m_bEOF = true;
							break;
						}
						// Passing true reads the cells straight from the stream, because the peer
						// has already sent them without per-column requests.
						Object[] aRow = fetchAndBufferRow(true);
						m_RowCache.addElement(aRow);
					}
				}
	
				if(m_RowCache.size() >0) {
	
					// The left row's temporary files are closed before the cached row replaces it.
					freeRow(m_CurrentRow);
					m_CurrentRow =(Object[]) m_RowCache.elementAt(0);
					m_RowCache.removeElementAt(0);
					return true;
				}
				return false;
			}
			else {
				// not block fetching
				sendMethodRequest(m_cnx,m_dos, "next", null);
				// In single-row mode each row costs one next request plus one request per column
				// inside fetchAndBufferRow.
				boolean b=((Boolean) handlePrimitiveResponse(m_dis)).booleanValue();
				if (b==true) {
					freeRow(m_CurrentRow);
					m_CurrentRow = fetchAndBufferRow(false);
				}
				return b;
			}
		}
	}

	/**
	 * Closes, and so deletes, the temp files of a row that next() leaves or close() drops.
	 */
	private void freeRow(Object[] row) throws SQLException
	{
		// free old resources (if any):
		if(row != null) {
			// Only temporary-file streams need closing; string cells and a null row need no work.
			for(int i=0; i < row.length; i++) {
				try {
					if(row[i] instanceof fileTempFileInputStream)
						((fileTempFileInputStream)row[i]).close();
				}
				catch(IOException ioe) {
					// An IOException stops the loop and surfaces as a SQLException carrying its
					// text.
					throw new SQLException(ioe.toString());
				}
			}
		}
	}

	public boolean wasNull() throws SQLException
	{
		// Refers only to the last getString or getBinaryStream call, including those made inside
		// typed getters.
		return m_wasNull;
	}

	public void finalize() {
		try {
			// Passes true so the owning statement is left untouched while this object is being
			// collected; any SQLException from the remote close is dropped.
			internalClose(true);
		}
		catch(SQLException e) {
			return;
		}
	}

	/**
	 * Builds one row by reading each column's value in column order, so the reads must match the
	 * order in which the peer sends them; with bUsePrefetchedValue false each value is first
	 * requested by its 1-based column number.
	 */
	Object[] fetchAndBufferRow(boolean bUsePrefetchedValue) throws SQLException
	{
		int max_size = m_rsmd.getColumnCount();
		
		Object[] aBuffer = new Object[max_size];
		// One argument array is reused for every column, holding the 1-based column number of the
		// current request.
		Serializable[] startArgs= new Serializable[1];	
		// cycle through the returned row of objects and determine their types:
		for(int i=0; i < max_size; i++) {
			startArgs[0] = new Integer(i+1);
			switch(m_ColumnTypes[i]) {
				case java.sql.Types.BINARY:
				case java.sql.Types.VARBINARY:
				case java.sql.Types.LONGVARBINARY:
				case java.sql.Types.LONGVARCHAR:
					// large values are buffered in a temporary file
					if(bUsePrefetchedValue==false)
						sendMethodRequest(m_cnx,m_dos, "getBytes", startArgs );
					// The reply is read in both modes; only the request is skipped when values
					// were prefetched.
					byte[] b1=(byte[])handlePrimitiveResponse(m_dis);
					aBuffer[i] = null;
					if(b1 != null) {
						try {
							// The bytes are written and the output stream closed before the input
							// stream is opened, so the file holds the whole value when it is read.
							File f =fileTempFile.constructFile("net");
							FileOutputStream outS = new FileOutputStream(f);
							outS.write(b1);
							outS.close();
							aBuffer[i] = new fileTempFileInputStream(f);
						}
						catch(IOException ioe) {
							throw new SQLException(ioe.toString());
						}
					}
					break;
				default:
					if(bUsePrefetchedValue==false)
						sendMethodRequest(m_cnx,m_dos, "getString", startArgs);
					// Non-binary columns keep whatever the getString reply holds, null included,
					// and the getters cast it to String later.
					aBuffer[i]= handlePrimitiveResponse(m_dis);
					break;
			}
			startArgs[0] = null;
		}
		return aBuffer;
	}  
	
	/**
	 * A temporary-file cell returns the stored stream itself, so its position is shared with later
	 * reads and it is closed when next() or close() moves past the row.
	 */
	public synchronized InputStream getBinaryStream(int columnIndex) throws SQLException {
		m_wasNull = (m_CurrentRow[columnIndex-1] == null);
		if (m_wasNull)
			return null;
		else if (m_CurrentRow[columnIndex-1] instanceof InputStream)
			return (InputStream)m_CurrentRow[columnIndex-1];
		else
			return new StringBufferInputStream((String)m_CurrentRow[columnIndex-1]); 
	}

	public synchronized InputStream getBinaryStream(String columnName) throws SQLException {
		return getBinaryStream(findColumn(columnName));
	}

	public SQLWarning getWarnings() throws SQLException
	{
		// no-op
		return null;	
	}

	public synchronized double getDouble(String columnName) throws SQLException {
		return getDouble(findColumn(columnName));
	}

	public synchronized Object getObject(String columnName) throws SQLException {
		// Resolves the name first, then converts by the column's metadata type exactly like the
		// index form.
		return getObject(findColumn(columnName));
	}

	// JDBC calls this driver does not support

	public boolean absolute(int arg0) throws SQLException {
		// Only forward movement through next() exists, so every positioning call throws.
		throw new SQLException("Driver does not support absolute.");
	}

	public void afterLast() throws SQLException {
		throw new SQLException("Driver does not support afterLast.");
	}

	public void beforeFirst() throws SQLException {
		throw new SQLException("Driver does not support beforeFirst.");
	}

	public void cancelRowUpdates() throws SQLException {
		throw new SQLException("Driver does not support cancelRowUpdates.");
	}

	public void deleteRow() throws SQLException {
		throw new SQLException("Driver does not support deleteRow.");
	}

	public boolean first() throws SQLException {
		throw new SQLException("Driver does not support first.");
	}

	public Array getArray(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getArray.");
	}

	public Array getArray(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getArray.");
	}

	/**
	 * Only the overloads that take a scale are implemented; these without a scale throw.
	 */
	public BigDecimal getBigDecimal(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getBigDecimal.");
	}

	public BigDecimal getBigDecimal(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getBigDecimal.");
	}

	public Blob getBlob(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getBlob.");
	}

	public Blob getBlob(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getBlob.");
	}

	public Reader getCharacterStream(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getCharacterStream.");
	}

	public Reader getCharacterStream(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getCharacterStream.");
	}

	public Clob getClob(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getClob.");
	}

	public Clob getClob(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getClob.");
	}

	public int getConcurrency() throws SQLException {
		throw new SQLException("Driver does not support getConcurrency.");
	}

	/**
	 * Calendar-aware date and time reads throw; the plain forms parse in the default time zone.
	 */
	public java.sql.Date getDate(int arg0, Calendar arg1) throws SQLException {
		throw new SQLException("Driver does not support getDate.");
	}

	public java.sql.Date getDate(String arg0, Calendar arg1) throws SQLException {
		throw new SQLException("Driver does not support getDate.");
	}

	public int getFetchDirection() throws SQLException {
		throw new SQLException("Driver does not support getFetchDirection.");
	}

	public int getFetchSize() throws SQLException {
		throw new SQLException("Driver does not support getFetchSize.");
	}

	public int getHoldability() throws SQLException {
		throw new SQLException("Driver does not support getHoldability.");
	}

	public Reader getNCharacterStream(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getNCharacterStream.");
	}

	public Reader getNCharacterStream(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getNCharacterStream.");
	}

	public NClob getNClob(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getNClob.");
	}

	public NClob getNClob(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getNClob.");
	}

	public String getNString(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getNString.");
	}

	public String getNString(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getNString.");
	}

	/**
	 * Typed and type-mapped getObject variants throw; only the index and name forms convert
	 * values.
	 */
	public <T> T getObject(int arg0, Class<T> arg1) throws SQLException {
		throw new SQLException("Driver does not support getObject.");
	}

	public Object getObject(int arg0, Map<String, Class<?>> arg1) throws SQLException {
		throw new SQLException("Driver does not support getObject.");
	}

	public <T> T getObject(String arg0, Class<T> arg1) throws SQLException {
		throw new SQLException("Driver does not support getObject.");
	}

	public Object getObject(String arg0, Map<String, Class<?>> arg1) throws SQLException {
		throw new SQLException("Driver does not support getObject.");
	}

	public Ref getRef(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getRef.");
	}

	public Ref getRef(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getRef.");
	}

	public int getRow() throws SQLException {
		throw new SQLException("Driver does not support getRow.");
	}

	public RowId getRowId(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getRowId.");
	}

	public RowId getRowId(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getRowId.");
	}

	public SQLXML getSQLXML(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getSQLXML.");
	}

	public SQLXML getSQLXML(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getSQLXML.");
	}

	/**
	 * The statement reference is held only for notification on close and is not exposed here.
	 */
	public Statement getStatement() throws SQLException {
		throw new SQLException("Driver does not support getStatement.");
	}

	public Time getTime(int arg0, Calendar arg1) throws SQLException {
		throw new SQLException("Driver does not support getTime.");
	}

	public Time getTime(String arg0, Calendar arg1) throws SQLException {
		throw new SQLException("Driver does not support getTime.");
	}

	public Timestamp getTimestamp(int arg0, Calendar arg1) throws SQLException {
		throw new SQLException("Driver does not support getTimestamp.");
	}

	public Timestamp getTimestamp(String arg0, Calendar arg1) throws SQLException {
		throw new SQLException("Driver does not support getTimestamp.");
	}

	public int getType() throws SQLException {
		throw new SQLException("Driver does not support getType.");
	}

	public URL getURL(int arg0) throws SQLException {
		throw new SQLException("Driver does not support getURL.");
	}

	public URL getURL(String arg0) throws SQLException {
		throw new SQLException("Driver does not support getURL.");
	}

	public void insertRow() throws SQLException {
		throw new SQLException("Driver does not support insertRow.");
	}

	public boolean isAfterLast() throws SQLException {
		throw new SQLException("Driver does not support isAfterLast.");
	}

	public boolean isBeforeFirst() throws SQLException {
		throw new SQLException("Driver does not support isBeforeFirst.");
	}

	public boolean isClosed() throws SQLException {
		throw new SQLException("Driver does not support isClosed.");
	}

	public boolean isFirst() throws SQLException {
		throw new SQLException("Driver does not support isFirst.");
	}

	public boolean isLast() throws SQLException {
		throw new SQLException("Driver does not support isLast.");
	}

	/**
	 * Wrapper queries throw instead of answering, and unwrap below does the same.
	 */
	public boolean isWrapperFor(Class<?> arg0) throws SQLException {
		throw new SQLException("Driver does not support isWrapperFor.");
	}

	public boolean last() throws SQLException {
		throw new SQLException("Driver does not support last.");
	}

	public void moveToCurrentRow() throws SQLException {
		throw new SQLException("Driver does not support moveToCurrentRow.");
	}

	public void moveToInsertRow() throws SQLException {
		throw new SQLException("Driver does not support moveToInsertRow.");
	}

	public boolean previous() throws SQLException {
		throw new SQLException("Driver does not support previous.");
	}

	public void refreshRow() throws SQLException {
		throw new SQLException("Driver does not support refreshRow.");
	}

	public boolean relative(int arg0) throws SQLException {
		throw new SQLException("Driver does not support relative.");
	}

	public boolean rowDeleted() throws SQLException {
		throw new SQLException("Driver does not support rowDeleted.");
	}

	public boolean rowInserted() throws SQLException {
		throw new SQLException("Driver does not support rowInserted.");
	}

	public boolean rowUpdated() throws SQLException {
		throw new SQLException("Driver does not support rowUpdated.");
	}

	public void setFetchDirection(int arg0) throws SQLException {
		throw new SQLException("Driver does not support setFetchDirection.");
	}

	/**
	 * Block size cannot be set per result set; next() reads it from the fetch block size property.
	 */
	public void setFetchSize(int arg0) throws SQLException {
		throw new SQLException("Driver does not support setFetchSize.");
	}

	public <T> T unwrap(Class<T> arg0) throws SQLException {
		throw new SQLException("Driver does not support unwrap.");
	}

	/**
	 * Every update method throws, so rows are read-only and no change is sent to the peer.
	 */
	public void updateArray(int arg0, Array arg1) throws SQLException {
		throw new SQLException("Driver does not support updateArray.");
	}

	public void updateArray(String arg0, Array arg1) throws SQLException {
		throw new SQLException("Driver does not support updateArray.");
	}

	public void updateAsciiStream(int arg0, InputStream arg1) throws SQLException {
		throw new SQLException("Driver does not support updateAsciiStream.");
	}

	public void updateAsciiStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateAsciiStream.");
	}

	public void updateAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateAsciiStream.");
	}

	public void updateAsciiStream(String arg0, InputStream arg1) throws SQLException {
		throw new SQLException("Driver does not support updateAsciiStream.");
	}

	public void updateAsciiStream(String arg0, InputStream arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateAsciiStream.");
	}

	public void updateAsciiStream(String arg0, InputStream arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateAsciiStream.");
	}

	public void updateBigDecimal(int arg0, BigDecimal arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBigDecimal.");
	}

	public void updateBigDecimal(String arg0, BigDecimal arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBigDecimal.");
	}

	public void updateBinaryStream(int arg0, InputStream arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBinaryStream.");
	}

	public void updateBinaryStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateBinaryStream.");
	}

	public void updateBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateBinaryStream.");
	}

	public void updateBinaryStream(String arg0, InputStream arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBinaryStream.");
	}

	public void updateBinaryStream(String arg0, InputStream arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateBinaryStream.");
	}

	public void updateBinaryStream(String arg0, InputStream arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateBinaryStream.");
	}

	public void updateBlob(int arg0, InputStream arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBlob.");
	}

	public void updateBlob(int arg0, InputStream arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateBlob.");
	}

	public void updateBlob(int arg0, Blob arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBlob.");
	}

	public void updateBlob(String arg0, InputStream arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBlob.");
	}

	public void updateBlob(String arg0, InputStream arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateBlob.");
	}

	public void updateBlob(String arg0, Blob arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBlob.");
	}

	public void updateBoolean(int arg0, boolean arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBoolean.");
	}

	public void updateBoolean(String arg0, boolean arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBoolean.");
	}

	public void updateByte(int arg0, byte arg1) throws SQLException {
		throw new SQLException("Driver does not support updateByte.");
	}

	public void updateByte(String arg0, byte arg1) throws SQLException {
		throw new SQLException("Driver does not support updateByte.");
	}

	public void updateBytes(int arg0, byte[] arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBytes.");
	}

	public void updateBytes(String arg0, byte[] arg1) throws SQLException {
		throw new SQLException("Driver does not support updateBytes.");
	}

	public void updateCharacterStream(int arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateCharacterStream.");
	}

	public void updateCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateCharacterStream.");
	}

	public void updateCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateCharacterStream.");
	}

	public void updateCharacterStream(String arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateCharacterStream.");
	}

	public void updateCharacterStream(String arg0, Reader arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateCharacterStream.");
	}

	public void updateCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateCharacterStream.");
	}

	public void updateClob(int arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateClob.");
	}

	public void updateClob(int arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateClob.");
	}

	public void updateClob(int arg0, Clob arg1) throws SQLException {
		throw new SQLException("Driver does not support updateClob.");
	}

	public void updateClob(String arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateClob.");
	}

	public void updateClob(String arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateClob.");
	}

	public void updateClob(String arg0, Clob arg1) throws SQLException {
		throw new SQLException("Driver does not support updateClob.");
	}

	public void updateDate(int arg0, java.sql.Date arg1) throws SQLException {
		throw new SQLException("Driver does not support updateDate.");
	}

	public void updateDate(String arg0, java.sql.Date arg1) throws SQLException {
		throw new SQLException("Driver does not support updateDate.");
	}

	public void updateDouble(int arg0, double arg1) throws SQLException {
		throw new SQLException("Driver does not support updateDouble.");
	}

	public void updateDouble(String arg0, double arg1) throws SQLException {
		throw new SQLException("Driver does not support updateDouble.");
	}

	public void updateFloat(int arg0, float arg1) throws SQLException {
		throw new SQLException("Driver does not support updateFloat.");
	}

	public void updateFloat(String arg0, float arg1) throws SQLException {
		throw new SQLException("Driver does not support updateFloat.");
	}

	public void updateInt(int arg0, int arg1) throws SQLException {
		throw new SQLException("Driver does not support updateInt.");
	}

	public void updateInt(String arg0, int arg1) throws SQLException {
		throw new SQLException("Driver does not support updateInt.");
	}

	public void updateLong(int arg0, long arg1) throws SQLException {
		throw new SQLException("Driver does not support updateLong.");
	}

	public void updateLong(String arg0, long arg1) throws SQLException {
		throw new SQLException("Driver does not support updateLong.");
	}

	public void updateNCharacterStream(int arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNCharacterStream.");
	}

	public void updateNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateNCharacterStream.");
	}

	public void updateNCharacterStream(String arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNCharacterStream.");
	}

	public void updateNCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateNCharacterStream.");
	}

	public void updateNClob(int arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNClob.");
	}

	public void updateNClob(int arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateNClob.");
	}

	public void updateNClob(int arg0, NClob arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNClob.");
	}

	public void updateNClob(String arg0, Reader arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNClob.");
	}

	public void updateNClob(String arg0, Reader arg1, long arg2) throws SQLException {
		throw new SQLException("Driver does not support updateNClob.");
	}

	public void updateNClob(String arg0, NClob arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNClob.");
	}

	public void updateNString(int arg0, String arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNString.");
	}

	public void updateNString(String arg0, String arg1) throws SQLException {
		throw new SQLException("Driver does not support updateNString.");
	}

	/**
	 * Setting a column to SQL NULL is likewise not supported.
	 */
	public void updateNull(int arg0) throws SQLException {
		throw new SQLException("Driver does not support updateNull.");
	}

	public void updateNull(String arg0) throws SQLException {
		throw new SQLException("Driver does not support updateNull.");
	}

	public void updateObject(int arg0, Object arg1) throws SQLException {
		throw new SQLException("Driver does not support updateObject.");
	}

	public void updateObject(int arg0, Object arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateObject.");
	}

	public void updateObject(String arg0, Object arg1) throws SQLException {
		throw new SQLException("Driver does not support updateObject.");
	}

	public void updateObject(String arg0, Object arg1, int arg2) throws SQLException {
		throw new SQLException("Driver does not support updateObject.");
	}

	public void updateRef(int arg0, Ref arg1) throws SQLException {
		throw new SQLException("Driver does not support updateRef.");
	}

	public void updateRef(String arg0, Ref arg1) throws SQLException {
		throw new SQLException("Driver does not support updateRef.");
	}

	/**
	 * With no update methods working there is no pending change for updateRow to apply.
	 */
	public void updateRow() throws SQLException {
		throw new SQLException("Driver does not support updateRow.");
	}

	public void updateRowId(int arg0, RowId arg1) throws SQLException {
		throw new SQLException("Driver does not support updateRowId.");
	}

	public void updateRowId(String arg0, RowId arg1) throws SQLException {
		throw new SQLException("Driver does not support updateRowId.");
	}

	public void updateSQLXML(int arg0, SQLXML arg1) throws SQLException {
		throw new SQLException("Driver does not support updateSQLXML.");
	}

	public void updateSQLXML(String arg0, SQLXML arg1) throws SQLException {
		throw new SQLException("Driver does not support updateSQLXML.");
	}

	public void updateShort(int arg0, short arg1) throws SQLException {
		throw new SQLException("Driver does not support updateShort.");
	}

	public void updateShort(String arg0, short arg1) throws SQLException {
		throw new SQLException("Driver does not support updateShort.");
	}

	public void updateString(int arg0, String arg1) throws SQLException {
		throw new SQLException("Driver does not support updateString.");
	}

	public void updateString(String arg0, String arg1) throws SQLException {
		throw new SQLException("Driver does not support updateString.");
	}

	public void updateTime(int arg0, Time arg1) throws SQLException {
		throw new SQLException("Driver does not support updateTime.");
	}

	public void updateTime(String arg0, Time arg1) throws SQLException {
		throw new SQLException("Driver does not support updateTime.");
	}

	public void updateTimestamp(int arg0, Timestamp arg1) throws SQLException {
		throw new SQLException("Driver does not support updateTimestamp.");
	}

	/**
	 * The last update method, which also throws.
	 */
	public void updateTimestamp(String arg0, Timestamp arg1) throws SQLException {
		throw new SQLException("Driver does not support updateTimestamp.");
	}
}
