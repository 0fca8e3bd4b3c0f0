package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The filters a stored form may have been written with, by index. Stored bytes start with the
 * index of the filter that wrote them; index 0 is the plain form, so bytes that start with another
 * filter's index are encoded. Plain source text never starts with such a control byte.
 */
public class FilterChain {
    private final StreamFilter[] filters;
    private final int current;

    /**
     * @param current index of the filter that encode writes with
     */
    public FilterChain(StreamFilter[] filters, int current) {
        this.filters = filters;
        this.current = current;
    }

    public boolean isEncoded(byte[] bytes) {
        if (bytes.length == 0) {
            return false;
        }
        final int index = bytes[0] & 0xff;
        return index > 0 && index < filters.length;
    }

    public byte[] encode(byte[] bytes) throws IOException {
        final byte[] body = filters[current].encode(bytes);
        final byte[] result = new byte[body.length + 1];
        result[0] = (byte) current;
        System.arraycopy(body, 0, result, 1, body.length);
        return result;
    }

    /**
     * Plain bytes come back unchanged; encoded bytes go through the filter their first byte names.
     */
    public byte[] decode(byte[] bytes) throws IOException {
        if (!isEncoded(bytes)) {
            return bytes;
        }
        return filters[bytes[0] & 0xff].decode(Arrays.copyOfRange(bytes, 1, bytes.length));
    }

    /**
     * Reads the whole stream, decodes it and gives its text (UTF-8).
     */
    public Reader openReader(InputStream input) throws IOException {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final byte[] chunk = new byte[8192];
        int count;
        while ((count = input.read(chunk)) > 0) {
            buffer.write(chunk, 0, count);
        }
        return new InputStreamReader(new java.io.ByteArrayInputStream(decode(buffer.toByteArray())), StandardCharsets.UTF_8);
    }
}
