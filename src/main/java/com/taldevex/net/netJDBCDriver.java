package com.taldevex.net;

import com.taldevex.jdbc.jdbcConstants;
import com.taldevex.jdbc.jdbcInfoDriver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

// --- Class netJDBCDriver ---
public class netJDBCDriver implements Driver, jdbcInfoDriver
{
  static {
    try {
      // Loading this class registers a driver instance with DriverManager; a failure is only
      // printed, so class loading still succeeds.
      DriverManager.registerDriver(new netJDBCDriver());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private Properties m_info;
  private String m_url;
  private String m_ActiveDatabase = null;


  public synchronized Connection connect(String url, Properties info) throws SQLException {
    // The URL and properties are kept even when the URL is refused, so getURL and getProperties
    // show the most recent call.
    m_url = url;
    m_info = info;
    if (acceptsURL(url)) {
      // Calls info.getProperty directly, so info must not be null here.
      return getConnection(url,
                                        info.getProperty("user"),
                                        info.getProperty("password"),
                                        this);
    }
    else {
       // Returning null for a URL it does not accept lets DriverManager try other registered
       // drivers.
       return null;
    }
  }

  public boolean jdbcCompliant()
  {
    return true;
  }

  // shortest URL form this driver accepts; used as a minimum length check
  private static String m_minimumURL =
    new StringBuffer().append("JDBC:")
    .append("PointBase").append("://X/Y")
    .toString();

  /**
   * Check to see if this URL is valid.
   * The JDBC URL must begin with <code>JDBC:PointBase://</code>
   * and must not continue with <code>embedded</code>.
   *
   * @param   url     URL of database
   * @return  <code>true</code> if correct, <code>false</code> if not.
   * @throws  SQLException
   */
  public synchronized boolean acceptsURL(String url) throws SQLException {
    if (url.length() < m_minimumURL.length()) {
      return false;
    }

    /**
     * Simple parser for the URL, enforces the JDBC:<NAME>://X/Y style
     */
    StringTokenizer tok = new StringTokenizer(url, ":/", true);
    // make sure the first token is "JDBC"
    if (!tok.hasMoreTokens() || !tok.nextToken().equalsIgnoreCase("JDBC")) {
      return false;
    }

    // make sure there is a colon after the JDBC
    if (!tok.hasMoreTokens() || !tok.nextToken().equalsIgnoreCase(":")) {
      return false;
    }

    // the next part better match our identifier
    if (!tok.hasMoreTokens() || !tok.nextToken().equalsIgnoreCase("PointBase")) {
      return false;
    }

    // next should be a colon again
    if (!tok.hasMoreTokens() || !tok.nextToken().equalsIgnoreCase(":")) {
      return false;
    }

    // next should be a slash
    if (!tok.hasMoreTokens() || !tok.nextToken().equalsIgnoreCase("/")) {
      return false;
    }

    // next should be a slash
    if (!tok.hasMoreTokens() || !tok.nextToken().equalsIgnoreCase("/")) {
      return false;
    }

    // next should not be embedded!!
    if (!tok.hasMoreTokens() || tok.nextToken().equalsIgnoreCase("embedded")) {
      // The token after "//" must be present and must not be "embedded" (in any case); that prefix
      // is refused here.
      return false;
    }

    return true;
  }

	//- return an array containing DriverPropertyInfo objects.
  public synchronized DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	throws SQLException {
		// No connection properties are advertised; an empty array is returned, not null.
		return new DriverPropertyInfo[0];
  }

  public Properties getProperties() {
    return m_info;
  }

  public synchronized int getMajorVersion() {
    return jdbcConstants.majorVersion;
  }

  public int getMinorVersion() {
    return jdbcConstants.minorVersion;
  }

  public String getURL() {
    return(m_url);
  }

  public synchronized netJDBCConnection getConnection(String url,
						      String user,
						      String password,
						      Driver driver
  ) throws SQLException
  {

    // With no user name given, the operating-system account name from the user.name system
    // property is used.
    if( user==null || user.equals(""))
	user=System.getProperty("user.name");

    return new netJDBCConnection(
	url,                //url
	user,
	password,
	driver
    );
  }

  /**
   * No parent logger is provided.
   */
  public Logger getParentLogger() {
    return null;
  }
}
