/*
 * Fixed answers a JDBC driver gives about itself and its columns: capability flags, size limits,
 * naming terms and comma-separated function lists, mostly compile-time constants shared by any
 * class that implements the interface.
 */
package com.taldevex.jdbc;

public interface jdbcConstants {

	/**
	 * Column traits are held as single constants named after ResultSetMetaData methods, so each
	 * has one value for every column.
	 */
	boolean isAutoIncrement = false;
	boolean isCaseSensitive = true;
	boolean isSearchable = true;

	// No data is stored as currency
	boolean isCurrency = false;

	boolean isSigned = true;

	// Default read only to false
	boolean isReadOnly = false;
	boolean isWritable = true;

	// Driver thinks that NULLs are sorted high
	boolean nullsAreSortedHigh = true;
	boolean nullsAreSortedLow = false;
	boolean nullsAreSortedAtStart = true;
	boolean nullsAreSortedAtEnd = false;

	boolean usesLocalFiles = false ;
	boolean usesLocalFilePerTable = false ;

	/**
	 * Unquoted and quoted identifiers alike are flagged as stored in upper case.
	 */
	boolean supportsMixedCaseIdentifiers = true;
	boolean storesUpperCaseIdentifiers  = true ;
	boolean storesLowerCaseIdentifiers  = false ;
	boolean storesMixedCaseIdentifiers = false;
	boolean supportsMixedCaseQuotedIdentifiers = true ;
	boolean storesUpperCaseQuotedIdentifiers = true ;
	boolean storesLowerCaseQuotedIdentifiers = false;
	boolean storesMixedCaseQuotedIdentifiers = false ;

	boolean supportsAlterTableWithAddColumn = true ;
	boolean supportsAlterTableWithDropColumn = true ;
	boolean supportsColumnAliasing = true ;
	boolean nullPlusNonNullIsNull = true;
	boolean supportsConvert = true ;
	boolean supportsTableCorrelationNames = true ;
  boolean supportsDifferentTableCorrelationNames = true ;
	boolean supportsExpressionsInOrderBy = true ;
	boolean supportsOrderByUnrelated = true ;
	boolean supportsGroupBy = true ;
	boolean supportsGroupByUnrelated = true ;
	boolean supportsGroupByBeyondSelect = true ;


	boolean supportsLikeEscapeClause = false ;
	boolean supportsMultipleResultSets = true ;
	boolean supportsMultipleTransactions = true ;
	boolean supportsNonNullableColumns = true ;
	boolean supportsMinimumSQLGrammar = true ;
	boolean supportsCoreSQLGrammar = true ;
	boolean supportsExtendedSQLGrammar = true ;
	boolean supportsANSI92EntryLevelSQL = true ;
	boolean supportsANSI92IntermediateSQL = true ;
	boolean supportsANSI92FullSQL = false ;
	boolean supportsIntegrityEnhancementFacility = true ;
	boolean supportsOuterJoins = true ;
	boolean supportsFullOuterJoins = true ;
	boolean supportsLimitedOuterJoins = true ;
	boolean isCatalogAtStart = true;


	/**
	 * Schema names are flagged as accepted in every listed statement kind, while catalog names are
	 * accepted only in data manipulation.
	 */
	boolean supportsSchemasInDataManipulation = true ;
	boolean supportsSchemasInProcedureCalls = true ;
	boolean supportsSchemasInTableDefinitions = true ;
	boolean supportsSchemasInIndexDefinitions = true ;
	boolean supportsSchemasInPrivilegeDefinitions = true ;
	boolean supportsCatalogsInDataManipulation = true ;
	boolean supportsCatalogsInProcedureCalls = false;
	boolean supportsCatalogsInTableDefinitions = false;
	boolean supportsCatalogsInIndexDefinitions = false;
	boolean supportsCatalogsInPrivilegeDefinitions = false;
  boolean supportsPositionedDelete = false;
  boolean supportsPositionedUpdate = false;
	boolean supportsSelectForUpdate = false ;
	boolean supportsStoredProcedures = true ;
	boolean supportsSubqueriesInComparisons = true ;

	boolean supportsSubqueriesInExists = false ;
	boolean supportsSubqueriesInIns = true ;
	boolean supportsSubqueriesInQuantifieds = false ;
	boolean supportsCorrelatedSubqueries = false ;
	boolean supportsUnion = false ;
	boolean supportsUnionAll = true ;
	boolean supportsOpenCursorsAcrossCommit = true ;

