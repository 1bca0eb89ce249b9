package com.taldevex.jdbc;

import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Column metadata that is copied once, so it stays valid after the source result set is closed.
 */
public class jdbcTmpResultSetMetaData implements ResultSetMetaData, Serializable {
	/**
	 * Holds jdbcTmpColumn entries. They are found by their stored ordinal, not by their position
	 * in the Vector.
	 */
	protected Vector m_columns = new Vector();

	/**
	 * Retrieves the catalog name.
	 */
	public String getCatalogName(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getCatalogName();
	}

	/**
	 * Determines if column can be modified.
	 */
	public boolean isDefinitelyWritable(int columnIndex) throws SQLException {
		return isWritable(columnIndex);
	}

	/**
	 * Retrieves the schema name for column.
	 */
	public String getSchemaName(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getSchemaName();
	}

	/**
	 * Linear search by ordinal; returns null when no column has it, and the public getters then
	 * throw NullPointerException.
	 */
	protected jdbcTmpColumn getColumn(int ordinal) {
		Enumeration e = m_columns.elements();

		while (e.hasMoreElements()) {
			jdbcTmpColumn ret = (jdbcTmpColumn) (e.nextElement());

			if (ret.getOrdinal() == ordinal) {
				return ret;
			}
		}
		return null;
	}

	/**
	 * Determines if column is signed or not.
	 */
	public boolean isSigned(int columnIndex) throws SQLException {
		return getColumn(columnIndex).isSigned();
	}

	/**
	 * Retrieves the number of columns.
	 */
	public int getColumnCount() throws SQLException {
		return m_columns.size();
	}

	/**
	 * Determines if column is read only. Always returns false.
	 */
	public boolean isReadOnly(int columnIndex) throws SQLException {
		return false;
	}

	public jdbcTmpResultSetMetaData() {
	}

	public jdbcTmpResultSetMetaData(ResultSetMetaData rsmd)
		throws SQLException {
		// Copies every column attribute eagerly, using JDBC's one-based column indexes.
		for (int i = 1; i <= rsmd.getColumnCount(); ++i) {
			jdbcTmpColumn col =
				new jdbcTmpColumn(i,
						rsmd.isNullable(i),
						rsmd.isSigned(i),
						rsmd.getColumnDisplaySize(i),
						rsmd.getPrecision(i),
						rsmd.getScale(i),
						rsmd.getColumnType(i),
						rsmd.getColumnLabel(i),
						rsmd.getColumnName(i),
						rsmd.getSchemaName(i),
						rsmd.getTableName(i),
						rsmd.getCatalogName(i),
						rsmd.getColumnTypeName(i));
			m_columns.addElement(col);
		}
	}

	/**
	 * Determines if column is case sensitive. Always returns true.
	 */
	public boolean isCaseSensitive(int columnIndex) throws SQLException {
		return true;
	}

	/**
	 * Determines if column is a currency data type. Always returns false.
	 */
	public boolean isCurrency(int columnIndex) throws SQLException {
		return false;
	}

	/**
	 * Retrieves column name.
	 */
	public String getColumnName(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getColumnName();
	}

	/**
	 * Retrieves scale of decimal point to column.
	 */
	public int getScale(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getScale();
	}

	/**
	 * Retrieves table name.
	 */
	public String getTableName(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getTableName();
	}

	/**
	 * Retrieves column display size.
	 */
	public int getColumnDisplaySize(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getColumnDisplaySize();
	}

	/**
	 * Retrieves column type.
	 */
	public int getColumnType(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getColumnType();
	}

	/**
	 * Retrieves column type name.
	 */
	public String getColumnTypeName(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getColumnTypeName();
	}

	/**
	 * The column count grows with each call. Adding a duplicate ordinal leaves the later entry
	 * unreachable, because getColumn returns the first match.
	 */
	public jdbcTmpColumn addBlankColumn(int ordinal) {
		jdbcTmpColumn column = new jdbcTmpColumn(ordinal);
		m_columns.addElement(column);
		return column;
	}

	public void addColumn(int ordinal,
			int nullable,
			boolean signed,
			int columnDisplaySize,
			int precision,
			int scale,
			int columnType,
			String columnLabel,
			String columnName,
			String schemaName,
			String tableName,
			String catalogName,
			String columnTypeName) {
		// The ordinal is stored as given; nothing checks that it continues the existing sequence.
		m_columns.addElement(new jdbcTmpColumn(ordinal,
				nullable,
				signed,
				columnDisplaySize,
				precision,
				scale,
				columnType,
				columnLabel,
				columnName,
				schemaName,
				tableName,
				catalogName,
				columnTypeName));
	}

	/**
	 * Determines if column can be auto increment. Always returns false.
	 */
	public boolean isAutoIncrement(int columnIndex) throws SQLException {
		return false;
	}

	/**
	 * Retrieves column label.
	 */
	public String getColumnLabel(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getColumnLabel();
	}

	/**
	 * Determines if column can be searched. Always returns true.
	 */
	public boolean isSearchable(int columnIndex) throws SQLException {
		return true;
	}

	/**
	 * Determines if column can be written. Always returns true.
	 */
	public boolean isWritable(int columnIndex) throws SQLException {
		return true;
	}

	/**
	 * Determines if column can be null or not.
	 */
	public int isNullable(int columnIndex) throws SQLException {
		return getColumn(columnIndex).isNullable();
	}

	/**
	 * Retrieves column precision.
	 */
	public int getPrecision(int columnIndex) throws SQLException {
		return getColumn(columnIndex).getPrecision();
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
