package com.taldevex.net;

import com.taldevex.jdbc.jdbcConstants;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

/**   
    This class allows applications to get information about the various
    limitations and features of this database.
*/
public class netJDBCDatabaseMetaData extends netJDBCPrimitives implements DatabaseMetaData {


  netJDBCConnection m_cnx = null;
  DataOutputStream m_dos = null;
  DataInputStream m_dis = null;
  Driver m_driver = null;


  /**
   * Stores the connection, its request and response streams, the server-side object id and the
   * owning driver; every remote metadata call below writes to m_dos and reads from m_dis, so both
   * must belong to the same connection as m_cnx.
   */
  public netJDBCDatabaseMetaData(
         netJDBCConnection c,
         DataOutputStream dos,
         DataInputStream dis,
         int oid
         ,Driver driver
  ) throws SQLException {
    m_cnx = c;
    m_dos = dos;
    m_dis = dis;
    // The object id ties this client object to its counterpart on the server, so requests sent
    // through sendMethodRequest refer to this metadata instance.
    setObjectId(oid);
    m_driver = driver;
  }


  //---------------------------------------------------------------------

  /**
    Get the current version of PointBase.
    @return PointBase version
    @throws SQLException
  */
  public String  getDatabaseProductVersion() throws SQLException   {
      // Fixed string rather than a server query; getDriverVersion returns this same value, so
      // changing it changes both.
      return "3.1 RE Build 3001";
  }
  //---------------------------------------------------------------------


  /**
     The vendor term for a catalog.
     @return "CATALOG"
     @throws SQLException
  */
  public String getCatalogTerm() throws SQLException
  {
    return "CATALOG";
  }


  /**
      Retrieves whether a schema name can be used in a data manipulation statement. 
      @return <code>true</code> if a schema name can be used in a data manipulation statement
      @exception SQLException if a database access error occurs
  */
  public boolean supportsSchemasInDataManipulation() throws SQLException
  {
    return true;
  }
  /**
      Retrieves whether a schema name can be used in a procedure call statement. 
      @return <code>true</code> if a schema name can be used in a procedure call statement
      @exception SQLException if a database access error occurs
  */
  public boolean supportsSchemasInProcedureCalls() throws SQLException
  {
    return true;
  }
  /**
      Retrieves whether a schema name can be used in a table definition statement. 
      @return <code>true</code> if a schema name can be used in a table definition statement
      @exception SQLException if a database access error occurs
  */
  public boolean supportsSchemasInTableDefinitions() throws SQLException
  {
    return true;
  }
  /**
      Retrieves whether a schema name can be used in an index definition statement. 
      @return <code>true</code> if a schema name can be used in an index definition statement
      @exception SQLException if a database access error occurs
  */
  public boolean supportsSchemasInIndexDefinitions() throws SQLException
  {
    return true;
  }
  /**
      Retrieves whether a schema name can be used in a privilege definition statement. 
      @return <code>true</code> if a schema name can be used in a privilege definition statement
      @exception SQLException if a database access error occurs
  */
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
  {
    return true;
  }
  /**
     The separator between a catalog name and a table name.
     @return "."
     @throws SQLException
  */
  public String getCatalogSeparator() throws SQLException
  {
    return ".";
  }
  /**
     A catalog name can be used in a 
     data manipulation statement on PointBase.  
     @return true 
     @throws SQLException
  */
  public boolean supportsCatalogsInDataManipulation() throws SQLException
  {
    return true;
  }
  /**
     A catalog name cannot be used in a 
     procedure call statement on PointBase.  
     @return false 
     @throws SQLException
  */
  public boolean supportsCatalogsInProcedureCalls() throws SQLException
  {
    return false;
  }
  /**
     A catalog name cannot be used in a 
     table definition statement on PointBase.  
     @return false 
     @throws SQLException
  */
  public boolean supportsCatalogsInTableDefinitions() throws SQLException
  {
    return false;
  }
  /**
     A catalog name cannot be used in an 
     index definition on PointBase.  
     @return false 
     @throws SQLException
  */
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException
  {
    return false;
  }
  /**
     A catalog name cannot be used in a 
     privilege definition statement on PointBase.  
     @return false 
     @throws SQLException
  */
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
  {
    return false;
  }


