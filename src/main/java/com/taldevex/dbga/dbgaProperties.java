package com.taldevex.dbga;

import com.taldevex.dbexcp.dbexcpConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The <b><code>dbgaProperties</code></b> class loads the
 * Database properties from file.  Each property can be explicitly
 * set or retrieved.
 *
 */
public class dbgaProperties implements dbgaIDefaults, dbexcpConstants
{
    /**
     * Every field is static, so one setting applies to the whole JVM. A setter call affects every
     * later reader, and nothing here synchronizes access.
     */
    private static int m_CacheSize = 511;
    private static int m_CheckPointInterval = 30;
    private static int m_SortSize = 64;
    private static int m_PageSize = 4096;
    private static int m_MaxConnections = 1;
    private static int m_FetchBlockSize = 100;
    private static int m_NetPort = 9092;
    private static int m_BulkModeBufferSize = 100;
    private static int m_LockCount = 2000;
    private static int m_LockTimeout = 60;

    private static String m_strDatabaseHome = cacheDatabaseHomeDefault;
    private static String m_strDocsHome = docsHomeDefault;
    private static String m_strDatabaseKey = null;
    private static String m_strCryptoAlgorithm = "<none>";
    private static String m_strLocaleLanguage = localeLanguageDefault;
    private static String m_strLocaleCountry = localeCountryDefault;
    private static String m_strTransactionIsolationLevel = "TRANSACTION_SERIALIZABLE";


    private static boolean m_NullsHigh = true;
    private static boolean m_ReplicationEnabled = true;
    private static boolean m_SecurityEnabled = true;
    private static boolean m_replicationLog = false;


    static
    {
        File pFile = null;
        // The system property whose name is dbgaPropsFile in lower case may name the properties
        // file. When it is unset or empty, or names a file that does not exist, the lower-cased
        // dbgaPropsFile name is used, relative to the working directory. Because this runs in the
        // static initializer, a file's values replace the field defaults on first use of the
        // class.
        String pPath = System.getProperty(
            dbgaPropsFile.toLowerCase(), null);
        if ((pPath != null) && (pPath.equals("") == false))
        {
            pFile = new File(pPath);
            if (false == pFile.exists())
            {
                pFile = new File(dbgaPropsFile.toLowerCase());
            }
        }
        else
        {
            pFile = new File(dbgaPropsFile.toLowerCase());
        }
        // A missing file is not an error: loadProperties keeps the defaults assigned above.
        loadProperties(pFile);
    }

    /**
     * Fetches the size of the buffer used for sorting
     */
    public static int getPropertiesSortSize()
    {
        return (m_SortSize);
    }

    /**
     * Sets the buffer sizes used for sorting
     */
    public static void setPropertiesSortSize(int size)
    {
        // No range check is done here or in the other numeric setters. Zero or negative values are
        // stored as given.
        m_SortSize = size;
    }

    /**
     * Fetches the page size used when storing tables
     */
    public static int getPropertiesPageSize()
    {
        return (m_PageSize);
    }

    /**
     * Sets the page size used for storing tables.
     */
    public static void setPropertiesPageSize(int size)
    {
        // The value is stored without a check. getPropertyList and the description text quote 4096
        // as the default.
        m_PageSize = size;
    }

    /**
     * Fetches the size of the buffers used when determining
     * how much data to send across the network
     */
    public static int getPropertyFetchBlockSize()
    {
        return (m_FetchBlockSize);
    }

    /**
     * Sets the block size used when fetching data across the wire
     * to/from the database
     */
    public static void setPropertyFetchBlockSize(int size)
    {
        m_FetchBlockSize = size;
    }

