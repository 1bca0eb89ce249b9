/*
 * Checks that netJDBCPrimitives writes a value to bytes and reads it back. An ArrayList of a
 * String and a Character must come back equal, while a File fails with an IOException whose
 * message names InvalidClassException.
 */
package com.taldevex.net;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class netJDBCPrimitivesTest {

    /**
     * One instance both writes and reads, through an in-memory byte array, with no socket in
     * between.
     */
    private static Object sendAndRead(Object p_Value) throws IOException {
        netJDBCPrimitives l_wire = new netJDBCPrimitives();
        ByteArrayOutputStream l_bytes = new ByteArrayOutputStream();
        l_wire.writeObject(new DataOutputStream(l_bytes), p_Value);
        return l_wire.readObject(new DataInputStream(new ByteArrayInputStream(l_bytes.toByteArray())));
    }

    @Test
    public void serializedValuesReadBackOnlyWhenMadeOfPlatformValueClasses() throws Exception {
        ArrayList l_list = new ArrayList(Arrays.asList("a", Character.valueOf('b')));
        assertEquals(l_list, sendAndRead(l_list));
        try {
            sendAndRead(new File("x"));
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage().contains("InvalidClassException"));
        }
    }
}
