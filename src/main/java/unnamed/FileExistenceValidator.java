package unnamed;

import java.io.File;

/**
 * The result of a check that a path is there as a file or folder, made where it isn't. Negated,
 * the path was expected not to be there, so its absence is no failure.
 */
public class FileExistenceValidator implements Condition {

    private final File file;
    private final PathType expectedType;
    private final boolean negated;
    private final boolean strict;
    private final StackTraceElement[] stackTrace;

    public FileExistenceValidator(final File file, final PathType expectedType, final boolean negated,
        final boolean strict, final StackTraceElement[] stackTrace) {
        this.file = file;
        this.expectedType = expectedType;
        this.negated = negated;
        this.strict = strict;
        this.stackTrace = stackTrace;
    }

    public File getFile() {
        return file;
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
        return file.getPath() + " does not exist as " + expectedType + (strict ? " (strict)" : "");
    }
}