	/**
	* Get a description of a table's indices and statistics from the server.
	* 	@param catalog a catalog name
	* 	@param schema a schema name pattern
	* 	@param table a table name 
	* 	@param unique when true, return only indices for unique values
	* 	@param approximate when true, result may reflect approximate values
	* 	@return <code>ResultSet</code> - each row is an index description,
	* or null if the server returned no result
	*/
	public java.sql.ResultSet	getIndexInfo(String catalog, String schema, 
							String table, boolean unique, boolean approximate)
	throws SQLException
	{
	  // Holding the connection monitor keeps the request and its response paired on the shared
	  // streams; without it another thread could write a request or read a reply in between and
	  // each would consume the other's data.
	  synchronized (m_cnx.getMonitor()) {
	    // Argument order must match what the server expects for getIndexInfo; the two flags are
	    // boxed so the array holds only Serializable values.
	    Serializable[] params = new Serializable[] {
	        catalog, schema, table, Boolean.valueOf(unique), Boolean.valueOf(approximate)
	    };
	    sendMethodRequest(m_cnx, m_dos, "getIndexInfo", params);
	    // An id of -1 means the server returned no result set, and the caller then gets null
	    // instead of an exception.
	    int myoid = handleJDBCObjectResponse(m_dis);
	    if (myoid != netConstants.OBJECT_IS_NULL) {
	      // The result set reuses this connection's streams and the returned id; null is passed as
	      // its statement.
	      return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
	    }
	    else {
	      return null;
	    }
	  }
	}

  //---------------------------------------------------------------------
  // Each of the following methods forwards the request to the server and
  // wraps the returned object id in a result set; null when the id is -1.

