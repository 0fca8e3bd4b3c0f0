package unnamed;

/**
 * Hands the text another formatter makes to the deobfuscator (the external jar, when one is set
 * up) and gives what it returns.
 */
public class DeobfuscatingFormatter implements StackTraceFormatter {
    private final StackTraceFormatter formatter;

    public DeobfuscatingFormatter(final StackTraceFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public String format(final Throwable error) {
        return Deobfuscator.deobfuscateName(formatter.format(error));
    }
}
