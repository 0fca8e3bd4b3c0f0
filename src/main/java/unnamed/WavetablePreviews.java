package unnamed;

import java.io.File;

/**
 * Where the rendered previews of wavetables are kept.
 */
public final class WavetablePreviews {
    private static volatile File directory;

    private WavetablePreviews() {
    }

    public static void setDirectory(File dir) {
        directory = dir;
    }

    public static File getDirectory() {
        return directory;
    }
}
