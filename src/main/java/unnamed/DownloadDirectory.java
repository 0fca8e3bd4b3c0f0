package unnamed;

import java.io.File;

/**
 * The folder downloads go to, and the callbacks through which download tasks report.
 */
public final class DownloadDirectory {
    private static volatile File directory;
    private static volatile TaskCallbacks callbacks;

    private DownloadDirectory() {
    }

    public static void init(File dir, TaskCallbacks taskCallbacks) {
        directory = dir;
        callbacks = taskCallbacks;
    }

    public static File get() {
        return directory;
    }

    public static TaskCallbacks getCallbacks() {
        return callbacks;
    }

    /**
     * The file a download of the given name is saved as.
     */
    public static File fileFor(String name) {
        return new File(directory, name);
    }
}
