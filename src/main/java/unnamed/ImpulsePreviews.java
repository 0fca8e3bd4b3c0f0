package unnamed;

import java.io.File;

/**
 * Where the rendered previews of impulses are kept, one file per impulse.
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

    /**
     * The preview file of the impulse with the given id.
     */
    public static File fileFor(String id) {
        return new File(directory, id);
    }
}
