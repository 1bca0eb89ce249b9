package com.taldevex.jdbc;

// Gives access to a connection's user, URL and driver information.

public interface jdbcInfoConnection {
	/**
	 * User, driver information and URL of an open connection.
	 */
	public String getUser();

	public jdbcInfoDriver getDriverInfo();

	public String getURL();

}