  public java.sql.ResultSet getTypeInfo() throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      // No arguments are sent, so a null parameter array is passed.
      sendMethodRequest(m_cnx, m_dos, "getTypeInfo", null);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getTables(String catalog, String schemaPattern,
	String tableNamePattern, String[] types) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      // Declared as Object[] because the types argument is a String array; it may be null, meaning
      // no filter on table type.
      Object[] params = new Object[] {
          catalog, schemaPattern, tableNamePattern, types
      };
      sendMethodRequest(m_cnx, m_dos, "getTables", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getBestRowIdentifier(String catalog, String schema,
	String table, int scope, boolean nullable) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      // Scope is boxed as an Integer and nullable as a Boolean so the whole array stays
      // Serializable.
      Serializable[] params = new Serializable[] {
          catalog, schema, table, Integer.valueOf(scope), Boolean.valueOf(nullable)
      };
      sendMethodRequest(m_cnx, m_dos, "getBestRowIdentifier", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getProcedures(String catalog, String schemaPattern,
	String procedureNamePattern) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schemaPattern, procedureNamePattern
      };
      sendMethodRequest(m_cnx, m_dos, "getProcedures", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getTableTypes() throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      sendMethodRequest(m_cnx, m_dos, "getTableTypes", null);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getProcedureColumns(String catalog, String schemaPattern,
	String procedureNamePattern, String columnNamePattern) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schemaPattern, procedureNamePattern, columnNamePattern
      };
      sendMethodRequest(m_cnx, m_dos, "getProcedureColumns", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getPrimaryKeys(String catalog,
	String schema,
	String table)
  throws SQLException{
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schema, table
      };
      sendMethodRequest(m_cnx, m_dos, "getPrimaryKeys", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getImportedKeys(String catalog, String schema,
	String table)
  throws SQLException{
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schema, table
      };
      sendMethodRequest(m_cnx, m_dos, "getImportedKeys", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getExportedKeys(String catalog, String schema, String table)throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schema, table
      };
      sendMethodRequest(m_cnx, m_dos, "getExportedKeys", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getCrossReference(String primaryCatalog, String primarySchema, String primaryTable,
	String foreignCatalog, String foreignSchema, String foreignTable)throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      // Primary table arguments come first, then foreign table arguments; the server matches them
      // by position.
      Serializable[] params = new Serializable[] {
          primaryCatalog, primarySchema, primaryTable, foreignCatalog,
          foreignSchema, foreignTable
      };
      sendMethodRequest(m_cnx, m_dos, "getCrossReference", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getSchemas() throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      sendMethodRequest(m_cnx, m_dos, "getSchemas", null);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getColumns(String catalog, String schemaPattern,
	String tableNamePattern, String columnNamePattern) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      // Patterns are passed as given, with no escaping or upper-casing on the client side.
      Serializable[] params = new Serializable[] {
          catalog, schemaPattern, tableNamePattern, columnNamePattern
      };
      sendMethodRequest(m_cnx, m_dos, "getColumns", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getVersionColumns(String catalog, String schema,
	String table) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schema, table
      };
      sendMethodRequest(m_cnx, m_dos, "getVersionColumns", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getColumnPrivileges(String catalog, String schema,
	String table, String columnNamePattern) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schema, table, columnNamePattern
      };
      sendMethodRequest(m_cnx, m_dos, "getColumnPrivileges", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getTablePrivileges(String catalog, String schemaPattern,
	String tableNamePattern) throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      Serializable[] params = new Serializable[] {
          catalog, schemaPattern, tableNamePattern
      };
      sendMethodRequest(m_cnx, m_dos, "getTablePrivileges", params);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }

  public java.sql.ResultSet getCatalogs() throws SQLException {
    synchronized (m_cnx.getMonitor()) {
      sendMethodRequest(m_cnx, m_dos, "getCatalogs", null);
      int myoid = handleJDBCObjectResponse(m_dis);
      if (myoid != netConstants.OBJECT_IS_NULL) {
        return new netJDBCResultSet(m_cnx, null, m_dos, m_dis, myoid);
      }
      else {
        return null;
      }
    }
  }
  //---------------------------------------------------------------------


  /**
     PointBase does support the use of a column alias.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsColumnAliasing() throws SQLException {
    return true;
  }
  /**
     Mixed case unquoted identifiers are supported.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsMixedCaseIdentifiers() throws SQLException {
    return true;
  }
  /**
     Mixed case quoted identifiers are supported.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
    return true;
  }
  /**
     PointBase does not store unquoted SQL identifiers in mixed case.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean storesMixedCaseIdentifiers() throws SQLException {
    // Consistent with storesUpperCaseIdentifiers, which reports true; at most one of the
    // case-storage flags for unquoted identifiers should be true.
    return false;
  }
  /**
     PointBase does not store quoted SQL identifiers in mixed case.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
    return false;
  }
  /**
     PointBase does not convert identifiers to 
     lower case.  
     @return <code>false</code>
     @throws SQLException
  */
  public boolean storesLowerCaseIdentifiers()  throws SQLException {
    return false;
  }
  /**
     PointBase does not convert quoted 
     identifiers to lower case.  
     @return <code>false</code>
     @throws SQLException
  */
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
    return false;
  }
  /**
     PointBase converts all non-quoted identifiers to upper case.  
     @return <code>true</code>
     @throws SQLException
  */
  public boolean storesUpperCaseIdentifiers() throws SQLException {
    return true;
  }
  /**
     PointBase stores quoted identifiers in upper
     case.  
     @return <code>true</code>
     @throws SQLException
  */
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
    // Quoted identifiers are also reported as stored in upper case, so mixed-case quoted storage
    // is reported as false.
    return true;
  }
  /**
     PointBase supports <code>UNION ALL</code>.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsUnionAll() throws SQLException {
    return true;
  }
  /**
     PointBase supports the SQL Integrity Enhancement Facility.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsIntegrityEnhancementFacility() throws SQLException {
    return true;
  }

  /**
     Both data definition and data manipulation statements
     are supported within a transaction.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
    return true;
  }
  /**
     Data definition statements are not ignored within a transaction.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
    return false;
  }
  /**
     The maximum row size includes LONGVARCHAR and LONGVARBINARY values.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
    return true;
  }
  //---------------------------------------------------------------------


  /**
     PointBase does not support positioned deletes.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean supportsPositionedDelete() throws SQLException {
    return false;
  }
  /**
     PointBase does not support positioned updates.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean supportsPositionedUpdate() throws SQLException {
    return false;
  }
  /**
     Full ANSI SQL92 is not supported.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean supportsANSI92FullSQL() throws SQLException {
    return false;
  }
  /**
     ANSI SQL92 entry level is supported.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsANSI92EntryLevelSQL() throws SQLException {
    return true;
  }
  /**
     ANSI SQL92 intermediate level is supported.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsANSI92IntermediateSQL() throws SQLException {
    return true;
  }
  //---------------------------------------------------------------------


  /**
     PointBase does not report support for correlated subqueries.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean supportsCorrelatedSubqueries() throws SQLException {
    return false;
  }
  /**
     An ORDER BY clause may use columns not in the SELECT list.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsOrderByUnrelated()  throws SQLException {
    return true;
  }
  /**
     A GROUP BY clause may use columns not in the SELECT list.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsGroupByUnrelated() throws SQLException {
    return true;
  }
  /**
     PointBase supports the GROUP BY clause.  
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsGroupBy()  throws SQLException {
    return true;
  }
  /**
     The LIKE escape clause is not reported as supported.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean supportsLikeEscapeClause() throws SQLException {
    return false;
  }
  /**
    @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsMultipleResultSets() throws SQLException {
    return true;
  }
  /**
    @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsMultipleTransactions()    throws SQLException {
    return true;
  }
  /**
     Columns can be defined as non-nullable.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsNonNullableColumns() throws SQLException {
    return true;
  }
  //---------------------------------------------------------------------


  /**
     The minimum SQL grammer for JDBC compliance is ODBC.  
     PointBase does support ODBC minimum grammar.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsMinimumSQLGrammar() throws SQLException {
    return true;
  }
  /**
     PointBase supports limited outer joins.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsLimitedOuterJoins()  throws SQLException {
    return true;
  }
  /**
     PointBase supports outer joins.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsOuterJoins()      throws SQLException {
    return true;
  }
  /**
   * Retrieves whether we support expressions in ORDER BY list entries. 
  */
  public boolean supportsExpressionsInOrderBy() throws SQLException
  {
    return true;
  }
  /**
     PointBase supports full outer joins.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsFullOuterJoins()  throws SQLException {
    return true;
  }
  //---------------------------------------------------------------------


  /**
     Cursors remain open across a <code>COMMIT</code>.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
    return true;
  }
  /**
     Cursors remain open across a <code>ROLLBACK</code>.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
    return true;
  }
  /**
     Statements do not remain open across a <code>COMMIT</code>.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
    return false;
  }
  /**
     Statements do not remain open across a <code>ROLLBACK</code>.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
    return false;
  }
  //---------------------------------------------------------------------


  /**
     Nulls are not sorted at the end regardless of sort order.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean nullsAreSortedAtEnd() throws SQLException {
    return false;
  }
  /**
     Nulls are sorted at the start regardless of sort order.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean nullsAreSortedAtStart()  throws SQLException {
    // Reported together with nullsAreSortedHigh as true and the end and low variants as false;
    // callers may compare these flags, so keep them consistent when changing any one.
    return true;
  }
  /**
     Nulls are sorted high.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean nullsAreSortedHigh()  throws SQLException {
    return true;
  }
  /**
     Nulls are not sorted low.
     @return <code>false</code>
     @throws SQLException
  */
  public boolean nullsAreSortedLow() throws SQLException {
    return false;
  }
  /**
     A GROUP BY clause may use columns not in the SELECT list,
     provided it specifies all the columns in the SELECT list.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsGroupByBeyondSelect() throws SQLException {
    return true;
  }
  //---------------------------------------------------------------------


  /**
     <code>CONVERT()</code> is supported by PointBase.
     This is an ODBC escape clause feature.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsConvert() throws SQLException {
    return true;
  }
  /**
     Conversion is reported as supported for any pair of types.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsConvert(int fromType, int toType)
  throws SQLException {
    // Returns true whatever the two type codes are, including codes not defined in java.sql.Types.
    return true;
  }
  /**
     PointBase supports the ODBC Extended SQL grammar.
     @return <code>true</code>
     @throws SQLException
  */
  public boolean supportsExtendedSQLGrammar()  throws SQLException {
    return true;
  }
  /**
    PointBase supports the ODBC Core SQL grammar.
    @return <code>true</code>
    @throws SQLException
  */
  public boolean supportsCoreSQLGrammar()   throws SQLException {
    return true;
  }
  /**
    Table correlation names may differ from the table names.
    @return <code>true</code>
    @throws SQLException
  */
  public boolean supportsDifferentTableCorrelationNames() throws SQLException {
    return true;
  }
  //---------------------------------------------------------------------


  public String	getDatabaseProductName() throws SQLException{
      return "PointBase";

  }

  public String getDriverName() throws SQLException {
      return jdbcConstants.DRIVER_NAME;
  }

  /**
   * Driver major and minor versions are fixed at 3 and 1, matching netJDBCDriver.getMajorVersion
   * and getMinorVersion; change both places together.
   */
  public int getDriverMajorVersion() {
      return jdbcConstants.majorVersion;
  }

  public int getDriverMinorVersion() {
      return jdbcConstants.minorVersion;
  }

  public String getURL() throws SQLException {
      // Comes from the connection, not from the driver, so it reflects the URL this connection was
      // opened with.
      return m_cnx.getURL();
  }

  public String getUserName() throws SQLException {
      return m_cnx.getUser();
  }

  public boolean isReadOnly() throws SQLException {
      return false;
  }

  public boolean nullPlusNonNullIsNull() throws SQLException {
      return true;
  }

  public boolean supportsUnion() throws SQLException {
      // Reported as false even though supportsUnionAll returns true.
      return false;
  }

  public boolean supportsTableCorrelationNames() throws SQLException {
      return true;
  }

  public boolean supportsSelectForUpdate() throws SQLException {
      return false;
  }

  public boolean supportsStoredProcedures() throws SQLException {
      return true;
  }

  public boolean supportsSubqueriesInExists() throws SQLException {
      return false;
  }

  public boolean supportsSubqueriesInIns() throws SQLException {
      return true;
  }

  public boolean supportsSubqueriesInQuantifieds() throws SQLException {
      return false;
  }

  public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
      return false;
  }

  public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
      return false;
  }

  public int getDefaultTransactionIsolation() throws SQLException {
      // Serializable is the default level reported; supportsTransactionIsolationLevel also accepts
      // it.
      return Connection.TRANSACTION_SERIALIZABLE;
  }

  public String getNumericFunctions() throws SQLException {
      return "+,-,*,/";
  }

  public String getStringFunctions() throws SQLException {
      return "SUBSTRING,LENGTH,UPPER,LOWER,TRIM,POSITION";
  }

  public String getTimeDateFunctions() throws SQLException {
      return "CURRENT_DATE,CURRENT_TIMESTAMP,CURRENT_TIME";
  }

  public boolean 	usesLocalFiles() throws SQLException {
      return false;
  }

  public boolean 	usesLocalFilePerTable() throws SQLException {
      return false;
  }

  public boolean 	supportsAlterTableWithAddColumn() throws SQLException{
      return true;
  }
  public boolean 	allProceduresAreCallable() throws SQLException {
      return true;
  }

  public boolean 	allTablesAreSelectable()  throws SQLException{
      return true;
  }

  public boolean 	supportsAlterTableWithDropColumn() throws SQLException{
      return true;
  }

  public String 	getSQLKeywords()  throws SQLException{
      // An empty list means no extra keywords are reported beyond the standard set.
      return "";
  }

  public boolean 	isCatalogAtStart() throws SQLException{
      return true;
  }

  public boolean 	supportsSubqueriesInComparisons() throws SQLException{
      return true;
  }

  public String 	getProcedureTerm()  throws SQLException{
      return "PROCEDURE";
  }

  public String 	getSchemaTerm() throws SQLException{
      return "SCHEMA";
  }

  public String 	getSystemFunctions() throws SQLException{
      return "SYSDATE,USER,USERID,CURRENT_SCHEMA,CURRENT_SESSION,"
             + "CURRENT_USER,CURRENT_TRANSACTION,CURRENT_PATH";
  }

  public String 	getIdentifierQuoteString() throws SQLException{
      return "\"";
  }

  public String 	getSearchStringEscape() throws SQLException{
      // This is a single backslash; the doubled character is only Java string escaping.
      return "\\";
  }

  public String 	getExtraNameCharacters() throws SQLException{
      return "#@$";
  }

  public boolean	supportsTransactions() throws SQLException{
      return true;
  }

  public int 	getMaxBinaryLiteralLength() throws SQLException{
      return jdbcConstants.maxBinaryLiteralLength;
  }

  public int 	getMaxCharLiteralLength() throws SQLException{
      return jdbcConstants.maxCharLiteralLength;

  }

  public int 	getMaxColumnNameLength() throws SQLException{
      return jdbcConstants.maxColumnNameLength;
  }

  public int 	getMaxColumnsInIndex() throws SQLException{
      return jdbcConstants.maxColumnsInIndex;
  }

  public int getMaxColumnsInOrderBy() throws SQLException{
      return jdbcConstants.maxColumnsInOrderBy;

  }
  public int 	getMaxColumnsInSelect() throws SQLException{
      return jdbcConstants.maxColumnsInSelect;
  }

  public int 	getMaxColumnsInGroupBy() throws SQLException{
      // In JDBC metadata, zero means no known limit or the limit is not reported; the same applies
      // to the other limits that return 0.
      return jdbcConstants.maxColumnsInGroupBy;
  }

  public int 	getMaxColumnsInTable() throws SQLException{
      return jdbcConstants.maxColumnsInTable;
  }

  public int 	getMaxConnections() throws SQLException{
      return jdbcConstants.maxConnections;
  }

  public int 	getMaxCursorNameLength() throws SQLException{
      return jdbcConstants.maxCursorNameLength;

  }

  public int 	getMaxIndexLength() throws SQLException{
      return jdbcConstants.maxIndexLength;

  }
  public int 	getMaxSchemaNameLength() throws SQLException{
      return jdbcConstants.maxSchemaNameLength;
  }

  public int 	getMaxProcedureNameLength() throws SQLException{
      return jdbcConstants.maxProcedureNameLength;
  }

  public int 	getMaxCatalogNameLength() throws SQLException{
      return jdbcConstants.maxCatalogNameLength;
  }

  public int 	getMaxRowSize() throws SQLException{
      return jdbcConstants.maxRowSize;
  }

  public int 	getMaxStatementLength() throws SQLException{
      return jdbcConstants.maxStatementLength;
  }

  public int 	getMaxStatements() throws SQLException{
      return jdbcConstants.maxStatements;
  }

  public int 	getMaxTableNameLength() throws SQLException{
      return jdbcConstants.maxTableNameLength;
  }

  public int 	getMaxTablesInSelect() throws SQLException{
      return jdbcConstants.maxTablesInSelect;
  }

  public int	getMaxUserNameLength() throws SQLException{
      return jdbcConstants.maxUserNameLength;
  }

  public String 	getDriverVersion() throws SQLException{
      // Driver version and product version share a single string.
      return getDatabaseProductVersion();
  }

  public boolean	supportsTransactionIsolationLevel(int level) throws SQLException {
    // Four standard levels are accepted; any other value, including TRANSACTION_NONE, gives false.
    if( level == Connection.TRANSACTION_SERIALIZABLE
	|| level == Connection.TRANSACTION_READ_COMMITTED
	|| level == Connection.TRANSACTION_READ_UNCOMMITTED
	|| level == Connection.TRANSACTION_REPEATABLE_READ
      ){
      return true;
    }
    else {
      return false;
    }
  }


  // JDBC calls this driver does not support

  public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
    throw new SQLException("Driver does not support autoCommitFailureClosesAllResultSets.");
  }

