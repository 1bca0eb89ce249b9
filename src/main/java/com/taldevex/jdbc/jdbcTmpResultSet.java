/*
 * Copies a source ResultSet into memory through populate, or wraps a caller's Vector of row
 * arrays, and then serves the rows through a cursor that moves only by next, previous, first, last
 * and rewind. Cursor-based reads go through getCell, which picks the cell from the current row and
 * records it for wasNull. The numeric getters parse the stored text through getLong or getDouble
 * and narrow the result, and the date getters parse it with fixed patterns in getInternalDate.
 * Column names resolve to positions through findColumn against the copied metadata. Updates,
 * positional scrolling and many other getters throw SQLException, and a cursor must be on a row
 * before any getter is called.
 */
package com.taldevex.jdbc;

import com.taldevex.dbexcp.dbexcpException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.Vector;

/**
 * Result set that keeps every row in memory as an Object array, so it can be walked after the
 * source result set is closed. Cells hold a byte array for BINARY, VARBINARY and LONGVARBINARY
 * columns and a String for every other column.
 */
public class jdbcTmpResultSet implements jdbc20IResultSet, ResultSet, Serializable {
	/**
	 * One Object array per row, in source order; index 0 of an array holds column 1. Cells follow
	 * the class rule: a byte array for binary columns, otherwise a String or null.
	 */
	private Vector m_Rows = new Vector();

	/**
	 * Zero-based cursor into m_Rows: -1 means before the first row, and m_Rows.size() means after
	 * the last row.
	 */
	private int m_RowNum = -1;

	/**
	 * Column descriptions used by findColumn, getObject and populate. After populate this is a
	 * copy, so it outlives the source result set.
	 */
	private ResultSetMetaData m_rsmd;

	/**
	 * Row limit read by populate, where 0 means no limit. The default constructor sets
	 * Integer.MAX_VALUE, and the Vector constructor sets the row count it was given.
	 */
	protected int m_MaxRows = 0;

	/**
	 * Set only when populate reaches the end of its source; it stays false when the row limit
	 * stops the copy first.
	 */
	private boolean m_WasPopulateCompleted = false;

	/**
	 * Rows copied by the most recent populate. The Vector constructor leaves this at 0 whatever
	 * the vector holds.
	 */
	private int m_NumberOfRowsPopulated = 0;

	/**
	 * Whether the last cell read was NULL.
	 */
	private boolean m_WasNull = false;

	/**
	 * The current row's cell at p_index; remembers for wasNull whether it is NULL.
	 */
	private Object getCell(int p_index) {
		// p_index is one-based. The cursor must sit on a row: at -1 or past the end, elementAt
		// throws ArrayIndexOutOfBoundsException, and so does a column index past the row's length.
		Object l_cell = ((Object[]) m_Rows.elementAt(m_RowNum))[p_index - 1];
		m_WasNull = (l_cell == null);
		return l_cell;
	}

	/**
	 * Shared parser for getDate, getTime and getTimestamp; p_type picks the pattern. A NULL cell
	 * returns null before any parsing, and a byte array cell fails the String cast and is reported
	 * as a date format error.
	 */
	private java.util.Date getInternalDate(int p_index, int p_type)
		throws SQLException {
		try {
			String l_string = (String) getCell(p_index);
			if (l_string == null) {
				return null;
			}

			SimpleDateFormat l_dateFormat = null;

			// Date format 'yyyy-mm-dd', for example 2000-11-15
			if (p_type == java.sql.Types.DATE) {
				// parse reads only as much text as the pattern needs, so a timestamp string such
				// as 2000-11-15 14:05:30 read as DATE gives midnight on 2000-11-15. The formatter
				// is lenient by default and uses the default time zone.
				l_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			}
			// Date format 'hh:mm:ss' 24 hours format, for example 14:05:30
			else if (p_type == java.sql.Types.TIME) {
				l_dateFormat = new SimpleDateFormat("HH:mm:ss");
			}
			// Date format 'yyyy-mm-dd hh:mm:ss', for example 2000-11-15 14:05:30
			else if (p_type == java.sql.Types.TIMESTAMP) {
				l_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			} else {
				// Any other type is rejected with the project's own exception. The catch below
				// unwraps it through getSQLException, so callers still receive an SQLException and
				// not the generic date format message.
				throw new dbexcpException(25000,
						Integer.toString(p_type));
			}

			// Text that does not match throws ParseException, reported below as a date format
			// error, so a bad value is never taken for SQL NULL.
			return l_dateFormat.parse(l_string);

		} catch (Exception e) {
			// The catch covers everything thrown above, so the instanceof test keeps the type
			// error's own SQLException apart from parse failures, which become Date format error.
			if (e instanceof dbexcpException) {
				throw ((dbexcpException) e).getSQLException();
			}
			throw new SQLException("Date format error: " + e.getMessage());
		}
	}

	public java.sql.Time getTime(int p_index) throws SQLException {
		// The pattern has no date part, so the result lies on 1970-01-01 in the default zone; for
		// example, 14:05:30 gives that day at 14:05:30.
		java.util.Date l_date = getInternalDate(p_index, java.sql.Types.TIME);

		if (l_date == null) {
			return null;
		}

		return new Time(l_date.getTime());
	}

	public java.sql.Time getTime(String p_columnName) throws SQLException {
		return getTime(findColumn(p_columnName));
	}

	public String getCursorName() throws SQLException {
		return "";
	}

	/**
	 * Does nothing.
	 */
	public void clearWarnings() throws SQLException {
	}

