/*
 * Carries JDBC calls and their results over paired data streams: each value is written as an int
 * type tag followed by a payload for that tag, and readObject reads it back by the same tag. A
 * reply begins with a status boolean: true for success, or false followed by a message, SQL state
 * and error code. On success a second boolean marks a null result. After it comes either a tagged
 * value or, for connections, statements, result sets and metadata, an int id equal to the object's
 * hashCode, which the sender also stores in a caller-supplied cache. Readers must take fields in
 * exactly the order the writers put them, since only these counts and tags mark where a field
 * ends.
 */
package com.taldevex.net;

import com.taldevex.dbexcp.dbexcpException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class netJDBCPrimitives {

	// The object id of this primitive object 
	protected int m_ObjId = -1;

	// The classes a serialized value may be made of: the platform's own value and collection
	// classes, so the bytes of a peer never create objects of any other class on the class path
	private static final ObjectInputFilter SERIAL_FILTER =
		ObjectInputFilter.Config.createFilter("java.lang.*;java.math.*;java.util.*;java.sql.*;!*");

	/**
	 * The object that the serialized bytes hold, read through SERIAL_FILTER; every reader of a
	 * peer's serialized bytes goes through here.
	 */
	protected static Object readSerialized(byte[] bytes) throws IOException, ClassNotFoundException
	{
		ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
		// The filter has to be set before readObject runs. A class outside the listed packages
		// then makes readObject throw, which the serialized branch of readObject turns into an
		// IOException.
		ois.setObjectInputFilter(SERIAL_FILTER);
		return ois.readObject();
	}
	
	/**
	 * Matches the eight primitive wrappers plus Void by class identity, the same nine classes
	 * getPrimitiveClass maps, so findArgumentClass can call that method after this test without it
	 * throwing.
	 */
	public static boolean isPrimitiveWrapper(Class clas)
	{
		boolean ret;
		if (clas == Byte.class) {
			ret = true;
		} else if (clas == Long.class) {
			ret = true;
		} else if (clas == Void.class) {
			ret = true;
		} else if (clas == Short.class) {
			ret = true;
		} else if (clas == Float.class) {
			ret = true;
		} else if (clas == Double.class) {
			ret = true;
		} else if (clas == Integer.class) {
			ret = true;
		} else if (clas == Boolean.class) {
			ret = true;
		} else if (clas == Character.class) {
			ret = true;
		} else {
			ret = false;
		}
		return ret;		
	}

	/**
	 * Reads one full reply. handleResponse throws the peer's SQLException on an error status; then
	 * a true flag means a null result, and otherwise a tagged value follows.
	 */
	public Object handlePrimitiveResponse(DataInputStream input) throws SQLException
    {
		try {
	        handleResponse(input);    
	        if (input.readBoolean() == true)
	            return null;
	        try {
	        	// A bad tag or a decoding failure inside readObject ends up here and becomes a
	        	// plain SQLException carrying the exception's text.
	        	return readObject(input);
	        } catch (Exception ex) {
	        	ex.printStackTrace();
				throw new SQLException(ex.toString());
	        }
	    } catch (IOException e) {
	    	try {	
	    		// Thrown and caught at once to turn a stream failure into the SQLException that
	    		// dbexcpException builds from code 83002 and the I/O message.
	    		throw new dbexcpException(83002, e.toString());
	    	} catch (dbexcpException ex) {
	    		throw ex.getSQLException();
	    	}
	    }
	}

    /**
     * Reads an int tag, then the payload the matching branch of writeObject wrote. A tag of -1
     * means null, and any unknown tag throws IOException.
     */
    public Object readObject(DataInputStream input) throws IOException
    {
		int type = input.readInt();
        try
        {
            switch (type)
            {
                case netConstants.NET_CLASS_TYPE_STRING: // String
                    return input.readUTF();

				case netConstants.NET_CLASS_TYPE_STRING_ARRAY: // String[]
					int length = input.readInt();
					String strings[] = new String[length];
					for (int i = 0; i < length; i++)
						strings[i] = input.readUTF();
					return strings;

				case netConstants.NET_CLASS_TYPE_INT_PRIMITIVE: // Integer
                    return new Integer(input.readInt());

                case netConstants.NET_CLASS_TYPE_BOOLEAN_PRIMITIVE: // Boolean
                    return new Boolean(input.readBoolean());

                case netConstants.NET_CLASS_TYPE_BYTE_ARRAY: // byte[]
                    {
	                    int byteArrayLen = input.readInt();
	                    byte[] byteArray = new byte[byteArrayLen];
						// readFully blocks until all byteArrayLen bytes arrive and throws
						// EOFException if the stream ends first.
						input.readFully(byteArray);
                    return byteArray;
						}

				case netConstants.NET_CLASS_TYPE_STREAM: // netLengthedInputStream
					{
						int bytes  = input.readInt();
						byte[]b    = new byte[bytes];
						// The whole stream is read into memory here, so the returned
						// netLengthedInputStream wraps exactly the length the writer announced,
						// including any zero padding writeObject added.
						input.readFully(b);
						ByteArrayInputStream bais = new ByteArrayInputStream(b);
						return new netLengthedInputStream(bais, bytes);
					}

                case netConstants.NET_CLASS_TYPE_TIMESTAMP: // Timestamp
                    {
						long millis = input.readLong();
                        return new Timestamp(millis);
						}
                case netConstants.NET_CLASS_TYPE_DATE: // Date
                    {
						long millis = input.readLong();
                        return new Date(millis);
						}
                case netConstants.NET_CLASS_TYPE_TIME: // Time
                    {
						long millis = input.readLong();
                        return new Time(millis);
						}

                case netConstants.NET_CLASS_TYPE_DOUBLE: // Double
                    // Numbers other than Integer travel as their toString text, so each
                    // constructor here parses the text writeObject built by string concatenation.
                    // For Double, text such as NaN or Infinity parses back to the same value.
                    return new Double(input.readUTF());
                case netConstants.NET_CLASS_TYPE_FLOAT: // Float
                    return new Float(input.readUTF());
                case netConstants.NET_CLASS_TYPE_BIGDECIMAL: // BigDecimal
                    return new BigDecimal(input.readUTF());
                case netConstants.NET_CLASS_TYPE_LONG: // Long
                    return new Long(input.readUTF());
                case netConstants.NET_CLASS_TYPE_SHORT: // Short
                    return new Short(input.readUTF());
                case netConstants.NET_CLASS_TYPE_BYTE: // Byte
                    return new Byte(input.readUTF());

                case netConstants.NET_CLASS_TYPE_WARNING: // SQLWarning chain
                    {
                        // Java evaluates arguments left to right, so the two readUTF calls take
                        // the message and then the SQL state. The head warning comes before the
                        // count of further warnings, and each one read after it is appended to the
                        // end of the chain.
                        SQLWarning warning = new SQLWarning(input.readUTF(), input.readUTF(), input.readInt());
                        int size = input.readInt();

                        for(int index = 0; index < size; index++)
                        warning.setNextWarning(new SQLWarning(input.readUTF(),input.readUTF(),input.readInt()));
                        return warning;
                    }
                case netConstants.NET_CLASS_TYPE_SERIALIZED: // serialized Java object
					{
						// The byte count comes first, so the whole serialized form is read off the
						// stream before it is deserialized through the filter.
						byte b[] 	= new byte[input.readInt()];
                		input.readFully(b);
                		Object object = null;

						// Any failure, including a class the filter rejects, becomes an
						// IOException with the exception's text.
						try { object = readSerialized(b); } catch (Exception ex) { throw new IOException(ex.toString()); }
						return object;
					}

                case -1: // null
                    return null;

                default:
                    throw new IOException("netJDBCPrimitives.readObject(), Unrecognized object type: " + type);
            }
        }
        catch (IOException e)
        {
            throw e;
        }
    }


	/**
	 * Types are tested in a fixed order and the first match is written. Serializable is tested
	 * last, so String, the number wrappers and the other tagged types use their own tags even
	 * though they are serializable too. Null is tested after all the instanceof checks, which are
	 * false for null. Any other unmatched object throws an IOException naming its class.
	 */
	public void writeObject(DataOutputStream output, Object object) throws IOException
    {

    	if (object instanceof String) {

			output.writeInt(netConstants.NET_CLASS_TYPE_STRING);
			output.writeUTF((String) object);
			return;

		} else if (object instanceof String[]) {

			output.writeInt(netConstants.NET_CLASS_TYPE_STRING_ARRAY);
			int length = ((String[])object).length;
			output.writeInt(length);
			for (int i = 0; i < length; i++)
				output.writeUTF(((String[])object)[i]);
			return;

		} else if (object instanceof byte[]) {

			output.writeInt(netConstants.NET_CLASS_TYPE_BYTE_ARRAY);
			output.writeInt(((byte[])object).length);
			output.write((byte[])object);
			return;

		} else if (object instanceof netLengthedInputStream) {

			BufferedInputStream bis = new BufferedInputStream((InputStream)object);
			// The announced length is written ahead of the data, and the loop never reads past it,
			// so bytes beyond that length stay unread. Reading stops early only at end of stream.
			int streamSize = ((netLengthedInputStream)object).getLength();

			output.writeInt(netConstants.NET_CLASS_TYPE_STREAM);
			output.writeInt(streamSize);

            // The buffer holds at most 4196 bytes and less for shorter streams. A length of 0
            // gives an empty buffer, and the loop never runs.
            byte buffer[] = new byte[Math.min(4196, streamSize)];
            int bytesRemaining = streamSize;

			// Example: an announced length of 10000 with only 6000 bytes available writes 6000
			// data bytes and then 4000 zero bytes. That keeps the reader's readFully of 10000 in
			// step with the stream.
			while (bytesRemaining > 0) {

				int bytesRead = bis.read(buffer, 0, Math.min(bytesRemaining, buffer.length));
				if(bytesRead < 0)
					break;

				bytesRemaining -= bytesRead;

	            output.write(buffer, 0, bytesRead);

			}
			// pad the rest with zero bytes
			if (bytesRemaining > 0)
	            output.write(new byte[bytesRemaining]);

			return;

		}
		else if (object instanceof Integer) {

			output.writeInt(netConstants.NET_CLASS_TYPE_INT_PRIMITIVE);
			output.writeInt(((Integer) object).intValue());
			return;

		} else if (object instanceof Boolean) {

			output.writeInt(netConstants.NET_CLASS_TYPE_BOOLEAN_PRIMITIVE);
			output.writeBoolean(((Boolean) object).booleanValue());
			return;

		} else if (object instanceof Timestamp) {

			output.writeInt(netConstants.NET_CLASS_TYPE_TIMESTAMP);
			output.writeLong(((Timestamp) object).getTime());
			return;

		} else if (object instanceof Date) {

			output.writeInt(netConstants.NET_CLASS_TYPE_DATE);
			output.writeLong(((Date) object).getTime());
			return;

		} else if (object instanceof Time) {

			output.writeInt(netConstants.NET_CLASS_TYPE_TIME);
			output.writeLong(((Time) object).getTime());
			return;

		} else if (object instanceof Double) {

			output.writeInt(netConstants.NET_CLASS_TYPE_DOUBLE);
			// Written as text from string concatenation, which the Double(String) constructor in
			// readObject parses back.
			output.writeUTF(((Double) object).doubleValue() + "");
			return;

		} else if (object instanceof Float) {

			output.writeInt(netConstants.NET_CLASS_TYPE_FLOAT);
			output.writeUTF(((Float) object).floatValue() + "");
			return;

		} else if (object instanceof BigDecimal) {

			output.writeInt(netConstants.NET_CLASS_TYPE_BIGDECIMAL);
			// BigDecimal's string form may use exponent notation such as 1E+3, which
			// BigDecimal(String) accepts, so both value and scale survive the trip.
			output.writeUTF(((BigDecimal) object) + "");
			return;

		} else if (object instanceof Long) {

			output.writeInt(netConstants.NET_CLASS_TYPE_LONG);
			output.writeUTF(((Long) object).longValue() + "");
			return;

		} else if (object instanceof Short) {

			output.writeInt(netConstants.NET_CLASS_TYPE_SHORT);
			output.writeUTF(((Short) object).shortValue() + "");
			return;

		}	else if (object instanceof Byte) {

			output.writeInt(netConstants.NET_CLASS_TYPE_BYTE);
			output.writeUTF(((Byte) object).byteValue() + "");
			return;

		} else if (object instanceof SQLWarning) {

			output.writeInt(netConstants.NET_CLASS_TYPE_WARNING);
			// A null message or state is replaced by placeholder text because writeUTF cannot
			// write null, so the reader gets the placeholder rather than null.
			output.writeUTF((((SQLWarning) object).getMessage() == null ? "<Unknown Message>" : ((SQLWarning) object).getMessage()));
			output.writeUTF((((SQLWarning) object).getSQLState() == null ? "<Unknown SQLState>" : ((SQLWarning) object).getSQLState()));
			output.writeInt(((SQLWarning) object).getErrorCode());
            Vector warnings = new Vector();

			// The chain is collected first because its count must be written before the entries.
			// The loop starts after the head, so a chain of three warnings writes the head, then
			// the count 2, then the other two.
			SQLWarning nextWarning = (SQLWarning) object;
			while((nextWarning = nextWarning.getNextWarning()) != null)
			warnings.addElement(nextWarning);

			output.writeInt(warnings.size());
			Enumeration warningEnum = warnings.elements();
			while (warningEnum.hasMoreElements())
			{
				SQLWarning nextWarn = (SQLWarning) warningEnum.nextElement();
				output.writeUTF((nextWarn.getMessage() == null ? "<Unknown Message>" : nextWarn.getMessage()));
				output.writeUTF((nextWarn.getSQLState() == null ? "<Unknown SQLState>" : nextWarn.getSQLState()));
				output.writeInt(nextWarn.getErrorCode());
			}
			return;

		} else if (object == null) {

			output.writeInt(-1);
			return;

		} else if (object instanceof Serializable) {

			// The object is serialized whole into memory first to learn its length, which must
			// come before the bytes so readObject can size its buffer.
			output.writeInt(netConstants.NET_CLASS_TYPE_SERIALIZED);
			ObjectOutputStream oop;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			oop = new ObjectOutputStream(baos);
			oop.writeObject(object);
			oop.flush();
			oop.close();
			byte b[] = baos.toByteArray();
			output.writeInt(b.length);
			output.write(b, 0, b.length);
			return;

    	}

	    throw new IOException("netJDBCPrimitives.writeObject(), Unrecognized object type: " + object.getClass().getName());

    }

	/**
	 * Writes only the success status, the true that handleResponse reads as no error.
	 */
	public void sendOK(DataOutputStream output) throws IOException
	{
		output.writeBoolean(true);
	}

    /**
     * On success this takes only the status boolean and leaves the rest of the reply to the
     * caller. On false it reads the fields sendError wrote and throws them. A stream failure
     * becomes an SQLException with state ZG000 and code 25000.
     */
    public void handleResponse(DataInputStream input) throws SQLException
    {

		try {

        	if (input.readBoolean() == false) {

            	String message 	= input.readUTF();
            	String sqlState = input.readUTF();
            	int errorCode 	= input.readInt();
            	throw new SQLException(message, sqlState, errorCode);

			}

		} catch (IOException ioe) { throw new SQLException(ioe.toString(), "ZG000", 25000); }

    }


	/**
	 * Writes no status boolean itself. Its readers check a status before the null flag, so the
	 * sender writes one first, for example with sendOK.
	 */
	public void sendResponse(DataOutputStream output, Object object,
							   Hashtable cache) throws IOException
	{
		sendResponseNoFlush(output, object, cache);
		flushOutput(output);
	}


	public void sendMethodRequest(netJDBCConnection connection,
								  DataOutputStream output,
								  String methodName,
								  Object argArray[])
	{
		// The flush pushes the request out of any buffering before the caller waits for a reply.
		sendMethodRequestNoFlush(connection, output, methodName, argArray);
		flushOutput(output);
	}


	public void flushOutput(DataOutputStream output) {
		// A failed flush is printed, not thrown, so callers see no exception.
		try { output.flush(); } catch (IOException e) { System.out.println(e); };
	}

	/**
	 * Get the primitive Class-object for a primitive wrapper class.
	 * @param	wrapper		A primitive wrapper class, i.e. Byte, Boolean, etc.
	 * @return				The primitive type that this class wraps.
	 * @exception			ClassNotFoundException	We were given a non-wrapper class.
	 */
	public static Class getPrimitiveClass(Class wrapper) throws ClassNotFoundException {
		if (wrapper == Byte.class) {
			return Byte.TYPE;
		} else if (wrapper == Long.class) {
			return Long.TYPE;
		} else if (wrapper == Void.class) {
			return Void.TYPE;
		} else if (wrapper == Short.class) {
			return Short.TYPE;
		} else if (wrapper == Float.class) {
			return Float.TYPE;
		} else if (wrapper == Double.class) {
			return Double.TYPE;
		} else if (wrapper == Integer.class) {
			return Integer.TYPE;
		} else if (wrapper == Boolean.class) {
			return Boolean.TYPE;
		} else if (wrapper == Character.class) {
			return Character.TYPE;
		}
		throw new ClassNotFoundException("\"" + wrapper.getName() + "\" does not wrap a primitive class");
	}

	/**
	 * Helper method for getting the Class-object of a primitive wrapper object.
	 * @param	object		The object for which we ought to get the Class-object.
	 * @return				The Class-object of this object, or the primitive Class that
	 *						the object's class wraps if appropriate (null if object is null).
	 * @exception			ClassNotFoundException	Propagated from getPrimitiveClass.
	 */
	public static Class findArgumentClass(Object object) throws ClassNotFoundException {
		if (null == object) return null;
		Class clas = object.getClass();
		// Example: an Integer argument yields int.class, while a String stays String.class.
		if (isPrimitiveWrapper(clas)) return getPrimitiveClass(clas);
		return clas;
	}
	
	public void sendObjectId(DataOutputStream output, Object sender) throws IOException
	{
		// Sends the hashCode, the same value sendResponseNoFlush uses as the cache key for this
		// object.
		output.writeInt(sender.hashCode());
	}

    public void setObjectId(int id)
    {
      m_ObjId = id;
    }
    
    public int getObjectId()
    {
      return m_ObjId;
    }
   
	/**
	 * Reads a reply from the JDBC-object branch of sendResponseNoFlush. After the status, a true
	 * flag returns OBJECT_IS_NULL, and otherwise a bare int id follows. That id has no type tag,
	 * so this reader fits only where the sender wrote an id and not a tagged value.
	 */
	public int handleJDBCObjectResponse(DataInputStream input)
		throws SQLException
	{
		try
		{
			handleResponse(input);
			if (input.readBoolean() == true)
				return netConstants.OBJECT_IS_NULL;
         	return input.readInt();
		}
		catch (IOException e)
		{
			try
			{
				throw new dbexcpException(83002, e.toString());
			}
			catch (dbexcpException eee)
			{
				throw eee.getSQLException();
			}
		}
	}

	public void sendError(DataOutputStream output, SQLException e) throws IOException
	{
		// False is the error status that handleResponse checks. The flush at the end sends the
		// error at once, because the reader throws after these fields and reads nothing more.
		output.writeBoolean(false);
		output.writeUTF((e.getMessage() == null ? "<Unknown SQLMessage>" : e.getMessage()));
		output.writeUTF((e.getSQLState() == null ? "<Unknown SQLState>" : e.getSQLState()));
		output.writeInt(e.getErrorCode());
		flushOutput(output);
	}

	public void sendResponseNoFlush(DataOutputStream output, Object object,
							   Hashtable cache) throws IOException
	{
		if (object == null) {
			output.writeBoolean(true); return;
		}
	  	output.writeBoolean(false);

			// Objects of these JDBC types are kept on this side and sent only as an id; every
			// other value is written in full by writeObject.
			if (object instanceof Connection ||
                object instanceof Statement  	||
                object instanceof CallableStatement	||
                object instanceof PreparedStatement ||
                object instanceof ResultSet  || object instanceof ResultSetMetaData ||
                object instanceof DatabaseMetaData)
            {
            	// Keyed by hashCode, so two objects with equal hash codes share a key, and the
            	// later put replaces the earlier entry in the cache.
            	cache.put(new Integer(object.hashCode()), object);
				sendObjectId(output, object);
			}
			else
				writeObject(output, object);
	}

	/**
	 * Writes, in the order the peer must read them, the connection's hashCode, getObjectId, the
	 * method name, then the argument count and each argument tagged by writeObject.
	 */
	public void sendMethodRequestNoFlush(netJDBCConnection connection,
								  DataOutputStream output,
								  String methodName,
								  Object argArray[])
	{
		try
		{
			// The id of the connection
			output.writeInt(connection.hashCode());

			// The objectid of this class
			output.writeInt(getObjectId());

			// The name of the method
			output.writeUTF(methodName);

			// A null argument array sends a count of 0, the same as an empty one.
			if (argArray == null)
	        	output.writeInt(0);
	    	else
	    	{
	        	output.writeInt(argArray.length);
	        	for (int i = 0; i < argArray.length; i++)
	            	writeObject(output, argArray[i]);
	    	}
		}
		catch (IOException e)
		{
			// An IOException, including one for an argument writeObject cannot encode, is printed
			// and ends the request partway, leaving whatever was already written in the stream.
			System.out.println(e);
		}
	}

}