    /**
     * Sets the specified property to the given value.  Returns
     * false if the name of the property is not recognized.
     */
    public static boolean setProperty(String key, String value)
    {
        boolean ret = true;

        // Keys match without regard to case, so "CACHE.SIZE" and "cache.size" are the same.
        // Numeric values go through Integer.valueOf, which throws NumberFormatException on text
        // such as "4k" or on values beyond the int range. The setter has not been called when that
        // happens.
        if (key.equalsIgnoreCase("database.home"))
            dbgaProperties.setPropertiesDatabaseHome(value);
        else if (key.equalsIgnoreCase("documentation.home"))
            dbgaProperties.setPropertiesDocsHome(value);
        else if (key.equalsIgnoreCase("database.pagesize"))
            dbgaProperties.setPropertiesPageSize(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("cache.size"))
            dbgaProperties.setPropertiesCacheSize(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("cache.checkpointinterval"))
            dbgaProperties.setPropertiesCacheCheckPointInterval(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("sort.size"))
            dbgaProperties.setPropertiesSortSize(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("sort.ascending_high"))
            dbgaProperties.setPropertiesNullsSortHigh(getBooleanValue(value));
        else if (key.equalsIgnoreCase("crypto.databaseKey"))
            dbgaProperties.setPropertiesKeyDatabaseEncryption(value);
        else if (key.equalsIgnoreCase("crypto.DatabaseAlgorithm"))
            dbgaProperties.setPropertiesDatabaseCryptoAlgorithm(value);
        else if (key.equalsIgnoreCase("fetch.blocksize"))
            dbgaProperties.setPropertyFetchBlockSize(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("replication.enabled"))
            dbgaProperties.setPropertiesReplicationEnabled(getBooleanValue(value));
        else if (key.equalsIgnoreCase("max.connections"))
            dbgaProperties.setPropertiesMaxConnections(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("server.port"))
            dbgaProperties.setPropertyNetPort(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("bulk.size"))
            dbgaProperties.setPropertyBulkModeSize(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("locks.maxCount"))
            dbgaProperties.setPropertyLockCount(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("locks.timeout"))
            dbgaProperties.setPropertyLockTimeout(Integer.valueOf(value).intValue());
        else if (key.equalsIgnoreCase("SQLSecurity.enabled"))
            dbgaProperties.setPropertiesSecurityEnabled(getBooleanValue(value));
        else if (key.equalsIgnoreCase("locale.language"))
            dbgaProperties.setPropertiesLocaleLanguage(value);
        else if (key.equalsIgnoreCase("locale.country"))
            dbgaProperties.setPropertiesLocaleCountry(value);
        else if (key.equalsIgnoreCase("replication.log"))
            dbgaProperties.setPropertiesReplicationLog(getBooleanValue(value));
        else if (key.equalsIgnoreCase("transaction.isolationlevel"))
            dbgaProperties.setPropertiesTransactionIsolationLevel(value);
        else
        {
            // An unknown key leaves every setting unchanged. The caller learns of it only through
            // the false return and this message.
            System.err.println("The system parameter \"" +
                key + "\" was not recognized and has been ignored");
            ret = false;
        }

        return (ret);
    }

