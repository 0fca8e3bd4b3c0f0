package unnamed;

import java.io.File;

/**
 * Where the rendered previews of impulses are kept.
 */
public final class ImpulsePreviews {
    private static volatile File directory;

    private ImpulsePreviews() {
    }

    public static void setDirectory(File dir) {
        directory = dir;
    }

    public static File getDirectory() {
        return directory;
    }
}
