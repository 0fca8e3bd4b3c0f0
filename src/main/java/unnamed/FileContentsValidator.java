package unnamed;

import java.io.File;

/**
 * The result of a check that two files hold the same content, made where they don't. Negated,
 * a difference was expected, so it is no failure.
 */
public class FileContentsValidator extends FailedFileCheck {

    private final String description;
    private final File expected;
    private final File actual;

    public FileContentsValidator(final String description, final File expected, final File actual,
        final boolean negated, final boolean strict, final StackTraceElement[] stackTrace) {
        super(negated, strict, stackTrace);
        this.description = description;
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public String toString() {
        return description + ": " + actual.getPath() + " differs from " + expected.getPath() + strictNote();
    }
}
