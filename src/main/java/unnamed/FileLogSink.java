package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the log to a file, which each run starts afresh.
 */
public final class FileLogSink implements LogSink {
    private final PrintStream out;

    private FileLogSink(PrintStream out) {
        this.out = out;
    }

    /**
     * Opens the file for writing, emptying what an earlier run left in it.
     */
    public static FileLogSink open(File file) throws IOException {
        return new FileLogSink(new PrintStream(new FileOutputStream(file, false), true, StandardCharsets.UTF_8));
    }

    @Override
    public void write(ThreadPool level, String module, String message, Throwable error) {
        LogSink.print(this.out, level, module, message, error);
    }

    public void close() {
        this.out.close();
    }
}
