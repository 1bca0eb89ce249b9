package com.taldevex.crypto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A 64-bit block cipher used as a byte-stream cipher: the blocks it encrypts are a counter
 * (0, 1, 2, ...), and each byte of the stream is combined with the next byte of those blocks.
 * Both ends keyed alike produce the same key bytes, so the same call encrypts and decrypts.
 */
public abstract class cryptoCipher {

    private long m_Counter = 0;
    private byte[] m_KeyBlock = new byte[8];
    /**
     * Starting at 8 makes the first call fill a block before returning a byte.
     */
    private int m_KeyIndex = 8;

    /**
     * Encrypts the 8 bytes of p_Block in place.
     */
    protected abstract void encryptBlock(byte[] p_Block) throws IOException;

    /**
     * Gives the next byte of the key stream.
     */
    public int nextKeyByte() throws IOException
    {
        if (m_KeyIndex == m_KeyBlock.length) {
            // The counter is laid out big-endian: counter 1 gives 00 00 00 00 00 00 00 01.
            for (int i = 0; i < 8; i++)
                m_KeyBlock[i] = (byte) (m_Counter >>> (56 - 8 * i));
            // Each counter value is used once; both ends must draw the same number of key bytes to
            // stay aligned.
            m_Counter++;
            encryptBlock(m_KeyBlock);
            m_KeyIndex = 0;
        }
        // Masked to 0..255 so callers XOR with a non-negative int.
        return m_KeyBlock[m_KeyIndex++] & 0xff;
    }

    /**
     * The bytes of p_Key repeated to p_Length bytes.
     */
    protected static byte[] keyBytes(String p_Key, int p_Length)
    {
        byte[] l_key = p_Key.getBytes(StandardCharsets.UTF_8);
        byte[] l_bytes = new byte[p_Length];
        // Key "abc" stretched to 5 bytes gives a, b, c, a, b.
        for (int i = 0; i < p_Length && l_key.length > 0; i++)
            l_bytes[i] = l_key[i % l_key.length];
        return l_bytes;
    }

} //end of class cryptoCipher
