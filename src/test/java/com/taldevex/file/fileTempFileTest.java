/*
 * Points the database home at a temporary folder for each test. The tests check that temp file
 * names are new and placed under that home, that a temp-file input stream deletes its file on
 * close, and that generic file names are lower-cased.
 */
package com.taldevex.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.taldevex.dbga.dbgaProperties;

public class fileTempFileTest {

    @Rule
    public TemporaryFolder m_Folder = new TemporaryFolder();
    private String m_Home;

    @Before
    public void setHome() {
        // The home is a static setting, so its previous value is saved here and put back after
        // each test.
        m_Home = dbgaProperties.getPropertiesDatabaseHome();
        dbgaProperties.setPropertiesDatabaseHome(m_Folder.getRoot().getPath());
    }

    @After
    public void restoreHome() {
        dbgaProperties.setPropertiesDatabaseHome(m_Home);
    }

    @Test
    public void tempFileIsNewUnderDatabaseHomeAndGoneWhenItsStreamCloses() throws Exception {
        File l_first = fileTempFile.constructFile("net");
        assertEquals(m_Folder.getRoot(), l_first.getParentFile());
        assertTrue(l_first.getName().startsWith("net") && l_first.getName().endsWith(".tmp"));
        assertFalse(l_first.exists());
        try (FileOutputStream l_out = new FileOutputStream(l_first)) {
            l_out.write(new byte[] {1, 2, 3});
        }
        // Once the first file exists on disk, the next name handed out must be different from it.
        assertNotEquals(l_first, fileTempFile.constructFile("net"));

        fileTempFileInputStream l_in = new fileTempFileInputStream(l_first);
        assertEquals(1, l_in.read());
        l_in.close();
        assertFalse(l_first.exists());
        // A second close must not throw, even though the file is already gone.
        l_in.close();
    }

    @Test
    public void genericFileNameIsLowerCased() {
        // Both the name and the extension are lower-cased before being joined under the database
        // home.
        assertEquals(new File(m_Folder.getRoot(), "dbase.dat"), fileGenericFile.constructFile("DBase", ".DAT"));
    }
}
