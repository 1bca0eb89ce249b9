/*
 * Checks that the encrypting output stream and the decrypting input stream give back an int, a
 * block write and a single-byte write when both ends use the same key, for TEA and for Blowfish.
 * It also checks that another key decodes to different bytes and that TEA's block step produces a
 * fixed expected block.
 */
package com.taldevex.crypto;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class cryptoStreamTest {

    private static byte[] encrypt(cryptoCipher p_Cipher, byte[] p_Plain) throws Exception {
        ByteArrayOutputStream l_bytes = new ByteArrayOutputStream();
        DataOutputStream l_out = new DataOutputStream(new cryptoEncryptedOutputStream(p_Cipher, l_bytes));
        l_out.writeInt(1234567);
        l_out.flush();
        // Bytes 0 to 2 are skipped and the other 997 go through the array write path, which XORs
        // into a new array and leaves the caller's bytes unchanged.
        l_out.write(p_Plain, 3, p_Plain.length - 3);
        l_out.write(p_Plain[0]);
        l_out.flush();
        return l_bytes.toByteArray();
    }

    private static void roundTrip(cryptoCipher p_Out, cryptoCipher p_In, cryptoCipher p_Wrong) throws Exception {
        byte[] l_plain = new byte[1000];
        // The cast wraps i * 7, so i = 40 gives 280, stored as 24, and the data is never one
        // repeated value.
        for (int i = 0; i < l_plain.length; i++)
            l_plain[i] = (byte) (i * 7);
        byte[] l_wire = encrypt(p_Out, l_plain);
        // The wire holds the 4-byte int, the 997-byte block and the one extra byte: 4 + 1000 - 2 =
        // 1002.
        assertEquals(4 + l_plain.length - 2, l_wire.length);

        DataInputStream l_in = new DataInputStream(new cryptoEncryptedInputStream(p_In, new ByteArrayInputStream(l_wire)));
        assertEquals(1234567, l_in.readInt());
        byte[] l_back = new byte[l_plain.length - 3];
        l_in.readFully(l_back);
        assertArrayEquals(Arrays.copyOfRange(l_plain, 3, l_plain.length), l_back);
        assertEquals(l_plain[0], (byte) l_in.read());
        assertEquals(-1, l_in.read());
        // Wire bytes 4 up to the last-but-one hold the encrypted block, so they must differ from
        // the plaintext they came from.
        assertFalse(Arrays.equals(Arrays.copyOfRange(l_plain, 3, l_plain.length), Arrays.copyOfRange(l_wire, 4, l_wire.length - 1)));

        DataInputStream l_wrong = new DataInputStream(new cryptoEncryptedInputStream(p_Wrong, new ByteArrayInputStream(l_wire)));
        // A cipher with another key produces another key stream, so the first four bytes decode to
        // a different int.
        assertNotEquals(1234567, l_wrong.readInt());
    }

    @Test
    public void teaStreamsGiveBackWhatWasWritten() throws Exception {
        roundTrip(new cryptoTeaCipher("MARCIA.BRADY"), new cryptoTeaCipher("MARCIA.BRADY"), new cryptoTeaCipher("OTHER.KEY"));
    }

    @Test
    public void blowfishStreamsGiveBackWhatWasWritten() throws Exception {
        roundTrip(new cryptoBlowfishCipher("-1234567"), new cryptoBlowfishCipher("-1234567"), new cryptoBlowfishCipher("7654321"));
    }

    @Test
    public void teaMatchesThePublishedTestVector() {
        // all-zero key and block
        byte[] l_block = new byte[8];
        // encryptBlock is protected, and the test can call it directly because it is in the same
        // package.
        new cryptoTeaCipher("\0").encryptBlock(l_block);
        assertArrayEquals(new byte[] {(byte) 0x41, (byte) 0xea, (byte) 0x3a, (byte) 0x0a, (byte) 0x94, (byte) 0xba, (byte) 0xa9, (byte) 0x40}, l_block);
    }
}
