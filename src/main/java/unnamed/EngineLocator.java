package unnamed;

import java.io.File;

/**
 * Finds the audio engine's executable of this machine's installation, in the build
 * configuration asked for.
 */
public final class EngineLocator {

    private static final EngineLocator INSTANCE = new EngineLocator();

    private EngineLocator() {
    }

    public static EngineLocator getInstance() {
        return INSTANCE;
    }

    public File getEngineExecutable(final ContentType2 contentType) {
        return PlatformPaths.getInstance().getPackageFile(CpuArch.detect(), Installation.detect(), contentType);
    }
}