    /**
     * Gets the value for the specified property.  If the
     * name of the property does not match one of the properties
     * then null is returned.
     */
    public static Object getProperty(String name)
    {
        // Values come back boxed so one method can serve every key. An unknown name yields null
        // after a message.
        if (name.equalsIgnoreCase("database.home"))
            return (dbgaProperties.getPropertiesDatabaseHome());
        else if (name.equalsIgnoreCase("documentation.home"))
            return (dbgaProperties.getPropertiesDocsHome());
        else if (name.equalsIgnoreCase("database.pagesize"))
            return (new Integer(dbgaProperties.getPropertiesPageSize()));
        else if (name.equalsIgnoreCase("cache.size"))
            return (new Integer(dbgaProperties.getPropertiesCacheSize()));
        else if (name.equalsIgnoreCase("cache.checkpointinterval"))
            return (new Integer(dbgaProperties.getPropertiesCacheCheckPointInterval()));
        else if (name.equalsIgnoreCase("sort.size"))
            return (new Integer(dbgaProperties.getPropertiesSortSize()));
        else if (name.equalsIgnoreCase("sort.ascending_high"))
            return (new Boolean(dbgaProperties.getPropertiesNullsSortHigh()));
        else if (name.equalsIgnoreCase("crypto.databaseKey"))
            return (dbgaProperties.getPropertiesKeyDatabaseEncryption());
        else if (name.equalsIgnoreCase("crypto.DatabaseAlgorithm"))
            return (dbgaProperties.getPropertiesDatabaseCryptoAlgorithm());
        else if (name.equalsIgnoreCase("fetch.blocksize"))
            return (new Integer(dbgaProperties.getPropertyFetchBlockSize()));
        else if (name.equalsIgnoreCase("replication.enabled"))
            return (new Boolean(dbgaProperties.getPropertiesReplicationEnabled()));
        else if (name.equalsIgnoreCase("max.connections"))
            return (new Integer(dbgaProperties.getPropertiesMaxConnections()));
        else if (name.equalsIgnoreCase("server.port"))
            return (new Integer(dbgaProperties.getPropertyNetPort()));
        else if (name.equalsIgnoreCase("bulk.size"))
            return (new Integer(dbgaProperties.getPropertyBulkModeSize()));
        else if (name.equalsIgnoreCase("locks.maxCount"))
            return (new Integer(dbgaProperties.getPropertyLockCount()));
        else if (name.equalsIgnoreCase("locks.timeout"))
            return (new Integer(dbgaProperties.getPropertyLockTimeout()));
        else if (name.equalsIgnoreCase("SQLSecurity.enabled"))
            return (new Boolean(dbgaProperties.getPropertiesSecurityEnabled()));
        else if (name.equalsIgnoreCase("locale.language"))
            return (dbgaProperties.getPropertiesLocaleLanguage());
        else if (name.equalsIgnoreCase("locale.country"))
            return (dbgaProperties.getPropertiesLocaleCountry());
        else if (name.equalsIgnoreCase("replication.log"))
            return (new Boolean(dbgaProperties.getPropertiesReplicationLog()));
        else if (name.equalsIgnoreCase("transaction.isolationlevel"))
            return (new Integer(dbgaProperties.getPropertiesTransactionIsolationLevel()));

        else
            System.err.println("The system parameter \"" +
                name + "\" was not recognized and has been ignored");
        return (null);
    }

    /**
     * Fetches the pathname for the default PointBase database
     */
    public static String getPropertiesDatabaseHome()
    {
        return (m_strDatabaseHome);
    }

    /**
     * Sets the pathname for the default PointBase database
     */
    public static void setPropertiesDatabaseHome(String string)
    {
        // Missing directories are created, including parents. The result of mkdirs is not checked,
        // so the path is stored even when it could not be created. A null argument throws
        // NullPointerException from the File constructor.
        File file = new File(string);
        if (file.exists() == false)
        {
            file.mkdirs();
        }
        m_strDatabaseHome = string;
    }

    /**
     * Fetches the language code for the locale used by the
     * database.
     */
    public static String getPropertiesLocaleLanguage()
    {
        // A null locale field stays null. Any other value is returned in lower case, so "EN" set
        // here reads back as "en".
        if (m_strLocaleLanguage == null)
            return null;

        return (m_strLocaleLanguage.toLowerCase());
    }

    /**
     * Sets the language code for the locale used by the database
     */
    public static void setPropertiesLocaleLanguage(String string)
    {
        m_strLocaleLanguage = string;
    }

    /**
     * Fetches the list of supported properties
     */
    public static Object[] getPropertyList()
    {
        // Each entry is {name, default}. A null entry only separates groups, and callers must skip
        // it, as saveProperties does. The defaults here repeat the field initializers and the
        // getPropertyDescription texts, so a changed default has to be changed in all three
        // places. Keys absent from this list are never written by saveProperties.
        Object[][] list = {
            {"database.home", dbgaIDefaults.cacheDatabaseHomeDefault},
            {"database.pagesize", new Integer(4096)},
            {"cache.size", new Integer(511)},
            {"cache.checkpointinterval", new Integer(30)},
            null,
            {"documentation.home", dbgaIDefaults.docsHomeDefault},
            null,
            {"sort.size", new Integer(64)},
            {"sort.ascending_high", new Boolean(true)},
            null,
            {"crypto.DatabaseAlgorithm", "<none>"},
            null,
            {"fetch.blocksize", new Integer(100)},
            {"bulk.size", new Integer(100)},
            null,
            {"replication.enabled", new Boolean(true)},
            {"server.port", new Integer(9092)},
            null,
            {"locks.maxCount", new Integer(2000)},
            {"locks.timeout", new Integer(60)}
        };

        return (list);
    }