	boolean supportsOpenCursorsAcrossRollback = true ;
	boolean supportsOpenStatementsAcrossCommit = false ;
	boolean supportsOpenStatementsAcrossRollback = false ;
	/**
	 * Under DatabaseMetaData conventions, a limit of 0 means there is no limit or it is unknown;
	 * the same holds for the other zero limits below.
	 */
	int maxFieldSize = 0 ;

	int maxRows = 34;
	boolean doesMaxRowSizeIncludeBlobs = true;

	/**
	 * Transactions may mix data definition and data manipulation, and data definition neither
	 * commits the transaction nor is ignored.
	 */
	boolean supportsTransactions = true;
	boolean supportsDataDefinitionAndDataManipulationTransactions = true;
	boolean supportsDataManipulationTransactionsOnly = false;
	boolean dataDefinitionCausesTransactionCommit = false;
	boolean dataDefinitionIgnoredInTransactions = false;

  /**
   * As with Statement.setQueryTimeout, a timeout of 0 means no limit.
   */
  int defaultSQLTimeout = 0;

	int majorVersion = 3;
	int minorVersion = 1;
	boolean isFullyCompliant = true;

	int maxSizeVarChar = 4096;

	int maxSizeVarBinary = 4096;
	/**
	 * Both literal limits and the statement length are 65536, that is 64 * 1024.
	 */
	int maxBinaryLiteralLength = 65536;
	int maxCharLiteralLength = 65536;

	int maxColumnNameLength = 128;
	int maxColumnsInGroupBy = 0;
	int maxColumnsInIndex = 255;
	int maxColumnsInOrderBy = 255;
	int maxColumnsInSelect = 255;
	int maxColumnsInTable = 255;
	int maxConnections = 255;
	int maxCursorNameLength = 0;
	int maxIndexLength = 128;
	int maxSchemaNameLength = 128;

	int maxProcedureNameLength = 128;
	int maxCatalogNameLength = 128;
	int maxRowSize = 0;
	int maxStatementLength = 65536;
	int maxStatements = 255;
	int maxTableNameLength = 128;
	int maxTablesInSelect = 255;
	int maxUserNameLength = 128;

	String DATABASE_PRODUCT_NAME = "PointBase";
	String PRODUCT_VERSION = "3.1 RE Build 3001";
	/**
	 * Built when the interface is initialised by appending " JDBC Driver" to the product name, so
	 * it is not a compile-time constant and follows any change to that name.
	 */
	String DRIVER_NAME = new StringBuffer().append(DATABASE_PRODUCT_NAME).append(" JDBC Driver").toString();

	String SQL_KEYWORDS = "";

	/**
	 * The function lists use the comma-separated form that DatabaseMetaData's getNumericFunctions,
	 * getStringFunctions, getSystemFunctions and getTimeDateFunctions return.
	 */
	String NUMERIC_FUNCTIONS = "+,-,*,/";
	String STRING_FUNCTIONS  = "SUBSTRING,LENGTH,UPPER,LOWER,TRIM,POSITION";
	String SYSTEM_FUNCTIONS  = "SYSDATE,USER,USERID,CURRENT_SCHEMA,CURRENT_SESSION,CURRENT_USER,CURRENT_TRANSACTION,CURRENT_PATH";
	String TIMEDATE_FUNCTIONS = "CURRENT_DATE,CURRENT_TIMESTAMP,CURRENT_TIME";
	/**
	 * Identifiers are quoted with a double quote character.
	 */
	String IDENTIFIER_QUOTE_STRING = "\"";
	// the search escape string
	String SEARCH_ESCAPE_STRING = "\\";
	/**
	 * These are characters allowed in unquoted names beyond letters, digits and underscore.
	 */
	String EXTRA_NAME_CHARACTERS = "#@$";
	String SCHEMA_TERM = "SCHEMA";
	String PROCEDURE_TERM = "PROCEDURE";
  String CATALOG_TERM = "CATALOG";
	/**
	 * Separates a catalog name from the name it qualifies.
	 */
	String CATALOG_SEPARATOR = ".";
	String EMBEDDED_TOKEN = "embedded";

}
