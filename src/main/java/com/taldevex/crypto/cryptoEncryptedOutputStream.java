package com.taldevex.crypto;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Encrypts every byte written, byte by byte, so any number of bytes can be written and flushed.
 */
public class cryptoEncryptedOutputStream extends FilterOutputStream {

    private cryptoCipher m_Cipher;

    public cryptoEncryptedOutputStream(cryptoCipher p_Cipher, OutputStream p_Out)
    {
        super(p_Out);
        m_Cipher = p_Cipher;
    }

    public void write(int p_Byte) throws IOException
    {
        // OutputStream.write(int) keeps only the low 8 bits of the XOR.
        out.write(p_Byte ^ m_Cipher.nextKeyByte());
    }

    public void write(byte[] p_Bytes, int p_Offset, int p_Length) throws IOException
    {
        // A copy leaves the caller's array untouched; key bytes are used in write order, matching
        // the reading side.
        byte[] l_bytes = new byte[p_Length];
        for (int i = 0; i < p_Length; i++)
            l_bytes[i] = (byte) (p_Bytes[p_Offset + i] ^ m_Cipher.nextKeyByte());
        out.write(l_bytes);
    }

} //end of class cryptoEncryptedOutputStream
