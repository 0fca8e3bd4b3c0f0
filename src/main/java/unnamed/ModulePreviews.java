package unnamed;

import java.io.File;

/**
 * Where the rendered previews of modules are kept.
 */
public final class ModulePreviews {
    private static volatile File directory;

    private ModulePreviews() {
    }

    public static void setDirectory(File dir) {
        directory = dir;
    }

    public static File getDirectory() {
        return directory;
    }
}
