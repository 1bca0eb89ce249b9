package com.taldevex.crypto;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts what a cryptoEncryptedOutputStream with the same key wrote; it never reads more bytes
 * than it is asked for.
 */
public class cryptoEncryptedInputStream extends FilterInputStream {

    private cryptoCipher m_Cipher;

    public cryptoEncryptedInputStream(cryptoCipher p_Cipher, InputStream p_In)
    {
        super(p_In);
        m_Cipher = p_Cipher;
    }

    public int read() throws IOException
    {
        // End of stream (-1) is returned as is and uses no key byte.
        int l_byte = in.read();
        return (l_byte < 0) ? l_byte : (l_byte ^ m_Cipher.nextKeyByte());
    }

    public int read(byte[] p_Bytes, int p_Offset, int p_Length) throws IOException
    {
        // Only bytes actually read are decrypted, so the key stream advances by exactly l_read; a
        // -1 return skips the loop.
        int l_read = in.read(p_Bytes, p_Offset, p_Length);
        for (int i = 0; i < l_read; i++)
            p_Bytes[p_Offset + i] ^= m_Cipher.nextKeyByte();
        return l_read;
    }

} //end of class cryptoEncryptedInputStream
