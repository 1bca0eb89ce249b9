/*
 * Implements a JDBC PreparedStatement as a client that forwards each call to a remote peer over a
 * pair of data streams. Each setter writes a method request without flushing it and increments
 * m_responseCount, because every request owes one reply. An execute first flushes those requests
 * and reads their replies, then sends the execute and reads either an update count or a result-set
 * id, which is wrapped in a netJDBCResultSet. In bulk mode, turned on by setBulk, executes only
 * queue rows; their replies are read back when the queued rows reach the configured block size, or
 * when setBulk(false) or close forces a drain. Requests and replies are exchanged while holding
 * the connection's monitor.
 */
package com.taldevex.net;

import com.taldevex.dbga.dbgaProperties;
import com.taldevex.jdbc.jdbcConstants;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

public class netJDBCPreparedStatement extends netJDBCStatement implements PreparedStatement {

  /**
   * Number of replies owed by setter requests written but not yet read; setters increment it, bulk
   * drains decrement it per marker, and flushBindVariables zeroes it.
   */
  private int m_responseCount = 0;

  /**
   * Read once when the class loads and shared by every instance; it is the number of queued rows
   * that triggers a bulk flush.
   */
  private static int m_bulkBlockSize = dbgaProperties.getPropertyBulkModeSize();
  private boolean m_bulkMode = false;
  /**
   * Stays -1 until the first execute, which sets it to the number of setters bound for one row.
   */
  private int m_bulkMarkersPerRow = -1;
  /**
   * Set by setBulk(false) so that the next execute flushes and drains whatever is queued,
   * regardless of the block size.
   */
  private boolean m_bulkForceIt;
  // Whether the queued rows were sent by executeUpdate, whose replies are primitive, rather than
  // by execute or executeQuery, whose replies are objects.
  private boolean m_bulkByUpdate = false;

  public netJDBCPreparedStatement(netJDBCConnection cnx, DataOutputStream dos, DataInputStream dis, int id)throws SQLException {
    super(cnx, dos, dis, id);
  }