  public boolean deletesAreDetected(int arg0) throws SQLException {
    throw new SQLException("Driver does not support deletesAreDetected.");
  }

  public boolean generatedKeyAlwaysReturned() throws SQLException {
    throw new SQLException("Driver does not support generatedKeyAlwaysReturned.");
  }

  public ResultSet getAttributes(String arg0, String arg1, String arg2, String arg3) throws SQLException {
    throw new SQLException("Driver does not support getAttributes.");
  }

  public ResultSet getClientInfoProperties() throws SQLException {
    throw new SQLException("Driver does not support getClientInfoProperties.");
  }

  public Connection getConnection() throws SQLException {
    throw new SQLException("Driver does not support getConnection.");
  }

  public int getDatabaseMajorVersion() throws SQLException {
    throw new SQLException("Driver does not support getDatabaseMajorVersion.");
  }

  public int getDatabaseMinorVersion() throws SQLException {
    throw new SQLException("Driver does not support getDatabaseMinorVersion.");
  }

  public ResultSet getFunctionColumns(String arg0, String arg1, String arg2, String arg3) throws SQLException {
    throw new SQLException("Driver does not support getFunctionColumns.");
  }

  public ResultSet getFunctions(String arg0, String arg1, String arg2) throws SQLException {
    throw new SQLException("Driver does not support getFunctions.");
  }

