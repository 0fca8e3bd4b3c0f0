package com.drarovan.nitro;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The form a device's Nitro source takes inside the project file: source text as its UTF-8 bytes,
 * and the marshalled binary form as its own bytes.
 */
public class SourceCodec {

    /**
     * A copy of the marshalled bytes, so later changes to the given array don't reach the stored
     * form.
     */
    public byte[] encodeBytes(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public byte[] encodeText(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Bytes that are no valid UTF-8 fail with a CharacterCodingException.
     */
    public String decodeText(byte[] bytes) throws IOException {
        return StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString();
    }
}