  public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
      setObject(parameterIndex, x, java.sql.Types.TIMESTAMP);
  }
  public void setObject(int parameterIndex, Object x, int targetSqlType)
  throws SQLException{
    // JDBC positions start at 1, so zero and negative indices are rejected before anything is
    // written to the stream.
    if (parameterIndex <= 0) {
      throw new SQLException("Bind parameter position must not be 0 (zero)", "ZG000",25000);
    }
    // Setters take the busy flag but never clear it; an execute's finally block or clearParameters
    // clears it.
    getBusyFlag();
    synchronized(m_cnx.getMonitor()) {
      Object[] methodArgs = new Object[3];
      methodArgs[0] = new Integer(parameterIndex);
      methodArgs[1] = x;
      methodArgs[2] = new Integer(targetSqlType);
      // The request stays in the output buffer, and its reply is read later by flushBindVariables
      // or by a bulk drain, so the counter must be raised for every request queued.
      sendMethodRequestNoFlush(m_cnx, m_dos, "setObject", methodArgs);
      m_responseCount++;
    }
  }
  public void setObject(int parameterIndex, Object x, int targetSqlType, int scale)
  throws SQLException{
    setObject(parameterIndex, x, targetSqlType);
  }
  public void setObject(int parameterIndex, Object x) throws SQLException {
    // Every specific type is tested before Serializable, because Integer, String, Boolean and the
    // other boxed types are all Serializable and would otherwise be sent as OTHER.
    if (x instanceof Timestamp) {
      setObject(parameterIndex, x, Types.TIMESTAMP);
    }
    else if (x instanceof Time) {
      setObject(parameterIndex, x, Types.TIME);
    }
    else if (x instanceof Date) {
      setObject(parameterIndex, x, Types.DATE);
    }
    else if (x instanceof Integer) {
      setObject(parameterIndex, x, Types.INTEGER);
    }
    else if (x instanceof Float) {
      setObject(parameterIndex, x, Types.FLOAT);
    }
    else if (x instanceof Double) {
      setObject(parameterIndex, x, Types.DOUBLE);
    }
    else if (x instanceof String) {
      setObject(parameterIndex, x, Types.VARCHAR);
    }
    else if (x instanceof Boolean) {
      setObject(parameterIndex, x, Types.BIT);
    }
    else if (x instanceof BigDecimal) {
      setObject(parameterIndex, x, Types.DECIMAL);
    }
    else if (x instanceof Serializable) {
      // Types without a branch of their own land here; a Long, for example, is sent as Types.OTHER
      // rather than BIGINT.
      setObject(parameterIndex, x, Types.OTHER);
    }
    else {
      // A null value matches no instanceof test and reaches this branch, so it is bound as a
      // VARCHAR null.
      setObject(parameterIndex, x, Types.VARCHAR);
    }
  }
  public void setDouble(int parameterIndex, double x) throws SQLException {
    setObject(parameterIndex, new Double(x), Types.DOUBLE);
  }
  public void close() throws SQLException {
    // Turning bulk mode off first drains any queued rows, so their replies are read before the
    // statement is closed.
    if (getBulk()) {
      setBulk(false);
    }
    super.close();
  }
  public boolean execute() throws SQLException {
    // In bulk mode, and whenever the peer returns no result set, executeQuery returns null, so
    // execute reports false.
    ResultSet resultSet = executeQuery();
    if (resultSet == null) {
      return false;
    }
    return true;
  }
  public synchronized int getUpdateCount() throws SQLException {
    if (!m_bulkMode) {
      return super.getUpdateCount();
    }
    /*
      returning 1; the update count doesn't mean much in bulk mode.
    */
    return 1;
  }
  public int executeUpdate() throws SQLException {
    if (m_bClosed) {
      throw new SQLException("This prepared statement is closed");
    }
    getBusyFlag();
    int retval = 0;
    synchronized(m_cnx.getMonitor()) {
      try {
        m_result = null;

        // Set once, on the first execute, to the number of setters bound for one row. Later
        // executes reuse it. A statement without markers has no rows to queue, so it runs at once.
        if (m_bulkMarkersPerRow <= 0) {
          m_bulkMarkersPerRow = m_responseCount;
        }
        // Bulk queuing needs at least one marker per row; each row must bind exactly as many
        // setters as the first row, because the row count below is found by division.
        if (getBulk() && m_bulkMarkersPerRow > 0) {
          //am dividing response count by count per row to get number of rows in this batch
          int batchRows = m_responseCount / m_bulkMarkersPerRow;

          //the executeUpdate message is only queued here; it goes out with the next flush
          if (!m_bulkForceIt && batchRows > 0) {
            sendMethodRequestNoFlush(m_cnx, m_dos, "executeUpdate", null);
            m_bulkByUpdate = true;
          }
          // Until the block is full, the call returns 1 without reading anything; the queued
          // setters and executes stay in the buffer with their replies pending.
          if (!m_bulkForceIt && batchRows < m_bulkBlockSize) {
            retval = 1;
          }
          else {
            // Reached when enough rows are queued or a drain is forced; the flush sends every
            // queued request at once.
            flushOutput(m_dos);

            // Replies arrive in the order they were sent: for each row, one reply per setter and
            // then the row's update count. With 3 markers and 4 rows, m_responseCount is 12, so
            // batchRows is 4; the loop reads 12 setter replies and 4 counts, and m_responseCount
            // drops back to 0.
            for (int i = 0; i < batchRows; i++) {
              for (int marker = 0; marker < m_bulkMarkersPerRow; marker++) {
                handlePrimitiveResponse(m_dis);
                m_responseCount--;
              }
              // The value returned is the sum of all the rows' update counts.
              retval += ((Integer)handlePrimitiveResponse(m_dis)).intValue();
            }
          }
        }
        else {
          // Setter replies must be read first, so that the next reply on the stream belongs to
          // executeUpdate and is the update count.
          flushBindVariables();
          sendMethodRequest(m_cnx, m_dos, "executeUpdate", null);
          retval = ((Integer)handlePrimitiveResponse(m_dis)).intValue();
        }
      }
      finally {
        clearBusyFlag();
      }
    }

    return retval;
  }
  public ResultSet executeQuery() throws SQLException {
    if (m_bClosed) {
      throw new SQLException("This prepared statement is closed");
    }
    getBusyFlag();
    synchronized(m_cnx.getMonitor()) {
      m_result = null;
      try {
        if (m_bulkMarkersPerRow <= 0) {
          m_bulkMarkersPerRow = m_responseCount;
        }
        if (getBulk() && m_bulkMarkersPerRow > 0) {
          //am dividing response count by count per row to get number of rows in this batch
          int batchRows = m_responseCount / m_bulkMarkersPerRow;

          if (!m_bulkForceIt && batchRows > 0) {
            sendMethodRequestNoFlush(m_cnx, m_dos, "executeQuery", null);
            m_bulkByUpdate = false;
          }

          // This is the inverse of executeUpdate's test: drain only when forced or when batchRows
          // has reached the block size, and otherwise leave the replies pending.
          if (m_bulkForceIt || batchRows >= m_bulkBlockSize) {
            flushOutput(m_dos);

            for (int i = 0; i < batchRows; i++) {
              for (int marker = 0; marker < m_bulkMarkersPerRow; marker++) {
                handlePrimitiveResponse(m_dis);
                m_responseCount--;
              }
              // The result-set id of each queued query is read and discarded, so bulk queries
              // never yield a ResultSet, and m_result stays null.
              handleJDBCObjectResponse(m_dis);
            }
          }
        }
        else {
          flushBindVariables();
          sendMethodRequest(m_cnx, m_dos, "executeQuery", null);
          int resultSetID = handleJDBCObjectResponse(m_dis);
          // An id equal to OBJECT_IS_NULL means the peer produced no result set, and the call
          // falls through to return null.
          if (resultSetID != netConstants.OBJECT_IS_NULL) {

            m_result = new netJDBCResultSet(m_cnx, this, m_dos, m_dis, resultSetID);
            return m_result;
          }
        }
      }
      finally {
        // When a result set is returned, the busy flag is not cleared here and stays set while
        // that result set is handed back.
        if (m_result == null) {
          clearBusyFlag();
        }
      }
    }
    clearBusyFlag();
    return null;
  }
  public void setInt(int parameterIndex, int x) throws SQLException {
    setObject(parameterIndex, new Integer(x), Types.INTEGER);
  }
  public void setDate(int parameterIndex, Date x) throws SQLException {
    setObject(parameterIndex, x, Types.DATE);
  }
  public void setString(int parameterIndex, String x) throws SQLException {
    if (x == null) {
      setNull(parameterIndex, Types.VARCHAR);
    }
    else if (x.length() < jdbcConstants.maxSizeVarChar) {
      setObject(parameterIndex, x, Types.VARCHAR);
    }
    else {
      setObject(parameterIndex, x, Types.LONGVARCHAR);
    }
  }
  public void setTime(int parameterIndex, Time x) throws SQLException {
    setObject(parameterIndex, x, Types.TIME);
  }
  public void setNull(int parameterIndex, int sqlType) throws SQLException {
    setObject(parameterIndex, null, sqlType);
  }
  public void setBoolean(int parameterIndex, boolean x) throws SQLException {
    setObject(parameterIndex, new Boolean(x), Types.BIT);
  }
  public void setByte(int parameterIndex, byte x) throws SQLException {
    setObject(parameterIndex, new Byte(x), Types.TINYINT);
  }
  public void setFloat(int parameterIndex, float x) throws SQLException {
    setObject(parameterIndex, new Float(x), Types.FLOAT);
  }
  public void setAsciiStream(int parameterIndex, InputStream x, int length)
  throws SQLException {
    if (x == null) {
      // A null stream becomes a typed null through setNull, and no stream request is queued.
      setNull(parameterIndex, Types.LONGVARCHAR);
    }
    else {
      synchronized(m_cnx.getMonitor()) {
        // The caller's stream is wrapped with its declared length, and the wrapper is written as
        // the value argument alongside that length.
        netLengthedInputStream lengthedIn = new netLengthedInputStream(x, length);

        Object[] methodArgs = new Object[3];

        methodArgs[0] = new Integer(parameterIndex);
        methodArgs[1] = lengthedIn;
        methodArgs[2] = new Integer(length);

        sendMethodRequestNoFlush(m_cnx, m_dos, "setAsciiStream", methodArgs);
        m_responseCount++;
     }
    }
  }
  public void setLong(int parameterIndex, long x) throws SQLException {
    setObject(parameterIndex, new Long(x), Types.BIGINT);
  }
  public void setUnicodeStream(int parameterIndex, InputStream x, int length)
  throws SQLException {
    if (x == null) {
      setNull(parameterIndex, Types.LONGVARCHAR);
    }
    else {
      synchronized(m_cnx.getMonitor()) {
        // Handled exactly like setAsciiStream, except that the remote method is named
        // setUnicodeStream.
        netLengthedInputStream lengthedIn = new netLengthedInputStream(x, length);

        Object[] methodArgs = new Object[3];

        methodArgs[0] = new Integer(parameterIndex);
        methodArgs[1] = lengthedIn;
        methodArgs[2] = new Integer(length);

        sendMethodRequestNoFlush(m_cnx, m_dos, "setUnicodeStream", methodArgs);
        m_responseCount++;
      }
    }
  }
  public void clearParameters() throws SQLException {
    synchronized(m_cnx.getMonitor()) {
      // Pending setter replies are read first, so the single reply read next is the one for
      // clearParameters.
      flushBindVariables();
      sendMethodRequest(m_cnx, m_dos, "clearParameters", null);
      handlePrimitiveResponse(m_dis);
      // Clears the busy flag taken by earlier setters, even though no execute has run.
      clearBusyFlag();
    }
  }
  public synchronized void setBulk(boolean bulk) throws SQLException {
    if (bulk) {
      // Clearing the force flag lets the executes that follow queue rows until the block size is
      // reached.
      m_bulkForceIt = false;
      m_bulkMode = true;
    }
    else {
      // Forcing makes the next execute flush and drain every queued row before bulk mode is
      // turned off; rows sent by executeUpdate are drained by executeUpdate, to read their
      // primitive replies. With no replies pending there is nothing to drain, and an execute
      // would only run a statement without markers once more.
      m_bulkForceIt = true;
      if (m_bulkByUpdate) {
        executeUpdate();
      }
      else if (m_responseCount > 0) {
        executeQuery();
      }
      // Bulk mode is switched off only after the forced execute has drained the queue, so that
      // execute still takes its bulk path.
      m_bulkMode = false;
    }
  }
  public boolean getBulk() {
    return m_bulkMode;
  }
  public void setBytes(int parameterIndex, byte[] x) throws SQLException {
    if (x == null) {
      setNull(parameterIndex, Types.BINARY);
      return;
    }
    // Byte arrays are not sent as objects; they go through the stream path, so the peer receives a
    // setBinaryStream request sized to the array.
    setBinaryStream(parameterIndex, new ByteArrayInputStream(x), x.length);
  }

  /**
   * Sends every buffered setter request and consumes one primitive reply for each; m_responseCount
   * must equal the number of replies still owed, or the stream falls out of step.
   */
  public void flushBindVariables() throws SQLException {
    flushOutput(m_dos);

    for (int i = 0; i < m_responseCount; i++) {
      handlePrimitiveResponse(m_dis);
    }

    // Zeroing the counter marks every queued setter as answered, so the next reply on the stream
    // belongs to whatever request is sent next.
    m_responseCount = 0;
  }
  public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
    setObject(parameterIndex, x, Types.NUMERIC);
  }
  public void setBinaryStream(int parameterIndex, InputStream x, int length)
  throws SQLException {
    if (x == null) {
      // A null stream is bound as a BINARY null, which matches what setBytes does for a null
      // array.
      setNull(parameterIndex, Types.BINARY);
    }
    else {
      synchronized(m_cnx.getMonitor()) {
        netLengthedInputStream lengthedIn = new netLengthedInputStream(x, length);

        Object[] methodArgs = new Object[3];

        methodArgs[0] = new Integer(parameterIndex);
        methodArgs[1] = lengthedIn;
        methodArgs[2] = new Integer(length);

        sendMethodRequestNoFlush(m_cnx, m_dos, "setBinaryStream", methodArgs);
        m_responseCount++;
      }
    }
  }
  public void setShort(int parameterIndex, short x) throws SQLException {
    setObject(parameterIndex, new Short(x), Types.SMALLINT);
  }

  // JDBC calls this driver does not support

  public void addBatch() throws SQLException {
    // Rows can be queued through setBulk and repeated executes; this JDBC batch entry point always
    // throws.
    throw new SQLException("Driver does not support addBatch.");
  }

  public ResultSetMetaData getMetaData() throws SQLException {
    throw new SQLException("Driver does not support getMetaData.");
  }

  public ParameterMetaData getParameterMetaData() throws SQLException {
    throw new SQLException("Driver does not support getParameterMetaData.");
  }

  public void setArray(int arg0, Array arg1) throws SQLException {
    throw new SQLException("Driver does not support setArray.");
  }

  public void setAsciiStream(int arg0, InputStream arg1) throws SQLException {
    throw new SQLException("Driver does not support setAsciiStream.");
  }

  public void setAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException {
    throw new SQLException("Driver does not support setAsciiStream.");
  }

  /**
   * Only the overload that takes an int length is supported; both the overload without a length
   * and the long-length overload always throw.
   */
  public void setBinaryStream(int arg0, InputStream arg1) throws SQLException {
    throw new SQLException("Driver does not support setBinaryStream.");
  }

  public void setBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException {
    throw new SQLException("Driver does not support setBinaryStream.");
  }

  public void setBlob(int arg0, InputStream arg1) throws SQLException {
    throw new SQLException("Driver does not support setBlob.");
  }

  public void setBlob(int arg0, InputStream arg1, long arg2) throws SQLException {
    throw new SQLException("Driver does not support setBlob.");
  }

  public void setBlob(int arg0, Blob arg1) throws SQLException {
    throw new SQLException("Driver does not support setBlob.");
  }

  public void setCharacterStream(int arg0, Reader arg1) throws SQLException {
    throw new SQLException("Driver does not support setCharacterStream.");
  }

  public void setCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException {
    throw new SQLException("Driver does not support setCharacterStream.");
  }

  public void setCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
    throw new SQLException("Driver does not support setCharacterStream.");
  }

  public void setClob(int arg0, Reader arg1) throws SQLException {
    throw new SQLException("Driver does not support setClob.");
  }

  public void setClob(int arg0, Reader arg1, long arg2) throws SQLException {
    throw new SQLException("Driver does not support setClob.");
  }

  public void setClob(int arg0, Clob arg1) throws SQLException {
    throw new SQLException("Driver does not support setClob.");
  }

  /**
   * Only the setDate overload without a Calendar binds a value; this one always throws.
   */
  public void setDate(int arg0, Date arg1, Calendar arg2) throws SQLException {
    throw new SQLException("Driver does not support setDate.");
  }

  public void setNCharacterStream(int arg0, Reader arg1) throws SQLException {
    throw new SQLException("Driver does not support setNCharacterStream.");
  }

  public void setNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
    throw new SQLException("Driver does not support setNCharacterStream.");
  }

  public void setNClob(int arg0, Reader arg1) throws SQLException {
    throw new SQLException("Driver does not support setNClob.");
  }

  public void setNClob(int arg0, Reader arg1, long arg2) throws SQLException {
    throw new SQLException("Driver does not support setNClob.");
  }

  public void setNClob(int arg0, NClob arg1) throws SQLException {
    throw new SQLException("Driver does not support setNClob.");
  }

  /**
   * Character data binds through setString; this method always throws.
   */
  public void setNString(int arg0, String arg1) throws SQLException {
    throw new SQLException("Driver does not support setNString.");
  }

  /**
   * The two-argument setNull binds through setObject; this overload, which takes a type name,
   * always throws.
   */
  public void setNull(int arg0, int arg1, String arg2) throws SQLException {
    throw new SQLException("Driver does not support setNull.");
  }

  public void setRef(int arg0, Ref arg1) throws SQLException {
    throw new SQLException("Driver does not support setRef.");
  }

  public void setRowId(int arg0, RowId arg1) throws SQLException {
    throw new SQLException("Driver does not support setRowId.");
  }

  public void setSQLXML(int arg0, SQLXML arg1) throws SQLException {
    throw new SQLException("Driver does not support setSQLXML.");
  }

  public void setTime(int arg0, Time arg1, Calendar arg2) throws SQLException {
    throw new SQLException("Driver does not support setTime.");
  }

  /**
   * As with setDate and setTime, only the form without a Calendar is supported.
   */
  public void setTimestamp(int arg0, Timestamp arg1, Calendar arg2) throws SQLException {
    throw new SQLException("Driver does not support setTimestamp.");
  }

  public void setURL(int arg0, URL arg1) throws SQLException {
    throw new SQLException("Driver does not support setURL.");
  }
}
