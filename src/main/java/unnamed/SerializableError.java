package unnamed;

import java.io.IOException;
import com.drarovan.base.io.BinaryReader;

/**
 * An error that can be written out and rebuilt from a binary stream: it is known by its message
 * and, where it was raised, its stack trace.
 */
public abstract class SerializableError extends Exception
{
    protected SerializableError() {
    }

    /**
     * Rebuilds the error from the stream: its message.
     */
    protected SerializableError(final BinaryReader reader, final int version) throws IOException {
        super(reader.readText());
        assert AssertUtil.check(version >= 0);
    }

    protected SerializableError(final StackTraceElement[] stackTrace) {
        setStackTrace(stackTrace);
    }

    protected SerializableError(final String message) {
        super(message);
    }
}
