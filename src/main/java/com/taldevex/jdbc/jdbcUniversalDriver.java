package com.taldevex.jdbc;

import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A driver that delegates to the first loaded driver accepting the URL.
 */
public class jdbcUniversalDriver implements java.sql.Driver,
		jdbcInfoDriver {
	/**
	 * A wrapper driver that tries the embedded, local and network drivers in turn and hands
	 * connections to the first one that accepts the URL.
	 */
	public boolean m_bServerStarted;

	private Properties m_info;

	private String m_url;

	private boolean m_FirstTime = true;

	/**
	 * The delegate drivers are static and shared by every instance. m_Driver, each instance's
	 * own, holds whichever accepted the most recent URL given to that instance.
	 */
	private static Driver m_jdbcDriver = null;

	private static Driver m_netJDBCDriver = null;

	private static Driver m_jdbcEmbeddedDriver = null;

	private Driver m_Driver = null;

	public jdbcUniversalDriver() {
		m_bServerStarted = false;
	}

	static {
		try {
			// Registering in a static block lets loading this class make it available to
			// DriverManager.
			java.sql.DriverManager.registerDriver(new jdbcUniversalDriver());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Attempt to make a database connection to the given URL.
	 */

	public synchronized java.sql.Connection connect(String url,
			java.util.Properties info) throws SQLException {
		// The URL and properties are kept even when the URL is refused below.
		m_url = url;
		m_info = info;

		// acceptsURL also chooses m_Driver, so it must run before getConnection.
		if (!acceptsURL(url)) {
			return null;
		}

		// Only the user and password properties are forwarded. Any other connection properties are
		// dropped.
		return getConnection(url, info.getProperty("user"), info
				.getProperty("password"), this);
	}

	public boolean jdbcCompliant() {
		return true;
	}

	/**
	 * Does this driver understand this URL ?
	 * The first loaded driver accepting it becomes the one used to connect.
	 */
	public synchronized boolean acceptsURL(String url) throws SQLException {
		try {
			// Delegates are loaded on first use rather than at class load.
			if (m_FirstTime) {
				loadDrivers();
			}

			// The order of these checks sets priority: embedded first, then local, then network.
			if (m_jdbcEmbeddedDriver != null) {
				if (m_jdbcEmbeddedDriver.acceptsURL(url)) {
					m_Driver = m_jdbcEmbeddedDriver;
					return true;
				}
			}

			if (m_jdbcDriver != null) {
				if (m_jdbcDriver.acceptsURL(url)) {
					m_Driver = m_jdbcDriver;
					return true;
				}
			}

			if (m_netJDBCDriver != null) {
				if (m_netJDBCDriver.acceptsURL(url)) {
					m_Driver = m_netJDBCDriver;
					return true;
				}
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}

		return false;
	}

	/**
	 * Gets information about the possible properties for this driver.
	 */

	public synchronized java.sql.DriverPropertyInfo[] getPropertyInfo(
			String url, Properties info) throws SQLException {
		return new DriverPropertyInfo[0];
	}

	/**
	 * Gets the properties that were specified during connect.
	 */

	public Properties getProperties() {
		return m_info;
	}

	/**
	 * Gets the major version
	 */

	public synchronized int getMajorVersion() {
		return jdbcConstants.majorVersion;
	}

	/**
	 * Gets the minor version
	 */

	public int getMinorVersion() {
		return jdbcConstants.minorVersion;
	}

	/**
	 * Gets the URL
	 */

	public String getURL() {
		return m_url;
	}

	/**
	 * Create a new connection to the database.
	 */
	private synchronized java.sql.Connection getConnection(String url,
			String user, String password, Driver p_jdbcDriver)
			throws SQLException {
		Properties connProperties = new Properties();
		connProperties.put("user", user);
		connProperties.put("password", password);
		// Connects through the driver chosen by the latest acceptsURL call. p_jdbcDriver is not
		// used.
		return m_Driver.connect(url, connProperties);
	}

	private void loadDrivers() {
		if (!m_FirstTime) {
			return;
		}
		// Each driver class is optional. A class that is missing or cannot be created leaves its
		// field null and is skipped.
		try {
			m_jdbcDriver = (Driver) Class.forName("com.taldevex.jdbc.jdbcDriver")
					.newInstance();
		} catch (Exception e) {
		}
		try {
			m_netJDBCDriver = (Driver) Class
					.forName("com.taldevex.net.netJDBCDriver").newInstance();
		} catch (Exception e) {
		}
		try {
			m_jdbcEmbeddedDriver = (Driver) Class
					.forName("com.taldevex.jdbc.jdbcEmbeddedDriver")
					.newInstance();
		} catch (Exception e) {
		}
		// Set even when every load failed, so the loads are never retried.
		m_FirstTime = false;
	}

	/**
	 * No parent logger is provided.
	 */
	public Logger getParentLogger() {
		return null;
	}
}
