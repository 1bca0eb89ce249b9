package com.taldevex.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This extension into the core JDBC interface for result sets
 * performs movement in each direction.
 *
 */

public interface jdbc20IResultSet extends ResultSet {
	/**
	 * Method previous - moves cursor to previous row in result set
	 *
	 * @return previous row boolean
	 * @exception SQLException on error
	 */
	public boolean previous() throws SQLException;

	/**
	 * Method first - moves cursor to first row in result set
	 *
	 * @return first row boolean
	 * @exception SQLException on error
	 */
	public boolean first() throws SQLException;

	/**
	 * Method last - moves cursor to last row in result set
	 *
	 * @return last row boolean
	 * @exception SQLException on error
	 */
	public boolean last() throws SQLException;


}
