package unnamed;

import java.io.File;

/**
 * Where the rendered previews of wavetables are kept, one file per wavetable.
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

    /**
     * The preview file of the wavetable with the given id.
     */
    public static File fileFor(String id) {
        return new File(directory, id);
    }
}
