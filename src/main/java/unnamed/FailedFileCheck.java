package unnamed;

/**
 * The result of a file check, made where the check failed. Negated, the failure was expected, so it is no failure;
 * strict checks say so when written.
 */
public abstract class FailedFileCheck implements Condition {

    private final boolean negated;
    private final boolean strict;
    private final StackTraceElement[] stackTrace;

    protected FailedFileCheck(final boolean negated, final boolean strict, final StackTraceElement[] stackTrace) {
        this.negated = negated;
        this.strict = strict;
        this.stackTrace = stackTrace;
    }

    /**
     * Where the check was made.
     */
    public StackTraceElement[] getStackTrace() {
        return stackTrace;
    }

    @Override
    public boolean holds() {
        return !negated;
    }

    /**
     * " (strict)" for a strict check, else nothing.
     */
    protected String strictNote() {
        return strict ? " (strict)" : "";
    }
}
