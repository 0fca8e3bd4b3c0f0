package unnamed;

import java.io.File;

/**
 * Where the external ffmpeg program is: the first executable of that name on the PATH, or the bare
 * name (which the process builder then looks up itself) when none is found there.
 */
public final class Ffmpeg {

    private Ffmpeg() {
    }

    public static String getExecutablePath() {
        final String name = PlatformUtil.isWindows() ? "ffmpeg.exe" : "ffmpeg";
        final String path = System.getenv("PATH");
        if (path != null) {
            for (final String dir : path.split(File.pathSeparator)) {
                if (dir.isEmpty()) {
                    continue;
                }
                final File candidate = new File(dir, name);
                if (candidate.isFile() && candidate.canExecute()) {
                    return candidate.getAbsolutePath();
                }
            }
        }
        return name;
    }
}
