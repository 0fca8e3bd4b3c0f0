package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns an error into the text of its stack trace.
 */
public interface StackTraceFormatter {
    /** The text printStackTrace writes. */
    StackTraceFormatter DEFAULT = error -> {
        final StringWriter text = new StringWriter();
        error.printStackTrace(new PrintWriter(text));
        return text.toString();
    };

    String format(Throwable error);
}
