/*
 * Holds the metadata of one result column: ordinal, nullability, sign, sizes, type code and names.
 * They are either set all at once by the full constructor or set one at a time after the
 * ordinal-only constructor. The class is Serializable, so instances can be written along with
 * serialized objects that hold them.
 */
package com.taldevex.jdbc;

import java.io.Serializable;

// This is being used for JDBC to keep track of the actual columns.

public class jdbcTmpColumn implements Serializable {

	/**
	 * Set only by the constructors, since no setter exists. Like the other fields, it has package
	 * access, so classes in this package can read or change it without the accessors.
	 */
	int m_ColOrdinal;

	/**
	 * An int code rather than a boolean, returned as is by isNullable, which matches the int
	 * result of ResultSetMetaData.isNullable.
	 */
	int m_Nullable;

	boolean m_Signed;

	/**
	 * With the ordinal-only constructor these stay 0, the strings stay null and m_Signed stays
	 * false until their setters run.
	 */
	int m_DisplaySize, m_Precision, m_Scale;

	int m_Type;

	String m_Label, m_Name, m_Schema, m_TableName, m_CatalogName;
	String m_TypeName;

	public int getPrecision() {
		return this.m_Precision;
	};

	public String getCatalogName() {
		return this.m_CatalogName;
	};

	public void setSchemaName(String schema) {
		this.m_Schema = schema;
	};

	public void setPrecision(int precision) {
		this.m_Precision = precision;
	};

	public void setCatalogName(String Catalog) {
		this.m_CatalogName = Catalog;
	};

	public boolean isSigned() {
		return this.m_Signed;
	};

	public jdbcTmpColumn(int ordinal) {
		this.m_ColOrdinal = ordinal;
	};

	/**
	 * Arguments are positional and several share a type, so swapped ints such as Precision and
	 * Scale, or swapped names, compile without error and land in the wrong fields.
	 */
	public jdbcTmpColumn(int Ordinal, int Nullable, boolean Signed, int Displaysize, int Precision, int Scale, int Type, String colLabel, String colName,
			String SchemaName, String TableName, String CatalogName, String TypeName) {
		this.m_ColOrdinal = Ordinal;
		this.m_Nullable = Nullable;
		this.m_Signed = Signed;
		this.m_DisplaySize = Displaysize;
		this.m_Precision = Precision;
		this.m_Scale = Scale;
		this.m_Type = Type;
		this.m_Label = colLabel;
		this.m_Name = colName;
		this.m_Schema = SchemaName;
		this.m_TableName = TableName;
		this.m_CatalogName = CatalogName;
		this.m_TypeName = TypeName;

	}; // constructor

	public String getColumnName() {
		return this.m_Name;
	};

	public int getScale() {
		return this.m_Scale;
	};

	public String getTableName() {
		return this.m_TableName;
	};

	public int getColumnType() {
		return this.m_Type;
	};

	public void setColumnName(String Name) {
		this.m_Name = Name;
	};

	public int getColumnDisplaySize() {
		return this.m_DisplaySize;
	};

	public String getColumnTypeName() {
		return this.m_TypeName;
	};

	public void setColumnDisplaySize(int cdisplaySize) {
		this.m_DisplaySize = cdisplaySize;
	};

	public void setScale(int Scale) {
		this.m_Scale = Scale;
	};

	public void setTableName(String TableName) {
		this.m_TableName = TableName;
	};

	public void setColumnType(int type) {
		this.m_Type = type;
	};

	public void setColumnTypeName(String TypeName) {
		this.m_TypeName = TypeName;
	};

	public String getColumnLabel() {
		return this.m_Label;
	};

	public void setColumnLabel(String label) {
		this.m_Label = label;
	};

	public void setNullable(int Nullable) {
		this.m_Nullable = Nullable;
	};

	public void setSigned(boolean Signed) {
		this.m_Signed = Signed;
	};

	public int getOrdinal() {
		return this.m_ColOrdinal;
	};

	public int isNullable() {
		return this.m_Nullable;
	};

	public String getSchemaName() {
		return this.m_Schema;
	};

};
