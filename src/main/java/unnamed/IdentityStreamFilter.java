/*
 * A stream filter that changes nothing: wrapped streams and encoded or decoded arrays are the very
 * objects passed in, not copies. One shared instance, built in the static initializer, is what
 * getInstance returns.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public class IdentityStreamFilter extends StreamFilter {
    private static final IdentityStreamFilter INSTANCE;

    public static IdentityStreamFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public OutputStream wrapOutput(OutputStream stream) {
        return stream;
    }

    @Override
    public InputStream wrapInput(InputStream stream) {
        return stream;
    }

    @Override
    public byte[] encode(byte[] bytes) {
        return bytes;
    }

    @Override
    public byte[] decode(byte[] bytes) {
        return bytes;
    }

    static {
        INSTANCE = new IdentityStreamFilter();
    }
}
