package unnamed;

import com.drarovan.base.io.DirectoryHandle;

import java.io.File;
import java.io.IOException;

/**
 * The result of a check about a path that is there: the file, the type it was expected as and,
 * where given, the stack of the place the check was made. Each kind of check says what it found.
 */
public abstract class FileExistsException extends Exception {

    private final File file;
    private final PathType expectedType;

    protected FileExistsException(final File file, final PathType expectedType, final StackTraceElement[] stackTrace) {
        super(file.getPath());
        this.file = file;
        this.expectedType = expectedType;
        if (stackTrace != null) {
            setStackTrace(stackTrace);
        }
    }

    /**
     * The check of the given element of a folder, resolved within it.
     */
    protected FileExistsException(final DirectoryHandle parentFolder, final FileElement fileElement, final int index)
            throws IOException {
        this(fileElement.resolve(parentFolder, index), fileElement.getPathType(), null);
    }

    public File getFile() {
        return file;
    }

    public PathType getExpectedType() {
        return expectedType;
    }

    protected abstract CheckResult getCheckResult();

    public abstract ValidationStatus getStatus();

    public boolean isValid() {
        return getStatus() == ValidationStatus.ALL_GOOD;
    }
}
