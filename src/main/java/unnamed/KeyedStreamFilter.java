package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The stored form of sources that the program keeps encoded with a key. This build reads and
 * writes plain sources only: every use of this filter fails with an IOException saying so.
 */
public class KeyedStreamFilter extends StreamFilter {
    private final byte[] key;
    private final int offset;

    public KeyedStreamFilter(byte[] key, int offset) {
        this.key = key;
        this.offset = offset;
    }

    private IOException refused() {
        return new IOException("Encoded sources are not supported (filter at offset " + offset
                + ", key of " + (key == null ? 0 : key.length) + " bytes); use plain source");
    }

    @Override
    public OutputStream wrapOutput(OutputStream stream) throws IOException {
        throw refused();
    }

    @Override
    public InputStream wrapInput(InputStream stream) throws IOException {
        throw refused();
    }

    @Override
    public byte[] encode(byte[] bytes) throws IOException {
        throw refused();
    }

    @Override
    public byte[] decode(byte[] bytes) throws IOException {
        throw refused();
    }
}
