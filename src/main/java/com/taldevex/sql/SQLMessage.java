/*
 * Holds a fixed table of error and warning messages for the SQL code under this package, with one
 * row per condition. Each row pairs a numeric code with a five-character SQLSTATE string and a
 * message template. The table is declared as an interface constant, so any class that implements
 * the interface can refer to it by its simple name. No methods are declared, so any lookup happens
 * elsewhere by matching on the first or second column. Rows run in ascending numeric order with
 * gaps between ranges, so a row's index never equals its code: for example, the row at index 2
 * holds code 501.
 */
package com.taldevex.sql;

/**
 * Groups codes by range: 1001–1016 are warnings, 2001–2014 connection and driver errors,
 * 10001–10044 parse errors, and 15000 onward catalog, runtime, storage and lock errors. Column 0
 * holds Integer objects, so code that reads them must cast or unbox them. Placeholders such as {0}
 * and {2} are indexed by position, not by where they appear in the text. For code 15010 the
 * template prints argument {2} before {0}.{1}, so arguments must be passed in the order their
 * numbers give. Some rows have no placeholder at all, such as 0 and 1. Others, such as 25014,
 * consist of nothing but a placeholder.
 */
public interface SQLMessage
{
	// Each row holds the error code, its SQLSTATE and the message text
	Object[][] m_SQLMessages = {

	{

	new Integer(0),

	"00000",

	"Successful completion."

	},

	{

	new Integer(1),

	"02000",

	"No data found."

	},

	{

	new Integer(501),

	"ZZEXC",

	"SQLException"

	},

	{

	new Integer(502),

	"ZZWRN",

	"SQLWarning"

	},

	{

	new Integer(1001),

	"0100A",

	"Warning -- query expression {0} too long for information schema."

	},

	{

	new Integer(1002),

	"0100B",

	"Warning -- default value {0} too long for information schema."

	},

	{

	new Integer(1003),

	"0100C",

	"Warning -- dynamic result sets returned."

	},

	{

	new Integer(1004),

	"0100D",

	"Warning -- additional result sets returned."

	},

	{

	new Integer(1005),

	"0100E",

	"Warning -- attempted to return too many result sets."

	},

	{

	new Integer(1006),

	"01001",

	"Warning -- cursor conflict operation. {0}."

	},

	{

	new Integer(1007),

	"01002",

	"Warning -- disconnect error. {0}."

	},

	{

	new Integer(1008),

	"01003",

	"Warning -- null value eliminated in set function."

	},

	{

	new Integer(1009),

	"01004",

	"Warning -- string data right truncation."

	},

	{

	new Integer(1010),

	"01006",

	"Warning -- privilege not revoked. {0}."

	},

	{

	new Integer(1011),

	"01007",

	"Warning -- privilege not granted. {0}."

	},

	{

	new Integer(1012),

	"01008",

	"Warning -- implicit zero-bit padding."

	},

	{

	new Integer(1013),

	"01009",

	"Warning -- search condition {0} too long for information schema."

	},

	{

	new Integer(1014),

	"01H00",

	"External routine warning. {0}."

	},

	{

	new Integer(1015),

	"01H01",

	"ORDER BY expression not found in SELECT list."

	},

	{

	new Integer(1016),

	"01H02",

	"There has been a mismatch in the number of assignment terms found during type checking."

	},

	{

	new Integer(2001),

	"08001",

	"SQL-client unable to establish SQL-connection. {0}."

	},

	{

	new Integer(2002),

	"08002",

	"Connection name in use. {0}."

	},

	{

	new Integer(2003),

	"08003",

	"Connection does not exist. {0}."

	},

	{

	new Integer(2004),

	"08004",

	"SQL-server rejected establishment of SQL-connection. {0}."

	},

	{

	new Integer(2005),

	"08006",

	"Connection failure. {0}."

	},

	{

	new Integer(2006),

	"08007",

	"Transaction resolution unknown. {0}."

	},

	{

	new Integer(2007),

	"2E000",

	"Invalid connection name. {0}."

	},

	{

	new Integer(2008),

	"ZA000",

	"Cannot find the JDBC driver \"{0}\". Driver needs to be registered."

	},

	{

	new Integer(2009),

	"ZA001",

	"Error occured during instantiation of the JDBC driver \"{0}\"."

	},

	{

	new Integer(2010),

	"ZA002",

	"No valid connection handle exists. Please reestablish a connection handle through JDBC."

	},

	{

	new Integer(2011),

	"ZA003",

	"The JDBC feature {0} is not supported."

	},

	{

	new Integer(2012),

	"ZA004",

	"A JDBC operation of {0} failed."

	},

	{

	new Integer(2013),

	"ZA005",

	"Please note the PointBase software you are currently using was made available to you on a 30-day trial basis.  We appreciate your interest in evaluating our software for use within your applications.  The evaluation period for this software has expired.  To continue using this software you will need to either purchase a full production copy from our website at http://www.vendor.example/e-commerce or contact PointBase sales at 1 800-555-0199. (Intl: USA 555 555-0199 touch 2)."

	},

	{

	new Integer(2014),

	"ZA006",

	"Please note the PointBase software you are currently using was made available to you on a 30-day trial basis.  We appreciate your interest in evaluating our software for use within your applications.  The evaluation period for this software will expire in {0} days.  To continue using this software you will need to either purchase a full production copy from our website at http://www.vendor.example/e-commerce or contact PointBase sales at 1 800-555-0199. (Intl: USA 555 555-0199 touch 2)."

	},

	{

	new Integer(10001),

	"30000",

	"Invalid SQL statement at position {0}."

	},

	{

	new Integer(10002),

	"ZB001",

	"Double quoted string not ended at position {0}."

	},

	{

	new Integer(10003),

	"ZB002",

	"String not ended at position {0}."

	},

	{

	new Integer(10004),

	"ZB003",

	"An unexpected character was found at position {0}."

	},

	{

	new Integer(10005),

	"ZB004",

	"An unexpected token was found at position {0}."

	},

	{

	new Integer(10006),

	"ZB005",

	"Expected to find \"{0}\" instead found \"{1}\" at position {2}."

	},

	{

	new Integer(10007),

	"ZB006",

	"Missing query expression at position {0}."

	},

	{

	new Integer(10008),

	"ZB007",

	"Only constant expressions allowed here at position {0}."

	},

	{

	new Integer(10009),

	"ZB008",

	"Missing relational operator at position {0}."

	},

	{

	new Integer(10010),

	"ZB009",

	"Data type {0} is not a valid SQL data type supported by PointBase. Please use one of the allowable types."

	},

	{

	new Integer(10011),

	"ZB010",

	"LOB size of {0}{1} is larger than 4 gigabytes which is the maximum length supported for LOB data types."

	},

	{

	new Integer(10012),

	"ZB011",

	"{0} is not a valid DEFAULT clause value. Valid values are NULL constants and datetime functions."

	},

	{

	new Integer(10013),

	"ZB012",

	"DEFAULT VALUE was found but other expressions exist. This is invalid syntax. See the Reference Manual."

	},

	{

	new Integer(10014),

	"ZB013",

	"The format {0} is not a valid BLOB format. The format must be of the order: X'<hexit><hexit>...' where <hexit> is a digit (0..9) or A a B b C c D d E e F or f."

	},

	{

	new Integer(10015),

	"ZB014",

	"The LIKE operator is only allowed for Character data."

	},

	{

	new Integer(10016),

	"ZB015",

	"The grant object type: {0} is not a valid object type to grant privileges to. Valid types are TABLE FUNCTION METHOD or PROCEDURE."

	},

	{

	new Integer(10017),

	"ZB016",

	"The grant privilege: {0} is not a valid privilege type. Valid types are: SELECT DELETE INSERT UPDATE REFERENCES TRIGGER and EXECUTE."

	},

	{

	new Integer(10018),

	"ZB017",

	"The revoke object type: {0} is not a valid object type to revoke privileges to. Valid types are TABLE FUNCTION METHOD or PROCEDURE."

	},

	{

	new Integer(10019),

	"ZB018",

	"The revoke privilege: {0} is not a valid privilege type. Valid types are: SELECT DELETE INSERT UPDATE REFERENCES TRIGGER and EXECUTE."

	},

	{

	new Integer(10020),

	"ZB019",

	"It is not valid to have a TABLE statement trigger with an event time of BEFORE. Only ROW triggers can have an event time of BEFORE."

	},

	{

	new Integer(10021),

	"ZB020",

	"An AFTER DELETE statement trigger can specify OLD TABLE alias name only."

	},

	{

	new Integer(10022),

	"ZB021",

	"A BEFORE DELETE trigger can specify an OLD ROW alias name only."

	},

	{

	new Integer(10023),

	"ZB022",

	"A BEFORE INSERT trigger can specify a NEW ROW alias name only."

	},

	{

	new Integer(10024),

	"ZB023",

	"An old values alias is equivalent to the new values alias. Alias names must be unique per trigger definition. Please change one of the alias names."

	},

	{

	new Integer(10025),

	"ZB024",

	"The set parameter {0} is invalid."

	},

	{

	new Integer(10026),

	"ZB025",

	"Expected to find a referential action. Instead found {0}. The referential action must be on of the following: CASCADE SET NULL SET DEFAULT RESTRICT NO ACTION."

	},

	{

	new Integer(10027),

	"ZB026",

	"The scale {0} is larger than the precision {1}. Decimal and Numeric data types require the scale to be less than or equal to the precision."

	},

	{

	new Integer(10028),

	"ZB027",

	"Lob Pagesize of {0}{1} is larger than 4 gigabytes which is the maximum pagesize supported."

	},

	{

	new Integer(10029),

	"ZB028",

	"New Pagesize {0}KB cannot supported. Exceeding the limit of {1} diffferent pagesizes."

	},

	{

	new Integer(10030),

	"ZB029",

	"Trying to redefine {0} pagesize."

	},

	{

	new Integer(10031),

	"ZB030",

	"The size of {0} is smaller than the allowed minimal size of one."

	},

	{

	new Integer(10032),

	"ZB031",

	"Table or Index pagesize {0}KB exceeds the 32KB limit."

	},

	{

	new Integer(10033),

	"ZB032",

	"A NEW ROW or OLD ROW alias name was specified for a statement trigger. Statement triggers can only specify OLD TABLE or NEW TABLE alias names."

	},

	{

	new Integer(10034),

	"ZB033",

	"An AFTER INSERT statement trigger can specify a NEW TABLE alias name only."

	},

	{

	new Integer(10035),

	"ZB034",

	"Only a Routine (Function or Procedure) Invocation is allowed at this point {0}."

	},

	{

	new Integer(10036),

	"ZB035",

	"The Trigger alias name {0} was used in the body of a trigger but was not specified in the referencing clause."

	},

	{

	new Integer(10037),

	"ZB036",

	"The trigger {0} was defined on table {1}.{2}. This table is not defined."

	},

	{

	new Integer(10038),

	"ZB037",

	"A BEFORE UPDATE trigger can specify NEW ROW or OLD ROW alias names only."

	},

	{

	new Integer(10039),

	"ZB038",

	"An AFTER UPDATE statement trigger can specify OLD TABLE or NEW TABLE alias names only."

	},

	{

	new Integer(10040),

	"ZB039",

	"The Trigger alias {0} has previously been specified."

	},

	{

	new Integer(10041),

	"ZB040",

	"An AFTER DELETE row trigger can specify OLD ROW or OLD TABLE alias name only."

	},

	{

	new Integer(10042),

	"ZB041",

	"An AFTER INSERT row trigger can specify NEW ROW or NEW TABLE alias names only."

	},

	{

	new Integer(10043),

	"ZB042",

	"An invalid parameter mode was specified for a parameter of an SQL Function which require all parameter modes to be IN."

	},

	{

	new Integer(10044),

	"ZB043",

	"Attempted to add a constraint to a column that cannot be supported."

	},

	{

	new Integer(15000),

	"ZD000",

	"Data Dictionary error {0}."

	},

	{

	new Integer(15001),

	"42000",

	"Access rule violation. User {0} does not have {1} privilege on object {2}."

	},

	{

	new Integer(15002),

	"2B000",

	"Dependent privilege descriptors still exists on SQL object {0}."

	},

	{

	new Integer(15003),

	"ZD001",

	"Column reference \"{0}\" ambiguous at position {1}."

	},

	{

	new Integer(15004),

	"ZD002",

	"Column \"{0}\" not found in table at position {1}."

	},

	{

	new Integer(15005),

	"ZD003",

	"Table or correlation name \"{0}\" specified twice at position {1}."

	},

	{

	new Integer(15006),

	"ZD004",

	"Invalid table name \"{0}\" specified at position {1}."

	},

	{

	new Integer(15007),

	"ZD005",

	"Invalid ORDER BY number \"{0}\" specified at position {1}."

	},

	{

	new Integer(15008),

	"ZD006",

	"ORDER BY expression not found in SELECT list."

	},

	{

	new Integer(15009),

	"ZD007",

	"Cannot find the table \"{0}.{1}\"."

	},

	{

	new Integer(15010),

	"ZD008",

	"Cannot find the index \"{2}\" for the table \"{0}.{1}\"."

	},

	{

	new Integer(15011),

	"ZD009",

	"The table \"{0}.{1}\" already exists."

	},

	{

	new Integer(15012),

	"ZD010",

	"The index \"{2}\" for the table \"{0}\".{1} already exists."

	},

	{

	new Integer(15013),

	"ZD011",

	"Cannot find the schema \"{0}\" in the system catalog."

	},

	{

	new Integer(15014),

	"ZD012",

	"Column \"{2}\" of the table \"{0}.{1}\" is too long. Maximum allowed length is {3} for this table pagesize. Recreate the database with a larger page size."

	},

	{

	new Integer(15015),

	"ZD013",

	"Multiple Primary Keys were defined for the table. Only one Primary Key is allowed."

	},

	{

	new Integer(15016),

	"ZD014",

	"The Key Column \"{0}\" did not specify NOT NULL. Key Columns do not allow null values."

	},

	{

	new Integer(15017),

	"ZD015",

	"The Foreign Key {0} does not map to a primary key in table {1}. Each foreign key must reference a table that has a primary key made up of the same columns as specified in the reference list."

	},

	{

	new Integer(15018),

	"ZD016",

	"Column \"{0}\" is not defined in table \"{1}.{2}\";"

	},

	{

	new Integer(15019),

	"ZD017",

	"Duplicate Column \"{2}\" found in the table \"{0}.{1}\"."

	},

	{

	new Integer(15020),

	"ZD018",

	"Column \"{0}\" in the select list is not a grouping column."

	},

	{

	new Integer(15021),

	"ZD019",

	"Cannot find the database \"{0}\" in system table SYSDATABASES."

	},

	{

	new Integer(15022),

	"ZD020",

	"Cannot find the user \"{1}\" in database \"{0}\" using the specified password."

	},

	{

	new Integer(15023),

	"ZD021",

	"Cannot find the routine \"{0}.{1}\" with routine id {2} in system tables SYSROUTINES."

	},

	{

	new Integer(15024),

	"ZD022",

	"Cannot find the trigger \"{0}.{1}\" in system table SYSTRIGGERS."

	},

	{

	new Integer(15025),

	"ZD023",

	"Cannot find the routine \"{0}\" in system table SYSROUTINES using \"{1}\" as the existing CURRENT_PATH."

	},

	{

	new Integer(15026),

	"ZD024",

	"The routine \"{0}\" already exists in system table SYSROUTINES using \"{1}\" as the existing CURRENT_PATH."

	},

	{

	new Integer(15027),

	"ZD025",

	"The trigger \"{0}\" is already defined for table \"{1}\"."

	},

	{

	new Integer(15028),

	"ZD026",

	"The external \"{0}\" routine had the following runtime exception \"{1}\""

	},

	{

	new Integer(15029),

	"ZD027",

	"The external \"{0}\" routine could not be found at \"{1}\""

	},

	{

	new Integer(15030),

	"ZD028",

	"The external \"{0}\" routine threw an exception: \"{1}\""

	},

	{

	new Integer(15031),

	"ZD029",

	"The routine name \"{0}\" does not contain a \"{1}\" to delimit the method name."

	},

	{

	new Integer(15032),

	"ZD030",

	"Invalid column \"{0}\" specified at position {1}. The column must be referenced in this specific join."

	},

	{

	new Integer(15033),

	"ZD031",

	"Attempted to create a new database named \"{0}\" that is already opened."

	},

	{

	new Integer(15034),

	"ZD032",

	"Attempted to create a new database named \"{0}\" with user: \"{1}\". Only SYSADMIN can be used to create a database."

	},

	{

	new Integer(15035),

	"ZD033",

	"Incompatible data types in UNION select expressions."

	},

	{

	new Integer(15036),

	"ZD034",

	"The number of expressions in the SELECT statements in the UNION are different."

	},

	{

	new Integer(15037),

	"ZD035",

	"Cannot find the schema with the id \"{0}\" in the system catalog."

	},

	{

	new Integer(15038),

	"ZD036",

	"Cannot fin the table in the schema \"{0}\" with the id \"{1}}."

	},

	{

	new Integer(15039),

	"ZD037",

	"The Update statement Set clause found {0} target column(s) and {1} source expression(s). The same number of values must be found in each."

	},

	{

	new Integer(15040),

	"ZD038",

	"Only SysAdmin can drop the system table {0}.{1}."

	},

	{

	new Integer(15041),

	"ZD039",

	"Only SysAdmin can update the system table {0}.{1}."

	},

	{

	new Integer(15042),

	"ZD040",

	"The foreign key table {0}.{1} does not have a primary key match to the referencing table."

	},

	{

	new Integer(15043),

	"ZD041",

	"Invalid data type for a negate operation. The data type must be a type of the numeric family."

	},

	{

	new Integer(15044),

	"ZD042",

	"The Primary Key column {0} cannot have a default value of NULL."

	},

	{

	new Integer(15045),

	"ZD043",

	"Invalid Constraint Type of {0} was specified."

	},

	{

	new Integer(15046),

	"ZD044",

	"Cannot find the routine \"{0}.{1}\" in system tables SYSROUTINES."

	},

	{

	new Integer(15047),

	"ZD045",

	"Invalid Foreign Key Constraint {0}. Number of columns in the parent and child are not equal. The parent has {1} columns and the child has {2} columns."

	},

	{

	new Integer(15048),

	"ZD046",

	"Invalid Foreign Key Constraint {0}. The data type of the parent column {1} is not the same as of the child column {2}."

	},

	{

	new Integer(15049),

	"ZD047",

	"Access rule violation. User {0} is not the owner of the schema {1} and cannot create the SQL Object {2}."

	},

	{

	new Integer(15050),

	"ZD048",

	"Access rule violation. User {0} is not the owner of the schema {1} and cannot drop the SQL Object {2}."

	},

	{

	new Integer(15051),

	"ZD049",

	"Constraint definition column {0} is not a valid column of the table."

	},

	{

	new Integer(15052),

	"ZD050",

	"Column {0} occurs more than once in the same constraint definition."

	},

	{

	new Integer(15053),

	"ZD051",

	"The SQL Routine was defined to have an SQL body but the language specified was not SQL."

	},

	{

	new Integer(15054),

	"ZD052",

	"User {0} does not have the revoke privilege of {1} on object {2}. The privilege was never granted."

	},

	{

	new Integer(15055),

	"ZD053",

	"The columns in the USING clause do not consititute a valid join condition."

	},

	{

	new Integer(15056),

	"ZD054",

	"The constraint {0}.{1} not found."

	},

	{

	new Integer(15057),

	"ZD055",

	"The constraint {0}.{1} already exists."

	},

	{

	new Integer(15058),

	"ZD056",

	"No Primary Key was found for table {0}.{1}. An attempt was made to find a primary key because the table had been used in the reference clause of a foriegn key constraint."

	},

	{

	new Integer(15059),

	"ZD057",

	"The SQL Routine was defined to have a LANGUAGE of SQL but contains an external body."

	},

	{

	new Integer(15300),

	"3F000",

	"Invalid schema name. {0} specified at position {1}."

	},

	{

	new Integer(15302),

	"0E000",

	"Invalid schema name list {0}."

	},

	{

	new Integer(15303),

	"ZD301",

	"User {0} is not the owner of schema {1}. A user must be the owner of a a schema to create objects in that schema."

	},

	{

	new Integer(20000),

	"ZE000",

	"query optimization errors. {0}."

	},

	{

	new Integer(25000),

	"ZG000",

	"run-time execution errors. {0}."

	},

	{

	new Integer(25001),

	"ZG001",

	"An illegal attempt to perform an internal Bind command occurred."

	},

	{

	new Integer(25002),

	"ZG002",

	"An illegal attempt to perform an internal Describe command occurred."

	},

	{

	new Integer(25003),

	"ZG003",

	"An illegal attemp to perform an internal Fetch command occurred."

	},

	{

	new Integer(25004),

	"ZG004",

	"Dynamic parameter markers and Bind variable count mismatch. Number of parameter markers: {0}. Number of bind variables: {1}."

	},

	{

	new Integer(25005),

	"ZG005",

	"The following value: {0} is not a valid SQL Boolean value."

	},

	{

	new Integer(25006),

	"ZG006",

	"Not supported {0}"

	},

	{

	new Integer(25007),

	"ZG007",

	"Illegal cast operation between type: {0} and type: {1}."

	},

	{

	new Integer(25008),

	"ZG008",

	"Attempted to insert a NULL value into a column that specified NOT NULL."

	},

	{

	new Integer(25009),

	"ZG009",

	"Attempt to turn off log in the middle of a transaction."

	},

	{

	new Integer(25010),

	"ZG010",

	"Only Select Statements are allowed in the \"plan only\" mode."

	},

	{

	new Integer(25011),

	"ZG011",

	"SubQuery result is not a single scalar value."

	},

	{

	new Integer(25012),

	"ZG012",

	"Result Set {0} is an invalid/non-existent database result set."

	},

	{

	new Integer(25013),

	"ZG013",

	"An illegal attempt to perform an internal GetResultSet command occurred."

	},

	{

	new Integer(25014),

	"ZG014",

	"{0}."

	},

	{

	new Integer(25015),

	"ZG015",

	"An attempt was made to convert between incompatible data types."

	},

	{

	new Integer(25101),

	"3C000",

	"Ambiguous cursor name. {0}."

	},

	{

	new Integer(25102),

	"34000",

	"Invalid cursor name. {0}."

	},

	{

	new Integer(25103),

	"36001",

	"Cursor sensitivity request rejected. {0}."

	},

	{

	new Integer(25104),

	"36002",

	"Cursor sensitivity request failed. {0}."

	},

	{

	new Integer(25105),

	"24000",

	"Invalid cursor state. {0}."

	},

	{

	new Integer(25201),

	"22001",

	"Data exception -- string data right truncation. {0}."

	},

	{

	new Integer(25202),

	"22002",

	"Data exception -- null value no indicator parameter. {0}."

	},

	{

	new Integer(25203),

	"22003",

	"Data exception -- numeric value out of range. {0}."

	},

	{

	new Integer(25204),

	"22004",

	"Data exception -- null value not allowed. {0}."

	},

	{

	new Integer(25205),

	"22005",

	"Data exception -- error in assignment. {0}."

	},

	{

	new Integer(25206),

	"22007",

	"Data exception -- invalid datetime format. {0}."

	},

	{

	new Integer(25207),

	"22008",

	"Data exception -- datetime field overflow. {0}."

	},

	{

	new Integer(25208),

	"22009",

	"Data exception -- invalid timezone displacement. {0}."

	},

	{

	new Integer(25209),

	"22010",

	"Data exception -- invalid indicator parameter value. {0}."

	},

	{

	new Integer(25210),

	"22011",

	"Data exception -- substring error. {0}."

	},

	{

	new Integer(25211),

	"22012",

	"Data exception -- division by zero. {0}."

	},

	{

	new Integer(25212),

	"22014",

	"Data exception -- invalid update value. {0}."

	},

	{

	new Integer(25213),

	"22015",

	"Data exception -- interval field overflow. {0}."

	},

	{

	new Integer(25214),

	"22018",

	"Data exception -- invalid character for cast. {0}."

	},

	{

	new Integer(25215),

	"22019",

	"Data exception -- invalid escape character. {0}."

	},

	{

	new Integer(25216),

	"22020",

	"Data exception -- invalid limit value. {0}."

	},

	{

	new Integer(25217),

	"22022",

	"Data exception -- indicator overflow. {0}."

	},

	{

	new Integer(25218),

	"22023",

	"Data exception -- invalid parameter value. {0}."

	},

	{

	new Integer(25219),

	"22025",

	"Data exception -- invalid escape sequence. {0}."

	},

	{

	new Integer(25220),

	"22026",

	"Data exception -- string data length mismatch. {0}."

	},

	{

	new Integer(25221),

	"22027",

	"Data exception -- trim error. {0}."

	},

	{

	new Integer(25222),

	"22028",

	"Data exception -- row already exists. {0}."

	},

	{

	new Integer(25223),

	"2200A",

	"Data exception -- null value in reference target. {0}."

	},

	{

	new Integer(25224),

	"2201B",

	"Data exception -- invalid regular expression. {0}."

	},

	{

	new Integer(25225),

	"2201C",

	"Data exception -- null row not permitted in table. {0}."

	},

	{

	new Integer(25226),

	"2201D",

	"Data Exception -- No Applicable Cast Operator. from SQL type {0} to SQL type {1}"

	},

	{

	new Integer(25227),

	"2201E",

	"User {0} already exists in the database."

	},

	{

	new Integer(25228),

	"2201F",

	"Schema {0} already exists in the database."

	},

	{

	new Integer(25229),

	"22020",

	"Duplicate row found in unique index."

	},

	{

	new Integer(25301),

	"38001",

	"External routine exception -- containing SQL not permitted. {0}."

	},

	{

	new Integer(25302),

	"38002",

	"External routine exception -- modifying SQL not permitted. {0}."

	},

	{

	new Integer(25303),

	"38003",

	"External routine exception -- prohibited SQL statement {0} not permitted."

	},

	{

	new Integer(25304),

	"38004",

	"External routine exception -- reading SQL-data not permitted. {0}."

	},

	{

	new Integer(25305),

	"39001",

	"External routine invocation exception -- invalid SQLSTATE returned. {0}."

	},

	{

	new Integer(25306),

	"39004",

	"External routine invocation exception -- null value not allowed. {0}."

	},

	{

	new Integer(25307),

	"2F002",

	"SQL routine exception -- modifying SQL-data not permitted. {0}."

	},

	{

	new Integer(25308),

	"2F003",

	"SQL routine exception -- prohibited SQL-statement {0} attempted."

	},

	{

	new Integer(25309),

	"2F004",

	"SQL routine exception -- reading SQL-data not permitted. {0}."

	},

	{

	new Integer(25310),

	"2F005",

	"SQL routine exception -- function {0} executed no return statement."

	},

	{

	new Integer(25401),

	"0B000",

	"Invalid transaction initiation. {0}."

	},

	{

	new Integer(25402),

	"25001",

	"Invalid transaction state -- active SQL-transcation. {0}."

	},

	{

	new Integer(25403),

	"25002",

	"Invalid transaction state -- branch transaction already active. {0}."

	},

	{

	new Integer(25404),

	"25003",

	"Invalid transaction state -- inappropriate access mode for branch transaction. {0}."

	},

	{

	new Integer(25405),

	"25004",

	"Invalid transaction state -- inappropriate isolation level for branch transaction. {0}."

	},

	{

	new Integer(25406),

	"25005",

	"Invalid transaction state -- no active SQL-transaction for branch transaction. {0}."

	},

	{

	new Integer(25407),

	"25006",

	"Invalid transaction state -- read-only SQL-transaction. {0}."

	},

	{

	new Integer(25408),

	"25007",

	"Invalid transaction state -- schema and data statement mixing not supported. {0}."

	},

	{

	new Integer(25409),

	"25008",

	"Invalid transaction state -- held cursor requires same isolation level. {0}."

	},

	{

	new Integer(25410),

	"2D000",

	"Invalid transaction termination. {0}."

	},

	{

	new Integer(25411),

	"40001",

	"Transaction rollback serialization failure. {0}."

	},

	{

	new Integer(25412),

	"40002",

	"Transaction rollback integrity constraint voilation. {0}."

	},

	{

	new Integer(25413),

	"40003",

	"Transaction rollback statement completion unknown. {0}."

	},

	{

	new Integer(25414),

	"40004",

	"Transaction rollback triggered action exception. {0}."

	},

	{

	new Integer(25415),

	"3B001",

	"Savepoint invalid specification exception. {0}."

	},

	{

	new Integer(25416),

	"3B002",

	"Too many savepoints. {0}."

	},

	{

	new Integer(25417),

	"3B003",

	"Transaction Acces Mode is READ_ONLY. No statement that modifies data is allowed in this mode."

	},

	{

	new Integer(25418),

	"3B004",

	"Data Log is off for this table. This statement is not allowed."

	},

	{

	new Integer(25501),

	"09000",

	"Triggered action exception. {0}."

	},

	{

	new Integer(25702),

	"27000",

	"Triggered data change violation. {0}."

	},

	{

	new Integer(26801),

	"21000",

	"Cardinality violation. {0}."

	},

	{

	new Integer(26802),

	"44000",

	"With check option violation. {0}."

	},

	{

	new Integer(26803),

	"23000",

	"Integrity constraint violation occurred with constraint {0}."

	},

	{

	new Integer(40000),

	"ZL000",

	"System catalog errors. {0}."

	},

	{

	new Integer(40001),

	"ZL001",

	"System catalog internal error. {0}."

	},

	{

	new Integer(45000),

	"ZM000",

	"Space manager errors. {0}."

	},

	{

	new Integer(50000),

	"ZN000",

	"Cache Full. Current size is {0} pages. Increase the size of the cache using the cache.size=<number of pages>"

	},

	{

	new Integer(50001),

	"ZN001",

	"Cache manager I/O error. {0}."

	},

	{

	new Integer(50002),

	"ZN002",

	"Cache manager did not find requested page. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(50003),

	"ZN003",

	"Cache Manager Page Zero is a reserved page. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(50004),

	"ZN004",

	"Cache Manager Commit detected not all pages have zero ref count first offending page number {0}. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(50005),

	"ZN005",

	"Page factory is null. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(50006),

	"ZN006",

	"Database {0} does not exist or cannot be found in home {1} either specify database.home=<folder> in PointBase.ini to indicate the database folder or create the database."

	},

	{

	new Integer(50008),

	"ZN008",

	"An attempt (on {0}) to create a database failed because the database already exists."

	},

	{

	new Integer(50009),

	"ZN009",

	"Page has a negative ref count: {0} {1}. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(50010),

	"ZN010",

	"No cache context has been set. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(50011),

	"ZN011",

	"Database exceeds maximum size. This version {0} supports a maximum database size of {1} MB."

	},

	{

	new Integer(50012),

	"ZN012",

	"SEVERE ERROR!!! The database file [{0}] has failed an integrity check. A possible reasons for this is a change in page size. See the documentation for control over this parameter. The database will be shutdown."

	},

	{

	new Integer(50013),

	"ZN013",

	"The database lock file [{0}] indicates that the database is currently open in another process."

	},

	{

	new Integer(55000),

	"ZP000",

	"Transaction manager errors. {0}."

	},

	{

	new Integer(60000),

	"ZQ000",

	"Log manager errors. {0}."

	},

	{

	new Integer(65000),

	"ZR000",

	"Recovery manager errors. {0}."

	},

	{

	new Integer(70000),

	"ZS000",

	"Replication manager errors. {0}."

	},

	{

	new Integer(70001),

	"ZS001",

	"Filtering table {0} not specified in the list of table referenced. One must specify tables in the list of the command."

	},

	{

	new Integer(70002),

	"ZS002",

	"The table {0} specified in the UNISYNC command cannot be found. Be sure that the table exists and the user has synchronization privileges."

	},

	{

	new Integer(75000),

	"ZT000",

	"File I/O errors. {0}."

	},

	{

	new Integer(75001),

	"ZT001",

	"Character encoding {0} is not supported by the system."

	},

	{

	new Integer(76000),

	"ZU000",

	"The properties file ({0}) encountered a problem: {1}. The PointBase.ini file has been specified incorrectly."

	},

	{

	new Integer(76001),

	"ZU001",

	"Class creation ({0}) error: {1}. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(77000),

	"ZU000",

	"The sort could not complete because memory was exceeded. Try decreasing sort.size=<KB> in PointBase.ini"

	},

	{

	new Integer(77001),

	"ZU001",

	"No such element. (nextElement cannot go beyond end of collection)"

	},

	{

	new Integer(77002),

	"ZU002",

	"The elements could not be cast to the appropiate sort interface"

	},
	
	{

	new Integer(77003),

	"ZU003",

	"I/O Exception occured during external sorting {0}"

	},

	{

	new Integer(78000),

	"ZW000",

	"Operation {0} not permitted on incompatible types {1} {2}"

	},

	{

	new Integer(78001),

	"ZW001",

	"Marker type cannot be determined. The data type of the dynamic parameter marker is an invalid SQL data type."

	},

	{

	new Integer(78002),

	"ZW002",

	"The data type of the operand is an invalid SQL data type."

	},

	{

	new Integer(78003),

	"ZW003",

	"The value \"{0}\" cannot be converted to a number."

	},

	{

	new Integer(78004),

	"ZW004",

	"The default value \"{0}\" cannot be converted to {1}."

	},

	{

	new Integer(78005),

	"ZW005",

	"The expression \"{0}\" cannot be used in a comparison predicate with \"{1}\" because they have incompatible collation sequences."

	},

	{

	new Integer(79000),

	"ZY000",

	"Startup Exception: {0}. Either retry the system and try again or contact Technical Support."

	},

	{

	new Integer(79001),

	"ZY001",

	"Database Initializion failed. Reason: {0}."

	},

	{

	new Integer(79002),

	"ZY002",

	"Database {0} already exists. Drop the database and recreate it."

	},

	{

	new Integer(81000),

	"ZZ000",

	"Failed to insert key into btree page. This is a fatal error."

	},

	{

	new Integer(82000),

	"ZZB00",

	"Specified LOB offset {0} is out of range. Valid values are from 0 to {1}."

	},

	{

	new Integer(82001),

	"ZZB01",

	"Failed to read LOB data from input stream. IOException = {0}."

	},

	{

	new Integer(82002),

	"ZZB02",

	"Data Exception -- data is a stream of bytes for parameter {0}"

	},

	{

	new Integer(82003),

	"ZZB03",

	"Attempted to convert a large lob to an in memory string. Maximum size for conversion is {0}."

	},

	{

	new Integer(83000),

	"ZZC00",

	"Method called on an object not found in the object map."

	},

	{

	new Integer(83001),

	"ZZC01",

	"No Nethod of this name found on this object"

	},

	{

	new Integer(83002),

	"ZZC02",

	"An IO Exception occured: {0}"

	},

	{

	new Integer(83003),

	"ZZC03",

	"The maximim number of connections {0} has been exceeded."

	},

	{

	new Integer(84000),

	"ZZC01",

	"Lock time out; try later."

	},

	{

	new Integer(84001),

	"ZZC02",

	"Lock Promotion timed out; try later."

	},

	{

	new Integer(84002),

	"ZZC03",

	"Lock escalation failed; try later."

	},

	{

	new Integer(84003),

	"ZZC04",

	"LockManger Internal error; Table lock not found."

	},

	{

	new Integer(84004),

	"ZZC05",

	"LockManager Internal error; table lock incompatible."

	},

	{

	new Integer(85000),

	"ZZE00",

	"Refertial Intergrity Violation. {0}.{1} references {2}.{3}"

	}

	};


}