    /**
     * Fetches the name of the algorithm to encrypt the database.
     */
    public static String getPropertiesDatabaseCryptoAlgorithm()
    {
        return (m_strCryptoAlgorithm);
    }

    /**
     * Sets the name of the algorithm to encrypt the database
     */
    public static void setPropertiesDatabaseCryptoAlgorithm(String string)
    {
        m_strCryptoAlgorithm = string;
    }

    /**
    * Fetches whether replication log is on or off
    */
    public static boolean getPropertiesReplicationLog()
    {
        return (m_replicationLog);
    }

    /**
     * Fetches the maximum number of locks.
     */
    public static int getPropertyLockCount()
    {
        return (m_LockCount);
    }

    /**
     * Sets the maximum number of locks.
     */
    public static void setPropertyLockCount(int count)
    {
        m_LockCount = count;
    }

    /**
     * Fetches the lock wait timeout in seconds.
     */
    public static int getPropertyLockTimeout()
    {
        return (m_LockTimeout);
    }

    /**
     * Sets the lock wait timeout in seconds.
     */
    public static void setPropertyLockTimeout(int count)
    {
        // The value is in seconds: the default 60 is one minute of waiting for a lock.
        m_LockTimeout = count;
    }

    /**
    * Sets whether replication log is on or off
    */
    public static void setPropertiesReplicationLog(boolean b)
    {
        m_replicationLog = b;
    }

    /**
     * Accepts true, 1, on, yes and enabled as true, and false, 0, off, no and disabled as false,
     * without regard to case. Any other text, including an empty string, yields false after a
     * message, so a misspelt "ture" disables the option. A null argument throws
     * NullPointerException.
     */
    private static boolean getBooleanValue(String val)
    {
        boolean ret = false;

        if ((val.equalsIgnoreCase("true") == true) ||
            (val.equalsIgnoreCase("1") == true) ||
            (val.equalsIgnoreCase("on") == true) ||
            (val.equalsIgnoreCase("yes") == true) ||
            (val.equalsIgnoreCase("enabled") == true))
        {
            ret = true;
        }
        else if ((val.equalsIgnoreCase("false") == true) ||
            (val.equalsIgnoreCase("0") == true) ||
            (val.equalsIgnoreCase("off") == true) ||
            (val.equalsIgnoreCase("no") == true) ||
            (val.equalsIgnoreCase("disabled") == true))
        {
            ret = false;
        }
        else
        {
            System.err.println("Unable to determine boolean value for \"" +
                val + "\"");
        }

        return (ret);
    }

    /**
     * Fetches the maximum number of connections
     */
    public static int getPropertiesMaxConnections()
    {
        return (m_MaxConnections);
    }

    /**
     * Sets the maximum number of connections
     */
    public static void setPropertiesMaxConnections(int value)
    {
        m_MaxConnections = value;
    }

