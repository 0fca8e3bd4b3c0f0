package unnamed;

import java.io.File;

/**
 * Where the rendered previews of modules are kept, one file per module.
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

    /**
     * The preview file of the module with the given id.
     */
    public static File fileFor(String id) {
        return new File(directory, id);
    }
}
