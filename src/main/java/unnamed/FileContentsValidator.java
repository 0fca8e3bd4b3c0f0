package unnamed;

import java.io.File;

/**
 * The result of a check that two files hold the same content, made where they don't. Negated,
 * a difference was expected, so it is no failure.
 */
public class FileContentsValidator implements Condition {

    private final String description;
    private final File expected;
    private final File actual;
    private final boolean negated;
    private final boolean strict;
    private final StackTraceElement[] stackTrace;

    public FileContentsValidator(final String description, final File expected, final File actual,
        final boolean negated, final boolean strict, final StackTraceElement[] stackTrace) {
        this.description = description;
        this.expected = expected;
        this.actual = actual;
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

    @Override
    public String toString() {
        return description + ": " + actual.getPath() + " differs from " + expected.getPath() + (strict ? " (strict)" : "");
    }
}