	/**
	 * Moves to last row in RowSet.
	 */
	public synchronized boolean last() throws SQLException {
		// Set before the size test, so an empty set leaves the cursor at -1 and returns false.
		m_RowNum = m_Rows.size() - 1;
		if (m_Rows.size() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Not a JDBC standard method.
	 * Returns number of rows populated.
	 */
	public int getNumberOfRowsPopulated() throws SQLException {
		// Lets a caller find out how many rows a limited populate kept, for example 2 when
		// m_MaxRows is 2 and the source had 5.
		return m_NumberOfRowsPopulated;
	}

	/**
	 * Retrieves column as ASCII character stream.
	 */
	public InputStream getAsciiStream(int p_index) throws SQLException {
		// Same bytes as getBinaryStream: a String cell is encoded with the platform's default
		// charset, and a binary cell is streamed as stored.
		return getBinaryStream(p_index);
	}

	/**
	 * Retrieves column as long.
	 */
	public long getLong(int p_index) throws SQLException {
		String l_string = (String) getCell(p_index);

		// SQL NULL reads as 0; wasNull tells it apart from a stored 0.
		if (l_string == null) {
			return 0;
		}

		try {
			// Accepts any number, its fraction dropped: "12.5" gives 12. Other text, such as
			// " 12", raises NumberFormatException, which is turned into an SQLException.
			return new BigDecimal(l_string).longValue();
		} catch (NumberFormatException e) {
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * Retrieves column as Unicode stream.
	 */
	public InputStream getUnicodeStream(int p_index) throws SQLException {
		// No UTF-16 conversion takes place; the bytes match getAsciiStream.
		return getBinaryStream(p_index);
	}

	/**
	 * Retrieves column as long.
	 */
	public long getLong(String p_columnName) throws SQLException {
		return getLong(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as ASCII stream.
	 */
	public InputStream getAsciiStream(String p_columnName) throws SQLException {
		return getAsciiStream(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as Unicode stream.
	 */
	public InputStream getUnicodeStream(String p_columnName) throws SQLException {
		return getUnicodeStream(findColumn(p_columnName));
	}

	/**
	 * Retrieves String value at row id and column id.
	 */
	public String getStringAtRow(int p_row, int p_column) throws SQLException {
		// p_row is a zero-based row number and p_column is one-based. This method ignores the
		// cursor.
		Object[] l_record = ((Object[]) m_Rows.elementAt(p_row));
		// Reads the stored cell directly, without getCell, so wasNull is not updated. A binary
		// cell fails this String cast with ClassCastException.
		return (String) l_record[p_column - 1];
	}

	/**
	 * Retrieves byte array of at row id and column id.
	 */
	public byte[] getBytesAtRow(int p_row, int p_column) throws SQLException {
		Object[] l_record = ((Object[]) m_Rows.elementAt(p_row));
		// Returns the stored array itself, and a String cell fails the cast. As with
		// getStringAtRow, wasNull is left unchanged.
		return (byte[]) l_record[p_column - 1];
	}

	/**
	 * Retrieves column as BigDecimal with the given scale.
	 */
	public BigDecimal getBigDecimal(int p_index, int p_scale) throws SQLException {
		String l_string = (String) getCell(p_index);

		// SQL NULL gives zero at the requested scale, so a scale of 2 gives 0.00; wasNull tells it
		// apart from a stored zero.
		if (l_string == null) {
			return new BigDecimal(new BigInteger("0"), p_scale);
		}
		// Text that is not a number makes the BigDecimal constructor throw NumberFormatException,
		// which is not converted to SQLException here.
		BigDecimal l_decimal = new BigDecimal(l_string);
		if (p_scale >= 0) {
			// A non-negative scale rounds half up: "2.345" at scale 2 gives 2.35, and "2.5" at
			// scale 0 gives 3. A negative scale leaves the parsed value as it is.
			l_decimal = l_decimal.setScale(p_scale, BigDecimal.ROUND_HALF_UP);
		}
		return l_decimal;
	}

	/**
	 * Retrieves column as BigDecimal with the given scale.
	 */
	public BigDecimal getBigDecimal(String p_columnName, int p_scale)
		throws SQLException {
		return getBigDecimal(findColumn(p_columnName), p_scale);
	}

	/**
	 * Retrieves column as short.
	 */
	public short getShort(int p_index) throws SQLException {
		// The narrowing cast keeps the low 16 bits, so "70000" gives 4464 with no error.
		return (short) getLong(p_index);
	}

	/**
	 * Retrieves column as short.
	 */
	public short getShort(String p_columnName) throws SQLException {
		return getShort(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as Timestamp.
	 */
	public Timestamp getTimestamp(int p_index) throws SQLException {
		// The pattern stops at seconds, so a fraction is ignored: "2000-11-15 14:05:30.5" gives
		// 14:05:30 with zero nanoseconds.
		java.util.Date l_date = getInternalDate(p_index, java.sql.Types.TIMESTAMP);

		if (l_date == null) {
			return null;
		}

		return new Timestamp(l_date.getTime());
	}

	/**
	 * Retrieves column as Timestamp.
	 */
	public Timestamp getTimestamp(String p_columnName) throws SQLException {
		return getTimestamp(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as integer.
	 */
	public int getInt(int p_index) throws SQLException {
		// Narrowed from long by a cast, so "3000000000" gives -1294967296 and no overflow error is
		// raised.
		return (int) getLong(p_index);
	}

	/**
	 * Retrieves column as java.sql.Date.
	 */
	public java.sql.Date getDate(int p_index) throws SQLException {
		// DATE text is parsed with yyyy-MM-dd in the default zone, so the value stands for
		// midnight at the start of that day.
		java.util.Date l_internalDate = getInternalDate(p_index, java.sql.Types.DATE);

		if (l_internalDate == null) {
			return null;
		}

		return new java.sql.Date(l_internalDate.getTime());
	}

	/**
	 * Retrieves column as integer.
	 */
	public int getInt(String p_columnName) throws SQLException {
		return getInt(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as java.sql.Date.
	 */
	public java.sql.Date getDate(String p_columnName) throws SQLException {
		return getDate(findColumn(p_columnName));
	}

	/**
	 * Retrieves maximum number of rows allowed.
	 */
	public int getMaxRows() throws SQLException {
		return m_MaxRows;
	}

	/**
	 * Sets the maximum number of rows allowed.
	 */
	public void setMaxRows(int p_maxRows) throws SQLException {
		// Has effect only on the next populate; rows already held are not trimmed.
		m_MaxRows = p_maxRows;
	}

	/**
	 * Copies the rows of the given result set, up to the maximum number of
	 * rows. The given result set is closed once all its rows are read.
	 */
	public void populate(ResultSet p_rs) throws SQLException {

		// Every call discards rows from any earlier populate and puts the cursor before the first
		// row, so the set holds only the new source's rows.
		m_Rows = new Vector();
		m_RowNum = -1;
		m_WasPopulateCompleted = false;
		m_NumberOfRowsPopulated = 0;
		System.gc();
		// Column descriptions are copied into this class's own metadata, so the result set stays
		// readable after p_rs is closed.
		m_rsmd = new jdbcTmpResultSetMetaData(p_rs.getMetaData());
		int l_count_col = m_rsmd.getColumnCount();

		m_NumberOfRowsPopulated = 0;

		// 0 means no limit. When the limit is reached, the loop stops without calling next again,
		// so p_rs stays open and m_WasPopulateCompleted stays false even if no rows remained; for
		// example, a limit of 2 on a 2-row source.
		while ((m_MaxRows == 0) || (m_NumberOfRowsPopulated < m_MaxRows)) {
			if (p_rs.next() == false) {
				m_WasPopulateCompleted = true;
				// The source is closed only on this path, that is, when it ran out of rows before
				// the limit.
				p_rs.close();
				return;
			}

			++m_NumberOfRowsPopulated;
			Object[] l_row = new Object[l_count_col];

			for (int counter = 0; counter < l_count_col; counter++) {
				// Binary columns keep their bytes; every other column is stored through getString.
				int l_type = m_rsmd.getColumnType(counter + 1);
				// The column type is read from the copy made above, one call per cell.
				if (l_type == java.sql.Types.LONGVARBINARY || l_type == java.sql.Types.VARBINARY
						|| l_type == java.sql.Types.BINARY) {
					l_row[counter] = p_rs.getBytes(counter + 1);
				} else {
					l_row[counter] = p_rs.getString(counter + 1);
				}
			}
			// The new array is stored by reference; nothing else holds it, so this set is its only
			// owner.
			appendRow(l_row);
		}

		if (m_NumberOfRowsPopulated < m_MaxRows) {
			m_WasPopulateCompleted = false;
		}
	}

	/**
	 * Retrieves result set metadata.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		// After populate this is the copied metadata. After the Vector constructor it is the
		// object that constructor received.
		return m_rsmd;
	}

	/**
	 * Retrieves column as boolean.
	 */
	public boolean getBoolean(int p_index) throws SQLException {
		String l_string = (String) getCell(p_index);
		if (l_string == null) {
			return false;
		}
		// Only the empty string, "0" and "false" in any letter case give false. Every other text
		// is true, including "no" and "0.0".
		if (l_string.equals("") || l_string.equals("0")
				|| l_string.equalsIgnoreCase("FALSE")) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Retrieves column as a byte.
	 */
	public byte getByte(int p_index) throws SQLException {
		String l_string = (String) getCell(p_index);
		if (l_string == null) {
			return 0;
		}
		// Caught here because getLong would reject the empty string with an SQLException.
		if (l_string.equals("")) {
			return 0;
		}
		// The number the text holds, narrowed as getShort and getInt narrow theirs.
		return (byte) getLong(p_index);
	}

	/**
	 * Retrieves column as boolean.
	 */
	public boolean getBoolean(String p_columnName) throws SQLException {
		return getBoolean(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as a byte.
	 */
	public byte getByte(String p_columnName) throws SQLException {
		return getByte(findColumn(p_columnName));
	}

	/**
	 * Moves to previous row in RowSet.
	 */
	public synchronized boolean previous() throws SQLException {

		// Steps back no further than before the first row.
		if (m_RowNum >= 0) {
			// From -1 the cursor stays at -1, so repeated calls keep returning false. From row 0
			// it moves to -1 and returns false.
			--m_RowNum;
		}
		if (m_RowNum >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Tells whether the last cell read was NULL.
	 */
	public boolean wasNull() throws SQLException {
		// Reflects the last getCell call, including calls made inside other getters. getObject,
		// for example, reads the cell twice.
		return m_WasNull;
	}

	/**
	 * idx is not used; the write always targets the row under the cursor. colIdx is one-based, and
	 * the cursor must be on a row.
	 */
	void setCell(int idx, int colIdx, String value) {
		Object[] row = (Object[]) m_Rows.elementAt(m_RowNum);
		if (row == null) {
			row = new Object[colIdx];
		}
		// The write goes into the array held in m_Rows, so later getters on this row see the new
		// String even if the column was binary.
		row[colIdx - 1] = value;
	}

	public void appendRow(Object[] newRow) {
		// No check is made that the array length matches the metadata's column count, and the
		// caller's array is stored without copying.
		m_Rows.addElement(newRow);
	}

	public boolean wasPopulateCompleted() throws SQLException {
		// False after the Vector constructor, and after a populate that the row limit cut short.
		return m_WasPopulateCompleted;
	}

	/**
	 * Retrieves binary stream data.
	 */
	public InputStream getBinaryStream(int p_index) throws SQLException {
		// getCell runs again inside each branch's getter, so wasNull ends up describing this cell.
		// A NULL cell matches neither instanceof test and returns null.
		if (getCell(p_index) instanceof byte[]) {
			// ByteArrayInputStream reads the stored array directly, so the stream reflects that
			// array.
			return new ByteArrayInputStream(getBytes(p_index));
		} else if (getCell(p_index) instanceof String) {
			// A String cell is encoded with the platform's default charset.
			return new ByteArrayInputStream(getString(p_index).getBytes());
		} else {
			return null;
		}
	}

	/**
	 * Retrieves column as binary stream.
	 */
	public InputStream getBinaryStream(String p_columnName) throws SQLException {
		return getBinaryStream(findColumn(p_columnName));
	}

	/**
	 * Retrieves warnings. Always returns null.
	 */
	public SQLWarning getWarnings() throws SQLException {
		return null;
	}

	/**
	 * Retrieves column as double.
	 */
	public double getDouble(int p_index) throws SQLException {
		String l_string = (String) getCell(p_index);
		if (l_string == null) {
			return 0.0;
		}

		try {
			// Double.valueOf ignores leading and trailing whitespace and accepts "NaN" and
			// "Infinity". Other text becomes an SQLException carrying the parser's message.
			return Double.valueOf(l_string).doubleValue();
		} catch (NumberFormatException e) {
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * Matches getColumnName, not the label, ignoring letter case. The first match wins when names
	 * repeat, and an unknown name throws SQLException.
	 */
	public int findColumn(String p_columnName) throws SQLException {
		int l_column = -1;

		for (int i = 1; i <= m_rsmd.getColumnCount(); i++) {
			if (m_rsmd.getColumnName(i).equalsIgnoreCase(p_columnName)) {
				l_column = i;
				break;
			}
		}
		if (l_column == -1) {
			throw new SQLException("Column [" + p_columnName + "] does not exists.");
		}
		return l_column;
	}

	public Object getObject(int p_index) throws SQLException {
		// The metadata's column type picks the conversion, and its scale is passed on for DECIMAL
		// and NUMERIC values.
		return getObject(p_index, getMetaData().getColumnType(p_index), getMetaData().getScale(p_index));
	}

	/**
	 * Retrieves column as an object of the type matching the given SQL type.
	 */
	public Object getObject(int p_index, int p_type, int p_scale)
		throws SQLException {
		Object l_value = null;
		Object l_object = getCell(p_index);

		// A NULL cell returns null before any conversion, so getObject never gives the 0 or false
		// that the primitive getters use for NULL.
		if (l_object == null) {
			return null;
		}

		switch (p_type) {
		case java.sql.Types.BIT:
			// Follows getBoolean's rule, so "1" gives TRUE and "0" gives FALSE.
			l_value = new Boolean(getBoolean(p_index));
			break;

		case java.sql.Types.DECIMAL:
		case java.sql.Types.NUMERIC:
			// The scale comes from the caller, so "3.14159" at scale 2 gives 3.14. The
			// two-argument getObject overloads pass 0 and give 3.
			l_value = getBigDecimal(p_index, p_scale);
			break;

		case java.sql.Types.INTEGER:
			l_value = new Integer(getInt(p_index));
			break;

		case java.sql.Types.SMALLINT:
			// The value is narrowed to short first and then widened, so "40000" gives Integer
			// -25536.
			l_value = new Integer(getShort(p_index));
			break;

		case java.sql.Types.TINYINT:
			// TINYINT is returned boxed as an Integer, as SMALLINT is.
			l_value = new Integer(getInt(p_index));
			break;

		case java.sql.Types.BIGINT:
			l_value = new Long(getLong(p_index));
			break;

		case java.sql.Types.REAL:
			// The value is parsed as a double and then narrowed, so "1e40" gives Float Infinity.
			l_value = new Float(getFloat(p_index));
			break;

		case java.sql.Types.FLOAT:
			l_value = new Float(getFloat(p_index));
			break;

		case java.sql.Types.DOUBLE:
			l_value = new Double(getDouble(p_index));
			break;

		case java.sql.Types.CHAR:
			// CHAR, VARCHAR and LONGVARCHAR return the stored text unchanged, including any
			// padding it holds.
			l_value = getString(p_index);
			break;

		case java.sql.Types.VARCHAR:
			l_value = getString(p_index);
			break;

		case java.sql.Types.LONGVARCHAR:
			l_value = getString(p_index);
			break;

		case java.sql.Types.DATE:
			// The date cases parse with the fixed patterns in getInternalDate, so text in any
			// other layout throws SQLException.
			l_value = getDate(p_index);
			break;

		case java.sql.Types.TIME:
			l_value = getTime(p_index);
			break;

		case java.sql.Types.TIMESTAMP:
			l_value = getTimestamp(p_index);
			break;

		case java.sql.Types.BINARY:
			// The binary cases return the stored array without copying, so changes made to it by
			// the caller show in later reads.
			l_value = getBytes(p_index);
			break;

		case java.sql.Types.VARBINARY:
			l_value = getBytes(p_index);
			break;

		case java.sql.Types.LONGVARBINARY:
			l_value = getBytes(p_index);
			break;

		default:
			// Types not listed return the stored cell unchanged, which is a String: every binary
			// type has its case above.
			l_value = getCell(p_index);
		}

		return l_value;
	}

	public Object getObject(int p_index, int p_type) throws SQLException {
		// A scale of 0 means DECIMAL and NUMERIC values are rounded to whole numbers, for example
		// "2.5" becomes 3.
		return getObject(p_index, p_type, 0);
	}

	public Object getObject(String p_columnName, int p_type, int p_scale)
		throws SQLException {
		return getObject(findColumn(p_columnName), p_type, p_scale);
	}

	public Object getObject(String p_columnName, int p_type) throws SQLException {
		// Same rounding to scale 0 as the int overload.
		return getObject(findColumn(p_columnName), p_type, 0);
	}

	/**
	 * Retrieves column as double.
	 */
	public double getDouble(String p_columnName) throws SQLException {
		return getDouble(findColumn(p_columnName));
	}

	/**
	 * Retrieves column.
	 */
	public Object getObject(String p_columnName) throws SQLException {
		return getObject(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as String.
	 */
	public String getString(int p_index) throws SQLException {
		Object l_value = getCell(p_index);
		// A byte array cell gives its bytes read in the platform's default charset.
		if (l_value instanceof byte[]) {
			// Only a cell that is NULL returns null; every other cell becomes a String.
			return new String((byte[]) l_value);
		}
		return l_value == null ? null : l_value.toString();
	}

	/**
	 * Retrieves column as String.
	 */
	public String getString(String p_columnName) throws SQLException {
		return getString(findColumn(p_columnName));
	}

	/**
	 * Retrieves column as float.
	 */
	public float getFloat(int p_index) throws SQLException {
		// Narrowed from double, so precision beyond float is lost and large magnitudes become
		// Infinity.
		return (float) getDouble(p_index);
	}

	/**
	 * Retrieves column as float.
	 */
	public float getFloat(String p_columnName) throws SQLException {
		return getFloat(findColumn(p_columnName));
	}

	public byte[] getBytes(int p_index) throws SQLException {
		// Only binary cells hold arrays, so a String cell here throws ClassCastException.
		// The array is returned without copying, so the caller shares the stored bytes.
		return (byte[]) getCell(p_index);
	}

	/**
	 * Retrieves bytes.
	 */
	public byte[] getBytes(String p_columnName) throws SQLException {
		return getBytes(findColumn(p_columnName));
	}

	/**
	 * Closes result set.
	 */
	public void close() throws SQLException {
		// The metadata is kept, but the rows are dropped. After this call, next, getters and size
		// fail on the null vector, so close must be the last call.
		m_Rows = null;
		m_RowNum = -1;
	}

	public jdbcTmpResultSet() throws SQLException {
		// An empty metadata object with no columns, so findColumn throws for any name until
		// populate replaces it.
		m_rsmd = new jdbcTmpResultSetMetaData();
		m_Rows = new Vector();
		m_RowNum = -1;
		// Large enough that populate copies every row unless a caller lowers it.
		m_MaxRows = Integer.MAX_VALUE;
	}

	public jdbcTmpResultSet(ResultSet rs,
			int p_maxRows) throws SQLException {
		// this() runs first so the fields are set before populate reads m_MaxRows. p_maxRows 0
		// also means no limit.
		this();
		m_MaxRows = p_maxRows;
		populate(rs);
	}

	public jdbcTmpResultSet(ResultSet rs)
		throws SQLException {
		// Integer.MAX_VALUE copies every row and closes the source.
		this(rs, Integer.MAX_VALUE);
	}

	public jdbcTmpResultSet(Vector p_rows,
			ResultSetMetaData p_rsmd) throws SQLException {
		// The caller's vector is used in place, so later changes to it show through this set. Each
		// element must be an Object array in the cell layout the getters expect.
		m_Rows = p_rows;
		// The limit equals the row count here, and the populate counters are left at 0 and false.
		m_MaxRows = p_rows.size();
		m_RowNum = -1;
		m_rsmd = p_rsmd;
	}

	public boolean rewind() {
		// Leaves the cursor before the first row, so the next call to next lands on row 0.
		m_RowNum = -1;
		if (m_Rows.size() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Moves to the first row; returns whether there are any rows.
	 */
	public synchronized boolean first() throws SQLException {

		// The cursor is left on row one, as JDBC first leaves it.
		if (rewind()) {
			// Row 0 is set directly rather than through next, so wasNull and the cells are
			// untouched until a getter runs.
			m_RowNum = 0;
			return true;
		} else {
			return false;
		}
	}

	public int size() {
		// Counts all held rows, whatever the cursor position.
		return m_Rows.size();
	}

	public void setColString(int indx, String val) {
		// Writes into the row under the cursor; indx is one-based.
		setCell(m_RowNum, indx, val);
	}

	/**
	 * Moves to next row.
	 */
	public synchronized boolean next() throws SQLException {
		// Moves forward no further than after the last row.
		if (m_RowNum < m_Rows.size()) {
			++m_RowNum;
		}
		if (m_RowNum < m_Rows.size()) {
			return true;
		} else {

			return false;
		}
	}

   /**
    * All update, insert, delete and refresh methods below throw SQLException, so the cells can
    * change only through setColString or the arrays themselves.
    */
   public void updateArray(int arg0,Array arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateArray.");
   }

   public void updateArray(String arg0,Array arg1)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateArray.");
   }

   public void updateAsciiStream(int arg0,InputStream arg1)
       throws SQLException
   {
    	throw new SQLException("Driver does not support updateAsciiStream.");
   }

   public void updateAsciiStream(int arg0,InputStream arg1,int arg2)
       throws SQLException
   {
    	throw new SQLException("Driver does not support updateAsciiStream.");
   }

   public void updateAsciiStream(int arg0,InputStream arg1,long arg2)
      throws SQLException
   {
    	throw new SQLException("Driver does not support updateAsciiStream.");
   }

   public void updateAsciiStream(String arg0,InputStream arg1)
   throws SQLException
   {
      throw new SQLException("Driver does not support updateAsciiStream.");
   }

   public void updateAsciiStream(String arg0,InputStream arg1,int arg2)
   throws SQLException
   {
      throw new SQLException("Driver does not support updateAsciiStream.");
   }

   public void updateAsciiStream(String arg0,InputStream arg1,long arg2)
   	throws SQLException
   {
    	throw new SQLException("Driver does not support updateAsciiStream.");
   }

   public void updateBigDecimal(int arg0,BigDecimal arg1)
   						throws SQLException
   {
   	throw new SQLException("Driver does not support updateBigDecimal.");
   }

   public void updateBigDecimal(String arg0,BigDecimal arg1)
   					throws SQLException
   {
      throw new SQLException("Driver does not support updateBigDecimal.");
   }

   public void updateBinaryStream(int arg0,InputStream arg1)
   throws SQLException
   {
    	throw new SQLException("Driver does not support updateBinaryStream.");
   }

   public void updateBinaryStream(int arg0,InputStream arg1,int arg2)
   throws SQLException
   {
    	throw new SQLException("Driver does not support updateBinaryStream.");
   }

   public void updateBinaryStream(int arg0,InputStream arg1,long arg2)
   	throws SQLException
   {
    	throw new SQLException("Driver does not support updateBinaryStream.");
   }

   public void updateBinaryStream(String arg0,InputStream arg1)
    		throws SQLException
   {
    	throw new SQLException("Driver does not support updateBinaryStream.");
   }

   public void updateBinaryStream(String arg0,InputStream arg1,int arg2)
    		throws SQLException
   {
    	throw new SQLException("Driver does not support updateBinaryStream.");
   }

   public void updateBinaryStream(String arg0,
   					InputStream arg1,long arg2)
   						throws SQLException
   {
      throw new SQLException("Driver does not support updateBinaryStream.");
   }

   public void updateBlob(int arg0,Blob arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateBlob.");
   }

   public void updateBlob(int arg0,InputStream arg1)
   			throws SQLException
   {
   	throw new SQLException("Driver does not support updateBlob.");
   }

   public void updateBlob(int arg0,InputStream arg1,long arg2)
    				throws SQLException
   {
   	throw new SQLException("Driver does not support updateBlob.");
   }

   public void updateBlob(String arg0,Blob arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateBlob.");
   }

   public void updateBlob(String arg0,InputStream arg1)
   				throws SQLException
   {
   	throw new SQLException("Driver does not support updateBlob.");
   }

   public void updateBlob(String arg0,InputStream arg1,long arg2)
    				throws SQLException
   {
   	throw new SQLException("Driver does not support updateBlob.");
   }

   public void updateBoolean(int arg0,boolean arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateBoolean.");
   }

   public void updateBoolean(String arg0,boolean arg1)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateBoolean.");
   }

   public void updateByte(int arg0,byte arg1)  throws SQLException
   {
   	throw new SQLException("Driver does not support updateByte.");
   }

   public void updateByte(String arg0,byte arg1)throws SQLException
   {
   	throw new SQLException("Driver does not support updateByte.");
   }

   public void updateBytes(int arg0,byte[] arg1)
    			 throws SQLException
   {
   	throw new SQLException("Driver does not support updateBytes.");
   }

   public void updateBytes(String arg0,byte[] arg1)
    		throws SQLException
   {
   	throw new SQLException("Driver does not support updateBytes.");
   }

   public void updateCharacterStream(int arg0,Reader arg1)
   throws SQLException
   {
   	throw new SQLException("Driver does not support updateCharacterStream.");
   }

   public void updateCharacterStream(int arg0,Reader arg1,int arg2)
   throws SQLException
   {
   	throw new SQLException("Driver does not support updateCharacterStream.");
   }

   public void updateCharacterStream(int arg0,
   					Reader arg1,long arg2)throws SQLException
   {
   	throw new SQLException("Driver does not support updateCharacterStream.");
   }

   public void updateCharacterStream(String arg0,
   					Reader arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateCharacterStream.");
   }

   public void updateCharacterStream(String arg0,
   					Reader arg1,int arg2) throws SQLException
   {
   	throw new SQLException("Driver does not support updateCharacterStream.");
   }

   public void updateCharacterStream(String arg0,
   					Reader arg1,long arg2)   throws SQLException
   {
   	throw new SQLException("Driver does not support updateCharacterStream.");
   }

   public void updateClob(int arg0,Clob arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateClob.");
   }

   public void updateClob(int arg0,Reader arg1)
   				throws SQLException
   {
   	throw new SQLException("Driver does not support updateClob.");
   }

   public void updateClob(int arg0,Reader arg1,long arg2)
    				throws SQLException
   {
   	throw new SQLException("Driver does not support updateClob.");
   }

   public void updateClob(String arg0,Clob arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateClob.");
   }

   public void updateClob(String arg0,Reader arg1)
   				throws SQLException
   {
   	throw new SQLException("Driver does not support updateClob.");
   }

   public void updateClob(String arg0,Reader arg1,long arg2)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateClob.");
   }

   public void updateDate(int arg0,java.sql.Date arg1)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateDate.");
   }

   public void updateDate(String arg0,java.sql.Date arg1)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateDate.");
   }

   public void updateDouble(int arg0,double arg1)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateDouble.");
   }

   public void updateDouble(String arg0,double arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateDouble.");
   }

   public void updateFloat(int arg0,float arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateFloat.");
   }

   public void updateFloat(String arg0,float arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateFloat.");
   }

   public void updateInt(int arg0,int arg1)  throws SQLException
   {
      throw new SQLException("Driver does not support updateInt.");
   }

   public void updateInt(String arg0,int arg1) throws SQLException
   {
   	throw new SQLException("Driver does not support updateInt.");
   }

   public void updateLong(int arg0,long arg1)  throws SQLException
   {
      throw new SQLException("Driver does not support updateLong.");
   }

   public void updateLong(String arg0,long arg1) throws SQLException
   {
      throw new SQLException("Driver does not support updateLong.");
   }

   public void updateNCharacterStream(int arg0,Reader arg1)
   					throws SQLException
   {
    	throw new SQLException("Driver does not support updateNCharacterStream.");
   }

   public void updateNCharacterStream(int arg0,Reader arg1,long arg2)
       throws SQLException
	{
		throw new SQLException("Driver does not support updateNCharacterStream.");
	}

   public void updateNCharacterStream(String arg0,Reader arg1)
   				throws SQLException
   {
	  throw new SQLException("Driver does not support updateNCharacterStream.");
   }

   public void updateNCharacterStream(String arg0,Reader arg1,long arg2)
    					throws SQLException
   {
	  throw new SQLException("Driver does not support updateNCharacterStream.");
   }

   public void updateNClob(int arg0,NClob arg1) throws SQLException
   {
      throw new SQLException("Driver does not support updateNClob.");
   }

   public void updateNClob(int arg0,Reader arg1)
   				throws SQLException
   {
      throw new SQLException("Driver does not support updateNClob.");
   }

   public void updateNClob(int arg0,Reader arg1,long arg2)
    				throws SQLException
   {
      throw new SQLException("Driver does not support updateNClob.");
   }

   public void updateNClob(String arg0,NClob arg1)
   				throws SQLException
   {
      throw new SQLException("Driver does not support updateNClob.");
   }

   public void updateNClob(String arg0,Reader arg1)
   				throws SQLException
   {
      throw new SQLException("Driver does not support updateNClob.");
   }

   public void updateNClob(String arg0,Reader arg1,long arg2)
   			throws SQLException
   {
      throw new SQLException("Driver does not support updateNClob.");
   }

   public void updateNString(int arg0,String arg1)
   							throws SQLException
  {
     throw new SQLException("Driver does not support updateNString.");
  }

   public void updateNString(String arg0,String arg1)
   						throws SQLException
   {
      throw new SQLException("Driver does not support updateNString.");
   }

   public void updateNull(int arg0)    throws SQLException
   {
    	throw new SQLException("Driver does not support updateNull.");
   }

   public void updateNull(String arg0) throws SQLException
   {
   	throw new SQLException("Driver does not support updateNull.");
   }

   public void updateObject(int arg0,Object arg1)
   				throws SQLException
   {
   	throw new SQLException("Driver does not support updateObject.");
   }

   public void updateObject(int arg0,Object arg1,int arg2)
    				throws SQLException
   {
   	throw new SQLException("Driver does not support updateObject.");
   }

   public void updateObject(String arg0,Object arg1)
   				throws SQLException
  {
   	throw new SQLException("Driver does not support updateObject.");
   }

   public void updateObject(String arg0,Object arg1,int arg2)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateObject.");
   }

   public void updateRef(int arg0,Ref arg1)  throws SQLException
   {
    	throw new SQLException("Driver does not support updateRef.");
	}

   public void updateRef(String arg0,Ref arg1) throws SQLException
	{
		throw new SQLException("Driver does not support updateRef.");
	}

   public void updateRow() throws SQLException
   {
      throw new SQLException("Driver does not support updateRow.");
   }

   public void updateRowId(int arg0,RowId arg1)
   						throws SQLException
   {
    	throw new SQLException("Driver does not support updateRowId.");
   }

   public void updateRowId(String arg0,RowId arg1)
       throws SQLException
   {
    	throw new SQLException("Driver does not support updateRowId.");
   }

   public void updateShort(int arg0,short arg1)
  					throws SQLException
   {
   	throw new SQLException("Driver does not support updateShort.");
   }

   public void updateShort(String arg0,short arg1)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateShort.");
   }

   public void updateSQLXML(int arg0,SQLXML arg1)
   							throws SQLException
   {
   	throw new SQLException("Driver does not support updateSQLXML.");
   }

   public void updateSQLXML(String arg0,SQLXML arg1)
   					throws SQLException
   {
    	throw new SQLException("Driver does not support updateSQLXML.");
   }

   public void updateString(int arg0,String arg1)
    				throws SQLException
   {
   	throw new SQLException("Driver does not support updateString.");
   }

   public void updateString(String arg0,String arg1)
   					throws SQLException
   {
   	throw new SQLException("Driver does not support updateString.");
   }

   public void updateTime(int arg0,java.sql.Time arg1)
   				throws SQLException
   {
   	throw new SQLException("Driver does not support updateTime.");
   }

   public void updateTime(String arg0,java.sql.Time arg1)
   						throws SQLException
   {
   	throw new SQLException("Driver does not support updateTime.");
   }

   public void updateTimestamp(int arg0,Timestamp arg1)
   						throws SQLException
   {
    	throw new SQLException("Driver does not support updateTimestamp.");
   }

   public void updateTimestamp(String arg0,Timestamp arg1)
   					throws SQLException
   {
    	throw new SQLException("Driver does not support updateTimestamp.");
   }

   public void insertRow() throws SQLException
   {
      throw new SQLException("Driver does not support insertRow.");
   }

   public void refreshRow() throws SQLException
   {
      throw new SQLException("Driver does not support refreshRow.");
   }

   /**
    * Positional moves and position queries throw SQLException; the cursor moves only by next,
    * previous, first, last and rewind.
    */
   public boolean absolute(int arg0) throws SQLException
   {
   	throw new SQLException("Driver does not support absolute.");
   }

   public void afterLast() throws SQLException
   {
   	throw new SQLException("Driver does not support afterLast.");
   }

   public void beforeFirst() throws SQLException
   {
   	throw new SQLException("Driver does not support beforeFirst.");
   }

   public void cancelRowUpdates() throws SQLException
   {
      throw new SQLException("Driver does not support cancelRowUpdates.");
   }

   public void deleteRow() throws SQLException
   {
      throw new SQLException("Driver does not support deleteRow.");
   }

   public boolean isAfterLast() throws SQLException
   {
   	throw new SQLException("Driver does not support isAfterLast.");
   }

   public boolean isBeforeFirst() throws SQLException
   {
   	throw new SQLException("Driver does not support isBeforeFirst.");
   }

   public boolean isFirst() throws SQLException
   {
   	throw new SQLException("Driver does not support isFirst.");
   }

   public boolean isLast() throws SQLException
   {
   	throw new SQLException("Driver does not support isLast.");
   }

   public void moveToCurrentRow() throws SQLException
   {
      throw new SQLException("Driver does not support moveToCurrentRow.");
   }

   public void moveToInsertRow() throws SQLException
   {
      throw new SQLException("Driver does not support moveToInsertRow.");
   }

   public boolean relative(int arg0) throws SQLException
   {
      throw new SQLException("Driver does not support relative.");
   }

   public boolean rowDeleted() throws SQLException
  {
   	throw new SQLException("Driver does not support rowDeleted.");
  }

  public boolean rowInserted() throws SQLException
  {
      throw new SQLException("Driver does not support rowInserted.");
   }

  public boolean rowUpdated() throws SQLException
  {
      throw new SQLException("Driver does not support rowUpdated.");
   }

  /**
   * Fetch settings and concurrency queries throw SQLException rather than returning defaults.
   */
  public void setFetchDirection(int arg0) throws SQLException
  {
      throw new SQLException("Driver does not support setFetchDirection.");
  }

  public int getFetchDirection() throws SQLException
  {
      throw new SQLException("Driver does not support getFetchDirection.");
  }

  public void setFetchSize(int arg0) throws SQLException
  {
      throw new SQLException("Driver does not support setFetchSize.");
  }

  public int getFetchSize() throws SQLException
  {
      throw new SQLException("Driver does not support getFetchSize.");
  }

  public int getConcurrency() throws SQLException
  {
      throw new SQLException("Driver does not support getConcurrency.");
  }

  public int getHoldability() throws SQLException
  {
      throw new SQLException("Driver does not support getHoldability.");
  }

  public Array getArray(int arg0) throws SQLException
  {
     throw new SQLException("Driver does not support getArray.");
   }

  public Array getArray(String arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getArray.");

   }

  /**
   * Only the overload with a scale argument reads data; this one throws SQLException.
   */
  public BigDecimal getBigDecimal(int arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getBigDecimal.");
  }

  public BigDecimal getBigDecimal(String arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getBigDecimal.");
  }

  /**
   * Character streams throw SQLException; getAsciiStream and getBinaryStream give byte streams
   * instead.
   */
  public Reader getCharacterStream(int arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getCharacterStream.");
  }

  public Reader getCharacterStream(String arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getCharacterStream.");
  }

  public Reader getNCharacterStream(int arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getNCharacterStream.");
  }

  public Reader getNCharacterStream(String arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getNCharacterStream.");
  }

  public String getNString(int arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getNString.");
  }

  public String getNString(String arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getNString.");
  }

  public Blob getBlob(int arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getBlob.");
  }

  public Blob getBlob(String arg0) throws SQLException
  {
      throw new SQLException("Driver does not support getBlob.");
   }

  public Clob getClob (int arg0) throws SQLException
  {
    	throw new SQLException("Driver does not support getClob.");
  }

  public Clob getClob(String arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getClob.");
  }

  public NClob getNClob(int arg0) throws SQLException
  {
    	throw new SQLException("Driver does not support getNClob.");
  }

  public NClob getNClob(String arg0) throws SQLException
  {
   	throw new SQLException("Driver does not support getNClob.");
  }

  /**
   * The Calendar overloads throw SQLException; the plain date getters parse in the default time
   * zone.
   */
  public java.sql.Date getDate(String arg0, Calendar arg1) throws SQLException
  {
   	throw new SQLException("Driver does not support getDate.");
  }

   public java.sql.Date getDate(int arg0, java.util.Calendar arg1)
    				throws SQLException
   {
      throw new SQLException("Driver does not support getDate.");
   }

   public java.sql.Time getTime(int arg0, Calendar arg1) throws SQLException
   {
      throw new SQLException("Driver does not support getTime.");
   }

   public java.sql.Time getTime(String arg0, Calendar arg1) throws SQLException
   {
      throw new SQLException("Driver does not support getTime.");
   }

   public Timestamp getTimestamp(int arg0, Calendar arg1) throws SQLException
   {
      throw new SQLException("Driver does not support getTimestamp.");
   }

   public Timestamp getTimestamp(String arg0, Calendar arg1) throws SQLException
   {
      throw new SQLException("Driver does not support getTimestamp.");
   }

   /**
    * Type-map and Class-based getObject overloads throw SQLException; conversion follows only the
    * SQL type in the int-based overloads.
    */
   public Object getObject(String p_columnName, Map map) throws SQLException
    {
   	throw new SQLException("Driver does not support getObject.");
    }

   public Object getObject(int p_columnNo, Map map) throws SQLException
    {
   	throw new SQLException("Driver does not support getObject.");
    }

   public <T> T getObject(int arg0, Class<T> arg1) throws SQLException
    {
   	throw new SQLException("Driver does not support getObject.");
    }

   public <T> T getObject(String arg0, Class<T> arg1) throws SQLException
    {
   	throw new SQLException("Driver does not support getObject.");
    }

   public Ref getRef(String p_columnName) throws SQLException
    {
   	throw new SQLException("Driver does not support getRef.");
    }

   public Ref getRef(int p_index) throws SQLException
   {
   	throw new SQLException("Driver does not support getRef.");
   }

   /**
    * The cursor position cannot be read; rewind and first return only whether rows exist.
    */
   public int getRow() throws SQLException
   {
      throw new SQLException("Driver does not support getRow.");
   }

   public RowId getRowId(int arg0) throws SQLException
   {
      throw new SQLException("Driver does not support getRowId.");
   }

   public RowId getRowId(String arg0) throws SQLException
   {
   	throw new SQLException("Driver does not support getRowId.");
   }

   public SQLXML getSQLXML(int arg0) throws SQLException
   {
      throw new SQLException("Driver does not support getSQLXML.");
   }

   public SQLXML getSQLXML(String arg0) throws SQLException
   {
     throw new SQLException("Driver does not support getSQLXML.");
   }

   /**
    * No Statement is linked to this set, so callers that need one get SQLException.
    */
   public Statement getStatement() throws SQLException
   {
      throw new SQLException("Driver does not support getStatement.");
   }

   public int getType() throws SQLException
   {
     throw new SQLException("Driver does not support getType.");
   }

   public URL getURL(int arg0) throws SQLException
   {
      throw new SQLException("Driver does not support getURL.");
   }

   public URL getURL(String arg0) throws SQLException
   {
   	throw new SQLException("Driver does not support getURL.");
   }

   /**
    * close leaves no flag to query, so this throws SQLException instead.
    */
   public boolean isClosed() throws SQLException
   {
      throw new SQLException("Driver does not support isClosed.");
   }

   public boolean isWrapperFor(Class<?> arg0) throws SQLException
   {
   	throw new SQLException("Driver does not support isWrapperFor.");
   }

   /**
    * Wrapping queries throw SQLException as well, as isWrapperFor does.
    */
   public<T> T unwrap(Class<T> arg0) throws SQLException
   {
   	throw new SQLException("Driver does not support unwrap.");
   }
}
