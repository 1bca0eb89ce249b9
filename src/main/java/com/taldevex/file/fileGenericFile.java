/*
 * Opens a random access file while keeping the File it was opened on, and builds paths under the
 * database home directory that dbgaProperties supplies.
 */
package com.taldevex.file;

import com.taldevex.dbga.dbgaProperties;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class fileGenericFile extends RandomAccessFile {


	private File m_File;

	/**
	 * static method getHomeDir()
	 *
	 * returns the directory where the database files reside
	 *
	 */
	public static File getHomeDir() {
		return new File(getHomeDirName());
	}

	public fileGenericFile(File netFile, String mode) throws IOException {

		super(netFile, mode);
		m_File = netFile;

	}

	public static File constructFile(String prefix, String suffix) {

		// The name is prefix plus suffix, lowercased, so "Emp" and ".DAT" give "emp.dat" in the
		// home directory; nothing is created on disk.
		File dbFile = new File(getHomeDirName(), new StringBuffer().append(prefix).append(suffix).toString().toLowerCase());

		return dbFile;

	}


	public static String getHomeDirName() {

		return (dbgaProperties.getPropertiesDatabaseHome());

	}


	public File getFile() {
		return m_File;
	}

}
