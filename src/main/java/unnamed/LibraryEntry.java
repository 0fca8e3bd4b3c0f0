package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The library's entry for one file: what the browser items and the collection toggles name when
 * they mean a file of the library. There is one entry per path.
 */
public final class LibraryEntry implements ResourceId {
    private static final Map<String, LibraryEntry> ENTRIES = new HashMap<>();

    private final String path;

    private LibraryEntry(final String path) {
        this.path = path;
    }

    /** The entry for the file at the given path, made on first use. */
    public static LibraryEntry forPath(final String path) {
        synchronized (ENTRIES) {
            return ENTRIES.computeIfAbsent(path, LibraryEntry::new);
        }
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return new File(path);
    }

    /** The name of the file. */
    public String getName() {
        return getFile().getName();
    }

    @Override
    public String toString() {
        return path;
    }
}
