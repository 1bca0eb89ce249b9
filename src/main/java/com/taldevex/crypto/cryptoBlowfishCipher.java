/*
 * Supplies the block step that cryptoCipher's key stream needs, using the runtime's Blowfish with
 * the key text repeated to 16 bytes. The cipher is set up once in encrypt mode and then reused for
 * every 8-byte counter block.
 */
package com.taldevex.crypto;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish, as the Java runtime provides it, with a 128-bit key.
 */
public class cryptoBlowfishCipher extends cryptoCipher {

    private Cipher m_Cipher;

    public cryptoBlowfishCipher(String p_Key) throws IOException
    {
        try {
            m_Cipher = Cipher.getInstance("Blowfish/ECB/NoPadding");
            m_Cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(p_Key, 16), "Blowfish"));
        } catch (GeneralSecurityException e) {
            throw new IOException(e.toString());
        }
    }

    protected void encryptBlock(byte[] p_Block) throws IOException
    {
        try {
            // With NoPadding and an 8-byte input, this encrypts exactly one block and writes it
            // back over its own input.
            m_Cipher.doFinal(p_Block, 0, p_Block.length, p_Block, 0);
        } catch (GeneralSecurityException e) {
            throw new IOException(e.toString());
        }
    }

} //end of class cryptoBlowfishCipher
