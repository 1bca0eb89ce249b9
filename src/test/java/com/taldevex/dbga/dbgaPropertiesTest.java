/*
 * Exercises dbgaProperties' static settings: loading a key=value file, setting and reading values
 * by key, saving and reloading, and describing a key. The settings are shared by all tests, so
 * restore resets every value a test may change after each one. Tests rely on those values, such as
 * 100 for both sizes.
 */
package com.taldevex.dbga;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class dbgaPropertiesTest {

    @Rule
    public TemporaryFolder m_Folder = new TemporaryFolder();

    @After
    public void restore() {
        dbgaProperties.setPropertyFetchBlockSize(100);
        dbgaProperties.setPropertyBulkModeSize(100);
        dbgaProperties.setPropertyNetPort(9092);
        dbgaProperties.setPropertiesTransactionIsolationLevel("TRANSACTION_SERIALIZABLE");
        dbgaProperties.setPropertiesNullsSortHigh(true);
        dbgaProperties.setPropertiesReplicationEnabled(true);
    }

    private File write(String p_Text) throws Exception {
        File l_file = m_Folder.newFile();
        try (FileWriter l_writer = new FileWriter(l_file)) {
            l_writer.write(p_Text);
        }
        return l_file;
    }

    @Test
    public void loadPropertiesReadsKeysSkipsCommentsAndMapsValues() throws Exception {
        File l_home = new File(m_Folder.getRoot(), "home");
        // The file has a # line and a ; line that must be skipped, a line with no '=', spaces
        // around keys and values, booleans in mixed case such as off and Yes, and a lower-case
        // isolation level padded with spaces.
        dbgaProperties.loadProperties(write(
            "# server.port=1\n; bulk.size=2\nno equals sign here\n" +
            "server.port = 9555\nfetch.blocksize=7\nbulk.size=33\n" +
            "sort.ascending_high=off\nreplication.enabled=Yes\n" +
            "transaction.isolationlevel= transaction_read_committed \n" +
            "database.home=" + l_home.getPath() + "\n"));
        assertEquals(9555, dbgaProperties.getPropertyNetPort());
        assertEquals(7, dbgaProperties.getPropertyFetchBlockSize());
        assertEquals(33, dbgaProperties.getPropertyBulkModeSize());
        assertFalse(dbgaProperties.getPropertiesNullsSortHigh());
        assertTrue(dbgaProperties.getPropertiesReplicationEnabled());
        assertEquals(Connection.TRANSACTION_READ_COMMITTED, dbgaProperties.getPropertiesTransactionIsolationLevel());
        assertEquals(l_home.getPath(), dbgaProperties.getPropertiesDatabaseHome());
        // The home directory does not exist before loading, so loading database.home must create
        // it.
        assertTrue(l_home.isDirectory());
    }

    @Test
    public void loadPropertiesStopsAtABadLineAndKeepsWhatCameBefore() throws Exception {
        // bulk.size=lots cannot be read, so loading stops there. The port from the line before is
        // kept, but fetch.blocksize stays at 100 even though its own line is valid.
        dbgaProperties.loadProperties(write("server.port=9444\nbulk.size=lots\nfetch.blocksize=5\n"));
        assertEquals(9444, dbgaProperties.getPropertyNetPort());
        assertEquals(100, dbgaProperties.getPropertyBulkModeSize());
        assertEquals(100, dbgaProperties.getPropertyFetchBlockSize());
        // A missing file raises no exception and changes no value.
        dbgaProperties.loadProperties(new File(m_Folder.getRoot(), "missing.ini"));
        assertEquals(9444, dbgaProperties.getPropertyNetPort());
    }

    @Test
    public void setAndGetPropertyByKey() {
        // Keys are matched without regard to case, so the upper-case key sets the value that the
        // lower-case key reads.
        assertTrue(dbgaProperties.setProperty("FETCH.BLOCKSIZE", "12"));
        assertEquals(Integer.valueOf(12), dbgaProperties.getProperty("fetch.blocksize"));
        assertTrue(dbgaProperties.setProperty("sort.ascending_high", "disabled"));
        assertEquals(Boolean.FALSE, dbgaProperties.getProperty("sort.ascending_high"));
        // setProperty accepts TRANSACTION_NONE, yet the level read back is still the serializable
        // level that restore set.
        assertTrue(dbgaProperties.setProperty("transaction.isolationlevel", "TRANSACTION_NONE"));
        assertEquals(Integer.valueOf(Connection.TRANSACTION_SERIALIZABLE),
            dbgaProperties.getProperty("transaction.isolationlevel"));
        // A known key can read as null, as crypto.databaseKey does here. An unknown key fails to
        // set and also reads as null.
        assertNull(dbgaProperties.getProperty("crypto.databaseKey"));
        assertFalse(dbgaProperties.setProperty("no.such.key", "1"));
        assertNull(dbgaProperties.getProperty("no.such.key"));
    }

    @Test
    public void savePropertiesThenLoadPropertiesGivesTheSameValues() throws Exception {
        dbgaProperties.setPropertyNetPort(9777);
        dbgaProperties.setPropertyBulkModeSize(55);
        dbgaProperties.setPropertiesReplicationEnabled(false);
        dbgaProperties.setPropertiesDocsHome(m_Folder.newFolder("docs").getPath());
        File l_file = m_Folder.newFile();
        dbgaProperties.saveProperties(l_file);
        // Resetting to the restore values between the save and the load shows that the reloaded
        // values came from the file.
        restore();
        dbgaProperties.loadProperties(l_file);
        assertEquals(9777, dbgaProperties.getPropertyNetPort());
        assertEquals(55, dbgaProperties.getPropertyBulkModeSize());
        assertFalse(dbgaProperties.getPropertiesReplicationEnabled());
    }

    @Test
    public void getPropertyDescriptionNamesTheDefault() {
        // A description ends with the key's default, 9092 for the port; a default that depends on
        // the system is marked as such.
        assertTrue(dbgaProperties.getPropertyDescription("server.port").endsWith("default is: 9092"));
        assertTrue(dbgaProperties.getPropertyDescription("locale.language").contains("system dependent"));
        assertNull(dbgaProperties.getPropertyDescription("no.such.key"));
    }
}