  public int getJDBCMajorVersion() throws SQLException {
    throw new SQLException("Driver does not support getJDBCMajorVersion.");
  }

  public int getJDBCMinorVersion() throws SQLException {
    throw new SQLException("Driver does not support getJDBCMinorVersion.");
  }

  public ResultSet getPseudoColumns(String arg0, String arg1, String arg2, String arg3) throws SQLException {
    throw new SQLException("Driver does not support getPseudoColumns.");
  }

  public int getResultSetHoldability() throws SQLException {
    throw new SQLException("Driver does not support getResultSetHoldability.");
  }

  public RowIdLifetime getRowIdLifetime() throws SQLException {
    throw new SQLException("Driver does not support getRowIdLifetime.");
  }

  public int getSQLStateType() throws SQLException {
    throw new SQLException("Driver does not support getSQLStateType.");
  }

  public ResultSet getSchemas(String arg0, String arg1) throws SQLException {
    throw new SQLException("Driver does not support getSchemas.");
  }

  public ResultSet getSuperTables(String arg0, String arg1, String arg2) throws SQLException {
    throw new SQLException("Driver does not support getSuperTables.");
  }

  public ResultSet getSuperTypes(String arg0, String arg1, String arg2) throws SQLException {
    throw new SQLException("Driver does not support getSuperTypes.");
  }

