package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns the byte arrays that stand in the code for some strings into strings. The code hides those
 * strings; they are not decoded here: the bytes are taken as they are, one character per byte.
 */
public class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(final byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
