package unnamed;

import com.drarovan.base.io.FileHandle;

import java.io.IOException;

/**
 * Base of the readers that read one object from a file for a task (an imported value, a resource
 * folder, a file's metadata); the callbacks say where the task's work runs. A reader gives one of
 * the read steps read, readObject or importFile: each step reads through the next, so whichever
 * one the reader gives is the one used.
 */
public abstract class FileReadTask {
    private final TaskCallbacks callbacks;
    private final boolean filtered;
    private final int maxDuration;

    protected FileReadTask(final TaskCallbacks callbacks, final boolean filtered, final int maxDuration) {
        this.callbacks = callbacks;
        this.filtered = filtered;
        this.maxDuration = maxDuration;
    }

    public TaskCallbacks getCallbacks() {
        return callbacks;
    }

    /** True when the reader drops what it doesn't support (see isSupportedObject). */
    public boolean isFiltered() {
        return filtered;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * Reads the file's object; a filtering reader gives null for an object it doesn't support.
     */
    public Object readFile(final FileHandle file) throws IOException {
        final Object result = read(file);
        if (filtered && !isSupportedObject(result)) {
            return null;
        }
        return result;
    }

    protected Object read(final FileHandle file) throws IOException {
        return readObject(file);
    }

    protected Object readObject(final FileHandle file) throws IOException {
        return importFile(file);
    }

    protected Object importFile(final FileHandle file) throws IOException {
        return read(file);
    }

    /** Whether the object read is one the reader supports: by default, any object it could read. */
    protected boolean isSupportedObject(final Object result) {
        return result != null;
    }
}
