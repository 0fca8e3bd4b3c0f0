package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Small file helpers used by the platform code.
 */
public final class FileUtilities {

    private FileUtilities() {
    }

    public static File getHomeDirectory() {
        return new File(System.getProperty("user.home"));
    }

    public static byte[] readBytes(final File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /**
     * The executable file of that name in one of the folders of the PATH, or null when there is
     * none.
     */
    public static File findExecutable(final String name) {
        final String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (final String folder : path.split(File.pathSeparator)) {
            final File candidate = new File(folder, name);
            if (candidate.isFile() && candidate.canExecute()) {
                return candidate;
            }
        }
        return null;
    }
}
