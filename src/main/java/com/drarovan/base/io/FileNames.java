package com.drarovan.base.io;

import java.io.File;

/**
 * Parts of file names.
 */
public final class FileNames {

    private FileNames() {
    }

    public static String getBaseName(final File file) {
        return FileUtil.getBaseName(file);
    }

    /**
     * The extension of the path's name without the dot, or the empty string when it has none.
     */
    public static String getExtension(final String path) {
        final String name = new File(path).getName();
        final int dot = name.lastIndexOf('.');
        return dot <= 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The last name in the path, without its extension.
     */
    public static String nameOf(final String path) {
        return FileUtil.getBaseName(new File(path));
    }

    /**
     * The name as users see it: without folders and extension, for example "Bass" for
     * "Samples/Bass.wav".
     */
    public static String toDisplayName(final String name) {
        return nameOf(name);
    }

    /**
     * The name with each character a file name can't hold replaced by '_', see
     * {@link FileNameUtils#toValidFileName(String)}.
     */
    public static String sanitize(final String name) {
        return FileNameUtils.toValidFileName(name);
    }
}
