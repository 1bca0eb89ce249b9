package com.taldevex.net;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.Serializable;

/**
 * An InputStream that carries the number of bytes it holds.
 */
public class netLengthedInputStream extends FilterInputStream implements
		Serializable {
	/**
	 * The number of bytes.
	 */
	private int m_Length;

	/**
	 * The length is supplied by the caller and is not checked against the bytes the wrapped stream
	 * actually holds.
	 */
	public netLengthedInputStream(InputStream is, int length) {
		super(is);
		m_Length = length;
	}

	public int getLength() {
		return m_Length;
	}
}