    /**
     * Fetches a description of what the specified property
     * does
     */
    public static String getPropertyDescription(String name)
    {
        // These texts quote the same defaults as the field initializers and getPropertyList. An
        // unknown name yields null after a message.
        if (name.equalsIgnoreCase("database.home"))
            return ("This is the directory where the database files are kept, " +
                "default is: " + cacheDatabaseHomeDefault);
        else if (name.equalsIgnoreCase("documentation.home"))
            return ("This is the directory where the documentation files are kept, " +
                "default is: " + docsHomeDefault);
        else if (name.equalsIgnoreCase("database.pagesize"))
            return ("This is the size of each database page (in bytes), " +
                "default is: " + 4096 + " (bytes)");
        else if (name.equalsIgnoreCase("cache.size"))
            return ("This is the maximum number of database pages that are to " +
                "be held in memory, " +
                "reducing this number will reduce the memory footprint at the " +
                "cost of performance, default is: " + 511 + " (pages)");
        else if (name.equalsIgnoreCase("cache.checkpointinterval"))
            return ("This is the interval in seconds that the database will wait " +
                "before writing its check point log record. Refer to the " +
                "documentation for a full description, " +
                "default is: " + 30 + " (seconds)");
        else if (name.equalsIgnoreCase("sort.size"))
            return ("This is maximum ammount of memory to use for sorting, " +
                "reducing this number will reduce the memory footprint at the " +
                "cost of performance, default is: " + 64 + " (KB)");
        else if (name.equalsIgnoreCase("sort.ascending_high"))
            return ("Should the NULL values in an ORDER BY appear at the end " +
                "of the list?, default is: " + true);
        else if (name.equalsIgnoreCase("crypto.databaseKey"))
            return ("This is the encryption key that will be used to encrypt " +
                "the database, it has no default and must be set before the " +
                "database is encrypted");
        else if (name.equalsIgnoreCase("crypto.DatabaseAlgorithm"))
            return ("This is the name of algorithm to use, the choices are: " +
                "'twofish', 'blowfish', 'des', 'des3', 'tea' and 'idea', use " +
                "<none> to specify no encryption. " +
                "Refer to the documentation for more details on each of " +
                "these algorithms, default is: " + "<none>");
        else if (name.equalsIgnoreCase("fetch.blocksize"))
            return ("This applies only to the client/server JDBC driver. The " +
                "value specified here is the number of rows that will be sent over the " +
                "network at a time, default is: " + 100 + " rows");
        else if (name.equalsIgnoreCase("replication.enabled"))
            return ("Isreplication turned on for this database?, default is: " + true);
        else if (name.equalsIgnoreCase("max.connections"))
            return ("The maximum number of connections supported by this version " +
                "of th product, default is: " + 0);
        else if (name.equalsIgnoreCase("server.port"))
            return ("This is the network port number used by the client/server " +
                "JDBC driver, default is: " + 9092);
        else if (name.equalsIgnoreCase("bulk.size"))
            return ("This applies only to the client/server version of the JDBC " +
                "Driver. This value is the number " +
                "of network messages that should be buffered in an client-to-server " +
                "request, default is: " + 100);
        else if (name.equalsIgnoreCase("locks.maxCount"))
            return ("This is the maximum number of locks held by the database system, " +
            "default is: " + 2000);
        else if (name.equalsIgnoreCase("locks.timeout"))
            return ("This is the period of time (seconds) that a transaction will wait " +
            "for to be granted a lock on a database object., default is: " + 60);
        else if (name.equalsIgnoreCase("locale.language"))
            return ("This is the 2 letter ISO 639 language code, default is system dependent");
        else if (name.equalsIgnoreCase("locale.country"))
            return ("This is the 2 letter ISO 3166 country code , default is system dependent");
        else if (name.equalsIgnoreCase("replication.log"))
            return ("This boolean determines if replication messages are logged to a text file (true) or not (false).");
        else if (name.equalsIgnoreCase("transaction.isolationlevel"))
            return ("This string sets the transaction isolation level according to the JDBC standard transaction isolation levels.");
        else
            System.err.println("The system parameter \"" +
                name + "\" was not recognized or has no explanation at this time. Please refer to " +
                "the documentation.");
        return (null);
    }

    /**
     * Fetches whether the database is enabled for replication
     */
    public static boolean getPropertiesReplicationEnabled()
    {
        return (m_ReplicationEnabled);
    }

    /**
     * Enables or disables replication for the database
     */
    public static void setPropertiesReplicationEnabled(boolean enable)
    {
        m_ReplicationEnabled = enable;
    }

    /**
     * Fetches the amount of time (in seconds) between each
     * time the database needs to write a check point to the log file.
     */
    public static int getPropertiesCacheCheckPointInterval()
    {
        return (m_CheckPointInterval);
    }