  public ResultSet getUDTs(String arg0, String arg1, String arg2, int[] arg3) throws SQLException {
    throw new SQLException("Driver does not support getUDTs.");
  }

  public boolean insertsAreDetected(int arg0) throws SQLException {
    throw new SQLException("Driver does not support insertsAreDetected.");
  }

  public boolean isWrapperFor(Class<?> arg0) throws SQLException {
    throw new SQLException("Driver does not support isWrapperFor.");
  }

  public boolean locatorsUpdateCopy() throws SQLException {
    throw new SQLException("Driver does not support locatorsUpdateCopy.");
  }

  public boolean othersDeletesAreVisible(int arg0) throws SQLException {
    throw new SQLException("Driver does not support othersDeletesAreVisible.");
  }

  public boolean othersInsertsAreVisible(int arg0) throws SQLException {
    throw new SQLException("Driver does not support othersInsertsAreVisible.");
  }

  public boolean othersUpdatesAreVisible(int arg0) throws SQLException {
    throw new SQLException("Driver does not support othersUpdatesAreVisible.");
  }

  public boolean ownDeletesAreVisible(int arg0) throws SQLException {
    throw new SQLException("Driver does not support ownDeletesAreVisible.");
  }

  public boolean ownInsertsAreVisible(int arg0) throws SQLException {
    throw new SQLException("Driver does not support ownInsertsAreVisible.");
  }

