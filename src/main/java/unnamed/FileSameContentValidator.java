package unnamed;

import java.io.File;

/**
 * The result of a check that two files hold the same content, made where they do.
 */
public class FileSameContentValidator implements Condition {

    private final String description;
    private final File expected;
    private final File actual;

    public FileSameContentValidator(final String description, final File expected, final File actual) {
        this.description = description;
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public boolean holds() {
        return false;
    }

    @Override
    public String toString() {
        return description + ": " + actual.getPath() + " has the same content as " + expected.getPath();
    }
}