    /**
     * Sets the amount of time (in seconds) between each
     * time the database needs to write a check point to the log file
     */
    public static void setPropertiesCacheCheckPointInterval(int value)
    {
        // The value is in seconds, matching the "(seconds)" text in getPropertyDescription.
        m_CheckPointInterval = value;
    }

    /**
     * Loads the properties of the PointBase Database
     */
    public static void loadProperties(File file)
    {
        // Declared outside the try so the NoSuchElementException handler can print the line that
        // failed.
        String line=null;

        // The reader is closed however the load ends.
        try (BufferedReader propFile = new BufferedReader(
                new FileReader(file)))
        {

            while ((line = propFile.readLine()) != null)
            {
                // Only lines containing '=' are read. Lines starting with '#' or ';' are comments.
                // Leading blanks are not trimmed before this check, so an indented "#" line that
                // contains '=' is still parsed.
                if ((line.indexOf('=') == -1) ||
                    (line.startsWith("#") == true) ||
                    (line.startsWith(";") == true))
                    continue;

                // The delimiter is '=' with empty tokens dropped. For "a = b" the key is "a" and
                // the value is "b". For "a=b=c" only "b" is taken. For "a=" or "=b" the second
                // nextToken throws NoSuchElementException.
                StringTokenizer tokens =
                    new StringTokenizer(line, "=", false);

                String key = tokens.nextToken().trim();
                String value = tokens.nextToken().trim();

                // Any exception ends the whole load, including the NumberFormatException from a
                // non-numeric value, which reaches the generic catch. Lines already applied keep
                // their values; later lines are never read.
                setProperty(key, value);
            }
        }
        catch (FileNotFoundException e)
        {
            // no properties file: the default values are kept
        }
        catch (IOException e)
        {
            System.err.println("I/O Error: " + e.toString());
        }
        catch (NoSuchElementException e)
        {
            System.err.println("Error (No such Element) parsing line: " +
                line );
        }
        catch (Exception e)
        {
            System.err.println(e);
        }
    }

    public static int getPropertiesTransactionIsolationLevel()
    {
        // Matching ignores case and surrounding blanks: " transaction_read_committed " is
        // accepted. A null stored value throws NullPointerException.
        String lvl = m_strTransactionIsolationLevel.
            toUpperCase().trim();

        if (lvl.equals("TRANSACTION_READ_COMMITTED") == true)
            return (java.sql.Connection.TRANSACTION_READ_COMMITTED);
        if (lvl.equals("TRANSACTION_READ_UNCOMMITTED") == true)
            return (java.sql.Connection.TRANSACTION_READ_UNCOMMITTED);
        if (lvl.equals("TRANSACTION_REPEATABLE_READ") == true)
            return (java.sql.Connection.TRANSACTION_REPEATABLE_READ);
        if (lvl.equals("TRANSACTION_SERIALIZABLE") == true)
            return (java.sql.Connection.TRANSACTION_SERIALIZABLE);
        // TRANSACTION_NONE is a known JDBC level but is mapped to SERIALIZABLE with a warning on
        // standard output. Unrecognised text gets the same fallback with a different message, so
        // this method never returns TRANSACTION_NONE.
        if (lvl.equals("TRANSACTION_NONE") == true)
        {
            System.out.println();
            System.out.println("Warning - the transaction level: " + lvl +
                " is not supported.  Defaulting to TRANSACTION_SERIALIZABLE.");
            return (java.sql.Connection.TRANSACTION_SERIALIZABLE);
        }

        System.out.println();
        System.out.println("Warning - the transaction level: " + lvl +
            " is not recognised.  Defaulting to TRANSACTION_SERIALIZABLE.");
        return (java.sql.Connection.TRANSACTION_SERIALIZABLE);
    }

    /**
     * The text is stored as given and checked only when it is read, so bad text produces a warning
     * on each call to the getter, not here.
     */
    public static void setPropertiesTransactionIsolationLevel(String value)
    {
        m_strTransactionIsolationLevel = value;
    }

    public static int getPropertyNetPort()
    {
        return (m_NetPort);
    }

    public static void setPropertyNetPort(int port)
    {
        // The port is stored without a range check. Ports lie between 0 and 65535, and the default
        // is 9092.
        m_NetPort = port;
    }

