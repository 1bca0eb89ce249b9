package com.taldevex.file;

import com.taldevex.dbga.dbgaProperties;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class fileTempFile extends fileGenericFile {

	private File m_File;

	private static Random m_Random = new Random(System.currentTimeMillis());

	public fileTempFile(File netFile, String mode) throws IOException {

		super(netFile, mode);
		m_File = netFile;

	}

	/**
	 * Picks a random name under the database home and draws again while a file of that name
	 * already exists.
	 */
	public static File constructFile(String prefix) {

		File dbFile = null;
		String dbFileName = dbgaProperties.getPropertiesDatabaseHome();

		boolean found = true;

		// checks if that file was there before. If yes, we'll want
		// to get a new name if constructed.

		for (; found;) {

			// nextInt may be negative, so a name can hold a minus sign, e.g. prefix "srt" gives
			// "srt-12345.tmp".
			dbFile = new File(dbFileName, new StringBuffer().append(prefix).append(Integer.toString(m_Random.nextInt())).append(".tmp").toString());

			// Only checks for existence, so another process could still create the same name
			// before it is opened.
			found = dbFile.exists();

		}

		return dbFile;

	}

	public File getFile() {
		return m_File;
	}

}
