package unnamed;

import com.drarovan.base.io.DirectoryHandle;

import java.io.File;
import java.io.IOException;

/**
 * The result of a check about a path that is there: the file, the type it was expected as and,
 * where given, the stack of the place the check was made. Each kind of check says what it found.
 * <p>
 * The test runner's widgets show such a result with buttons to open the file (see TestCheckWidget,
 * which finds it among the test results), so it is kept free of any base class of its own.
 */
public abstract class FileExistsException {

    private final File file;
    private final PathType expectedType;
    private final StackTraceElement[] callStack;

    protected FileExistsException(final File file, final PathType expectedType, final StackTraceElement[] callStack) {
        this.file = file;
        this.expectedType = expectedType;
        this.callStack = callStack;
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

    /**
     * Where the check was made, or null where it was not recorded.
     */
    public StackTraceElement[] getCallStack() {
        return callStack;
    }

    protected abstract CheckResult getCheckResult();

    public abstract ValidationStatus getStatus();

    public boolean isValid() {
        return getStatus() == ValidationStatus.ALL_GOOD;
    }
}
