/*
 * Implements cryptoCipher's block step as 32 TEA cycles over two big-endian 32-bit halves. The
 * cycles are keyed by four ints read from the key text after it is repeated to 16 bytes.
 */
package com.taldevex.crypto;

/**
 * The Tiny Encryption Algorithm: 64-bit blocks, a 128-bit key, 32 cycles.
 */
public class cryptoTeaCipher extends cryptoCipher {

    private static final int DELTA = 0x9E3779B9;

    private int[] m_Key = new int[4];

    public cryptoTeaCipher(String p_Key)
    {
        // keyBytes repeats the key text, so a 5-byte key fills bytes 0 to 4, 5 to 9 and 10 to 14,
        // and byte 15 gets its first byte again.
        byte[] l_bytes = keyBytes(p_Key, 16);
        for (int i = 0; i < 4; i++)
            m_Key[i] = readInt(l_bytes, 4 * i);
    }

    protected void encryptBlock(byte[] p_Block)
    {
        int l_v0 = readInt(p_Block, 0);
        int l_v1 = readInt(p_Block, 4);
        int l_sum = 0;
        // The int additions wrap modulo 2^32 as the cycle needs, and >>> shifts in zeros so the
        // sign bit does not fill the top bits.
        for (int i = 0; i < 32; i++) {
            l_sum += DELTA;
            l_v0 += ((l_v1 << 4) + m_Key[0]) ^ (l_v1 + l_sum) ^ ((l_v1 >>> 5) + m_Key[1]);
            l_v1 += ((l_v0 << 4) + m_Key[2]) ^ (l_v0 + l_sum) ^ ((l_v0 >>> 5) + m_Key[3]);
        }
        writeInt(p_Block, 0, l_v0);
        writeInt(p_Block, 4, l_v1);
    }

    private static int readInt(byte[] p_Bytes, int p_Offset)
    {
        return ((p_Bytes[p_Offset] & 0xff) << 24) | ((p_Bytes[p_Offset + 1] & 0xff) << 16)
            | ((p_Bytes[p_Offset + 2] & 0xff) << 8) | (p_Bytes[p_Offset + 3] & 0xff);
    }

    private static void writeInt(byte[] p_Bytes, int p_Offset, int p_Value)
    {
        for (int i = 0; i < 4; i++)
            p_Bytes[p_Offset + i] = (byte) (p_Value >>> (24 - 8 * i));
    }

} //end of class cryptoTeaCipher
