package com.drarovan.base.io;

/**
 * Parts of relative paths written with '/' between names.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The last name of the path, for example "kick.wav" for "drums/kick.wav".
     */
    public static String getName(final String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The path of the folder, for example "drums" for "drums/kick.wav"; empty for a path without
     * folder.
     */
    public static String getFolder(final String path) {
        final int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }
}
