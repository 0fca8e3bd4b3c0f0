package unnamed;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Where log lines go: a file, the console, or several of them.
 */
public interface LogSink {
    /**
     * Standard output; warnings and errors go to standard error.
     */
    LogSink CONSOLE = (level, module, message, error) -> print(
        level.includes(ThreadPool.WARN) ? System.err : System.out, level, module, message, error);

    void write(ThreadPool level, String module, String message, Throwable error);

    /**
     * One line "[time] LEVEL module: message", followed by the stack trace of the error if there
     * is one. The whole entry is written under the stream's lock, so entries of different threads
     * do not mix.
     */
    static void print(PrintStream out, ThreadPool level, String module, String message, Throwable error) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        synchronized (out) {
            out.println("[" + time + "] " + level + " " + module + ": " + message);
            if (error != null) {
                error.printStackTrace(out);
            }
            out.flush();
        }
    }
}
