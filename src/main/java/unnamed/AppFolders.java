package unnamed;

import java.io.File;

/**
 * The folders the application keeps its files in, as the platform's paths ({@link PlatformPaths})
 * give them.
 */
public final class AppFolders {
    private AppFolders() {
    }

    /** The folder the application caches derived files in (compiled programs among them). */
    public static File getCacheFolder() {
        return PlatformPaths.getInstance().getCacheDir();
    }
}