  public boolean ownUpdatesAreVisible(int arg0) throws SQLException {
    throw new SQLException("Driver does not support ownUpdatesAreVisible.");
  }

  public boolean supportsBatchUpdates() throws SQLException {
    throw new SQLException("Driver does not support supportsBatchUpdates.");
  }

  public boolean supportsGetGeneratedKeys() throws SQLException {
    throw new SQLException("Driver does not support supportsGetGeneratedKeys.");
  }

  public boolean supportsMultipleOpenResults() throws SQLException {
    throw new SQLException("Driver does not support supportsMultipleOpenResults.");
  }

  public boolean supportsNamedParameters() throws SQLException {
    throw new SQLException("Driver does not support supportsNamedParameters.");
  }

  public boolean supportsResultSetConcurrency(int arg0, int arg1) throws SQLException {
    throw new SQLException("Driver does not support supportsResultSetConcurrency.");
  }

  public boolean supportsResultSetHoldability(int arg0) throws SQLException {
    throw new SQLException("Driver does not support supportsResultSetHoldability.");
  }

  public boolean supportsResultSetType(int arg0) throws SQLException {
    throw new SQLException("Driver does not support supportsResultSetType.");
  }

  public boolean supportsSavepoints() throws SQLException {
    throw new SQLException("Driver does not support supportsSavepoints.");
  }

  public boolean supportsStatementPooling() throws SQLException {
    throw new SQLException("Driver does not support supportsStatementPooling.");
  }

  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
    throw new SQLException("Driver does not support supportsStoredFunctionsUsingCallSyntax.");
  }

  public <T> T unwrap(Class<T> arg0) throws SQLException {
    throw new SQLException("Driver does not support unwrap.");
  }

  public boolean updatesAreDetected(int arg0) throws SQLException {
    throw new SQLException("Driver does not support updatesAreDetected.");
  }
}// end of class
