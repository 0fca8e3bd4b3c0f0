package unnamed;

import java.io.File;

/**
 * Where the rendered previews of curves are kept.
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
}
