package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;
import java.io.IOException;

/**
 * A test result that is stored and read back: its base data is the stack where it was made, one
 * text per frame. A subclass writes its own fields after the base data and reads them back in the
 * same order.
 */
public abstract class StoredTestResult implements TestResult {
    private final String[] stackFrames;

    /**
     * Reads the base data: the number of frames, then each frame.
     */
    protected StoredTestResult(final DataReader reader, final int version) throws IOException {
        assert AssertUtil.check(version >= 0);
        final int count = reader.readInt();
        this.stackFrames = new String[count];
        for (int i = 0; i < count; i++) {
            this.stackFrames[i] = reader.readString();
        }
    }

    protected StoredTestResult(final StackTraceElement[] stackTrace) {
        final StackTraceElement[] frames = stackTrace != null ? stackTrace : new StackTraceElement[0];
        this.stackFrames = new String[frames.length];
        for (int i = 0; i < frames.length; i++) {
            this.stackFrames[i] = frames[i].toString();
        }
    }

    /**
     * Writes the base data in the order the reading constructor takes it.
     */
    public void write(final DataWriter writer, final FileSerializer serializer) throws IOException {
        writer.write(this.stackFrames.length);
        for (final String frame : this.stackFrames) {
            writer.writeString(frame);
        }
    }

    @Override
    public String getStackTrace() {
        return String.join("\n", this.stackFrames);
    }

    public abstract String getKey();

    public abstract boolean isCritical();
}
