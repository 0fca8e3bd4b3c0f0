package unnamed;

import java.io.File;

/**
 * The result of a check that a path is there as a file or folder, made where it isn't. Negated,
 * the path was expected not to be there, so its absence is no failure.
 */
public class FileExistenceValidator extends FailedFileCheck {

    private final File file;
    private final PathType expectedType;

    public FileExistenceValidator(final File file, final PathType expectedType, final boolean negated,
        final boolean strict, final StackTraceElement[] stackTrace) {
        super(negated, strict, stackTrace);
        this.file = file;
        this.expectedType = expectedType;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.getPath() + " does not exist as " + expectedType + strictNote();
    }
}
