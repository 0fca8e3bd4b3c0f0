/*
 * Writes a string, an int, a boolean and a byte through ProtocolWriter into an in-memory buffer,
 * then reads them back through ProtocolReader in the same order and with the same types they were
 * written.
 */
package com.drarovan.base.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class ProtocolTest {

    @Test
    void readerReadsWhatTheWriterSent() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final ProtocolWriter writer = ProtocolWriter.create(bytes);
        // The ë checks that string encoding keeps characters outside ASCII across the round trip.
        writer.write("Tëst");
        writer.write(17);
        writer.write(true);
        writer.write((byte) 4);
        writer.flush();

        final ProtocolReader reader = ProtocolReader.create(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals("Tëst", reader.readString());
        assertEquals(17, reader.readInt());
        assertTrue(reader.readBoolean());
        assertEquals(4, reader.readByte());
    }
}
