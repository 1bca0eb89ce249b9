/*
 * Reads a file and deletes it once the stream is closed, with finalize closing it if the caller
 * never does.
 */
package com.taldevex.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;

public class fileTempFileInputStream extends FileInputStream implements Serializable {

	File m_File;

	public void close() throws IOException {
		super.close();

		if (m_File != null) {
			m_File.delete();
			// Clearing the field makes a second close skip the delete.
			m_File = null;
		}
	}

	public fileTempFileInputStream(File f) throws IOException {
		super(f);
		m_File = f;
	}

	public void finalize() {
		try {
			close();
		}
		catch (IOException ignore) {
		}
	}
}
