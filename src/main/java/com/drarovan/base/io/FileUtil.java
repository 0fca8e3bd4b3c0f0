package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers: reading and writing whole texts, names, paths and temporary files.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static String readString(final File file, final Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    public static void writeString(final String text, final File file, final Charset charset, final FileWriteMode mode)
        throws IOException {
        final byte[] bytes = text.getBytes(charset);
        if (mode == FileWriteMode.REPLACE) {
            Files.write(file.toPath(), bytes);
            return;
        }
        final File parent = file.getAbsoluteFile().getParentFile();
        final File temp = File.createTempFile(file.getName(), ".tmp", parent);
        try {
            Files.write(temp.toPath(), bytes);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } finally {
            Files.deleteIfExists(temp.toPath());
        }
    }

    public static void writeText(final String text, final File file, final Charset charset, final FileOptions options)
        throws IOException {
        writeString(text, file, charset, FileWriteMode.DEFAULT);
    }

    public static File createTempFile(final String prefix, final String suffix) throws IOException {
        final File file = File.createTempFile(prefix, suffix);
        file.deleteOnExit();
        return file;
    }

    /**
     * The folder's entries; empty (never null) when it isn't a folder or can't be read.
     */
    public static File[] listFiles(final File folder) {
        final File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * A key that is the same for every path to the same file.
     */
    public static String getIdentifier(final File file) {
        return normalize(file).getPath();
    }

    public static File normalize(final File file) {
        return file.toPath().toAbsolutePath().normalize().toFile();
    }

    /**
     * The real path of the file at the path: absolute, with symbolic links followed; a file that
     * doesn't exist has no links to follow and gives its absolute, normalized path.
     */
    public static String toRealPath(final String path) {
        final File file = new File(path);
        try {
            return file.toPath().toRealPath().toString();
        } catch (final IOException e) {
            return normalize(file).getPath();
        }
    }

    /**
     * The name without its extension, for example "song" for "song.bwproject".
     */
    public static String getBaseName(final File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /**
     * The extension of the name, for example "dawproject" for "song.dawproject"; "" for a name
     * without one.
     */
    public static String getExtension(final File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot <= 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The path without the extension of its last name, for example "x/y/a" for "x/y/a.wav"; a path
     * whose last name has no extension is returned whole.
     */
    public static String removeExtension(final String path) {
        final int dot = path.lastIndexOf('.');
        return dot <= path.lastIndexOf('/') + 1 ? path : path.substring(0, dot);
    }

    /**
     * The last name of a path written with '/' between names, for example "a.wav" for "x/y/a.wav".
     */
    public static String getFileName(final String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The file at a path written with '/' between names, from inside the folder.
     */
    public static File resolve(final File folder, final String relativePath) {
        return new File(folder, relativePath.replace('/', File.separatorChar));
    }

    public static boolean isInside(final File folder, final File file) {
        return DirectoryUtil.isInside(folder, file);
    }

    public static void deleteDirectory(final File folder) throws CouldNotDeleteDirectoryException {
        DirectoryUtil.deleteDirectory(folder);
    }

    /**
     * The path of the file from inside the folder, with '/' between names.
     */
    public static String relativePath(final File folder, final File file) {
        return normalize(folder).toPath().relativize(normalize(file).toPath()).toString().replace(File.separatorChar, '/');
    }
}
