package com.taldevex.jdbc;

import java.util.Properties;

// This allows getDriver to pass along its url and Properties.

public interface jdbcInfoDriver {

	/**
	 * The Properties and URL that the driver was given when it connected.
	 */
	public Properties getProperties();

	public String getURL();

}
