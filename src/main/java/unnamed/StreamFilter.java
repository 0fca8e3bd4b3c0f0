package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One way of storing bytes: a filter turns plain bytes into their stored form (encode) and back
 * (decode), for whole arrays or as wrapped streams.
 */
public abstract class StreamFilter {
    public abstract OutputStream wrapOutput(OutputStream stream) throws IOException;

    public abstract InputStream wrapInput(InputStream stream) throws IOException;

    public abstract byte[] encode(byte[] bytes) throws IOException;

    public abstract byte[] decode(byte[] bytes) throws IOException;
}
