/*
 * Cuts the stack trace text another formatter makes after a set number of lines.
 */
package unnamed;

/**
 * Keeps at most a given number of lines of the text another formatter makes.
 */
public class BoundedFormatter implements StackTraceFormatter {
    private final StackTraceFormatter formatter;
    private final int maxLines;

    public BoundedFormatter(final StackTraceFormatter formatter, final int maxLines) {
        this.formatter = formatter;
        this.maxLines = maxLines;
    }

    @Override
    public String format(final Throwable error) {
        final String text = formatter.format(error);
        // Index of the last newline found; with maxLines zero or less the loop never runs and an
        // empty string results.
        int end = -1;
        for (int line = 0; line < maxLines; line++) {
            end = text.indexOf('\n', end + 1);
            if (end < 0) {
                return text;
            }
        }
        // Keeps text through the maxLines-th newline, e.g. maxLines 2 on "a\nb\nc" gives "a\nb\n";
        // text with fewer newlines was already returned whole.
        return text.substring(0, end + 1);
    }
}