    public static void saveProperties(File file) throws IOException
    {
        PrintWriter pFile = new PrintWriter(
            new BufferedWriter(
                new FileWriter(file)));

        Object[] list = getPropertyList();

        // Separator entries and keys for which getProperty returns null are skipped, so the file
        // holds one "key=value" line per listed property with a value. Each value is written
        // through toString(), in the form loadProperties reads back.
        for (int i = 0; i < list.length; i++)
        {
            if (list[i] == null)
                continue;

            String key = (String)((Object[])list[i])[0];
            Object value = dbgaProperties.getProperty(key);

            if (value == null)
                continue;

            pFile.println(key + "=" + value.toString());
        }

        // FileWriter truncates an existing file when the writer is opened. The output is flushed
        // only here, so an exception before this line can leave the file empty or partly written.
        // A PrintWriter keeps its write errors to itself, so they are asked for and thrown.
        pFile.close();
        if (pFile.checkError())
            throw new IOException("Error writing " + file);
    }

    /**
     * Fetches the maximum number of pages to cache
     */
    public static int getPropertiesCacheSize()
    {
        return (m_CacheSize);
    }

    /**
     * Sets the cache size
     */
    public static void setPropertiesCacheSize(int size)
    {
        // The value is the number of pages held in memory. With the default page size of 4096
        // bytes, 511 pages take 511 × 4096 = 2,093,056 bytes.
        m_CacheSize = size;
    }

    public static int getPropertyBulkModeSize()
    {
        return (m_BulkModeBufferSize);
    }

    public static void setPropertyBulkModeSize(int size)
    {
        m_BulkModeBufferSize = size;
    }

    /**
     * Fetches the pathname for the PointBase docs
     */
    public static String getPropertiesDocsHome()
    {
        return (m_strDocsHome);
    }

    /**
     * Sets the pathname for the PointBase docs
     */
    public static void setPropertiesDocsHome(String string)
    {
        // Same rule as for the database home: missing directories are created, and the path is
        // stored whether or not creation succeeded.
        File file = new File(string);
        if (file.exists() == false)
        {
            file.mkdirs();
        }
        m_strDocsHome = string;
    }

    /**
     * Fetches the encryption key used to encrypt the database.
     */
    public static String getPropertiesKeyDatabaseEncryption()
    {
        // Returns the stored key as is; it is null until a key is set, as there is no built-in key.
        return (m_strDatabaseKey);
    }

    /**
     * Sets the encryption key that will be used to encrypt the
     * database.
     */
    public static void setPropertiesKeyDatabaseEncryption(String key)
    {
        m_strDatabaseKey = key;
    }

    /**
     * Fetches the country code for the locale used by the database
     */
    public static String getPropertiesLocaleCountry()
    {
        // As with the language, null passes through and other values are lower-cased: "US" reads
        // back as "us".
        if (m_strLocaleCountry == null)
            return null;

        return (m_strLocaleCountry.toLowerCase());
    }

    /**
     * Sets the country code for the locale used by the database
     */
    public static void setPropertiesLocaleCountry(String string)
    {
        m_strLocaleCountry = string;
    }

    /**
     * Fetches whether NULLS appear first or last in an
     * ORDER BY in ASCENDING order
     */
    public static boolean getPropertiesNullsSortHigh()
    {
        return (m_NullsHigh);
    }

    /**
     * Sets whether NULLS should appear last (true) or first (false)
     * in an ORDER BY in ASCENDING order
     */
    public static void setPropertiesNullsSortHigh(boolean state)
    {
        // true places NULLs last in an ascending ORDER BY, false places them first.
        m_NullsHigh = state;
    }

    /**
     * Fetches whether security is enabled on the database (true)
     * or disabled (false) for the database
     */
    public static boolean getPropertiesSecurityEnabled()
    {
        return m_SecurityEnabled;
    }

    /**
     * Enables or disables security on the database
     * for the database
     */
    public static void setPropertiesSecurityEnabled(boolean enable)
    {
        m_SecurityEnabled = enable;
    }
}
