package unnamed;

import java.io.File;

/**
 * Where the rendered previews of curves are kept, one file per curve.
 */
public final class CurvePreviews {
    private static volatile File directory;

    private CurvePreviews() {
    }

    public static void setDirectory(File dir) {
        directory = dir;
    }

    public static File getDirectory() {
        return directory;
    }

    /**
     * The preview file of the curve with the given id.
     */
    public static File fileFor(String id) {
        return new File(directory, id);
    }
}
