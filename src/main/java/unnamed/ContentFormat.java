package unnamed;

import com.drarovan.base.io.FileLocation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * A file or folder of the local file system, as the application addresses its content: by
 * name, child and extension.
 */
public class ContentFormat implements FileLocation {
    private final File file;
    /** The holds taken by register and not yet let go by release. */
    private int holds;

    public ContentFormat(final File file) {
        this.file = file;
    }

    /**
     * The local file behind a path of a virtual file system.
     */
    public ContentFormat(final VirtualFileSystem fileSystem, final FilePath path) {
        this(fileSystem.resolveFile(path));
    }

    /**
     * The local file behind a path of a virtual file system, the path written as names separated
     * by '/'.
     */
    public ContentFormat(final VirtualFileSystem fileSystem, final String path) {
        this(fileSystem, FilePath.of(path));
    }

    public static ContentFormat of(final File file) {
        return new ContentFormat(file);
    }

    public static ContentFormat forFile(final File file) {
        return of(file);
    }

    public static ContentFormat forDirectory(final File directory) {
        return new ContentFormat(directory);
    }

    public static ContentFormat fromFile(final File file) {
        return of(file);
    }

    public static byte[] readBytes(final File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /** The contents of the file at the path. */
    public static byte[] readFile(final String path) throws IOException {
        return readBytes(new File(path));
    }

    /** A new empty file in the temporary folder, its name ending with the suffix. */
    public static ContentFormat createTemp(final String suffix) throws IOException {
        return of(Files.createTempFile("tmp", suffix).toFile());
    }

    public static ContentFormat open(final File file) {
        return of(file);
    }

    /** Writes the file's contents to the destination, over what is there. */
    public void extractTo(final File destination) throws IOException {
        Files.copy(toFile().toPath(), destination.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    public File toFile() {
        return file;
    }

    /** The file's absolute path as names separated by '/'. */
    public FilePath getFilePath() {
        return FilePath.of(file.getAbsolutePath().replace(File.separatorChar, '/'));
    }

    public Path getPath() {
        return file.toPath();
    }

    public String getName() {
        return file.getName();
    }

    public String getNameWithoutExtension() {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The part of the name after the last dot; empty when there is none.
     */
    public String getExtension() {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    public String getFullName() {
        return file.getAbsolutePath();
    }

    public File getFile() {
        return file;
    }

    public String getLocation() {
        return file.getAbsolutePath();
    }

    /** The file of the given name (or relative path) in this folder, as {@link #resolve(String)}. */
    public ContentFormat getFile(final String name) {
        return resolve(name);
    }

    public ContentFormat child(final String name) {
        return new ContentFormat(new File(file, name));
    }

    public ContentFormat resolveChild(final String name) {
        return child(name);
    }

    public ContentFormat resolve(final String relativePath) {
        return new ContentFormat(file.toPath().resolve(relativePath).toFile());
    }

    public ContentFormat resolve(final FilePath relativePath) {
        return resolve(relativePath.toString());
    }

    /**
     * When this file was last written, in milliseconds since the epoch.
     */
    public long readTimestamp() throws IOException {
        return Files.getLastModifiedTime(file.toPath()).toMillis();
    }

    /**
     * When this file was last written, in milliseconds since the epoch; 0 when it can't be read.
     */
    public long lastModified() {
        return file.lastModified();
    }

    public ContentFormat resolveSibling(final String name) {
        return new ContentFormat(file.toPath().resolveSibling(name).toFile());
    }

    public ContentFormat getParent() {
        final File parent = file.getParentFile();
        return parent != null ? new ContentFormat(parent) : null;
    }

    public boolean exists() {
        return file.exists();
    }

    public String getFileName() {
        return file.getName();
    }

    public boolean mkdirs() {
        return file.mkdirs();
    }

    public boolean canRead() {
        return file.canRead();
    }

    public boolean canWrite() {
        return file.canWrite();
    }

    public boolean isReadOnly() {
        return file.exists() && !file.canWrite();
    }

    /**
     * True when this file or folder is the other one or lies inside it.
     */
    public boolean isWithin(final ContentFormat folder) {
        return file.getAbsoluteFile().toPath().normalize().startsWith(folder.file.getAbsoluteFile().toPath().normalize());
    }

    /**
     * Copies the file over the target, replacing what is there.
     */
    public void copyTo(final File target) throws IOException {
        Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public boolean isValid() {
        return file.exists();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isFile() {
        return file.isFile();
    }

    /**
     * True when the other file or folder is this one or lies inside it.
     */
    public boolean contains(final ContentFormat other) {
        return other.isWithin(this);
    }

    /**
     * The file on disk; a local file is its own local copy.
     */
    public File getPathFile() {
        return file;
    }

    public File toLocalFile() {
        return file;
    }

    public File getLocalFile() {
        return file;
    }

    public File getFileSystemFile() {
        return file;
    }

    public String getDisplayName() {
        return file.getPath();
    }

    /** Takes a hold on the location, as a walk over its files does for each file it visits. */
    public void register() {
        holds++;
    }

    /** Lets go of a hold that register took; a location with no hold is left as it is. */
    public void release() {
        if (holds > 0) {
            holds--;
        }
    }

    /**
     * True for a file of a built-in device, modulator or grid module, told by its extension.
     */
    public boolean isCoreDevice() {
        if (!file.isFile()) {
            return false;
        }
        final String extension = getExtension();
        return extension.equals("bwdevice") || extension.equals("bwmodulator") || extension.equals("bwmodule");
    }

    /**
     * The files in this folder; an IOException when it is not a folder or cannot be read.
     */
    public List<ContentFormat> listFiles() throws IOException {
        final File[] files = file.listFiles();
        if (files == null) {
            throw new IOException("Could not list the files of " + file);
        }
        final List<ContentFormat> result = new ArrayList<>(files.length);
        for (final File child : files) {
            result.add(new ContentFormat(child));
        }
        return result;
    }

    /**
     * Walks this file or folder and all below it, handing each to the visitor.
     */
    public void walk(final java.nio.file.FileVisitor<java.nio.file.Path> visitor) throws IOException {
        Files.walkFileTree(file.toPath(), visitor);
    }

    /**
     * Walks this file or folder and all below it, following symbolic links when the link options
     * ask for it.
     */
    public void walk(final java.util.Set<LinkOption> linkOptions, final java.util.Set<VisitOption> visitOptions,
            final java.nio.file.FileVisitor<java.nio.file.Path> visitor) throws IOException {
        final java.util.Set<java.nio.file.FileVisitOption> options = linkOptions.contains(LinkOption.FOLLOW_SYMLINKS)
                ? java.util.EnumSet.of(java.nio.file.FileVisitOption.FOLLOW_LINKS)
                : java.util.EnumSet.noneOf(java.nio.file.FileVisitOption.class);
        Files.walkFileTree(file.toPath(), options, Integer.MAX_VALUE, visitor);
    }

    public void visit(final java.nio.file.FileVisitor<java.nio.file.Path> visitor) throws IOException {
        walk(visitor);
    }

    /**
     * Deletes the file, or the folder with all it holds (a cache's folder of entries); true when it
     * was there. Throws when it is still there.
     */
    public boolean delete() throws IOException {
        final File[] children = file.listFiles();
        if (children != null && !Files.isSymbolicLink(file.toPath())) {
            for (final File child : children) {
                of(child).delete();
            }
        }
        final boolean deleted = file.delete();
        if (!deleted && file.exists()) {
            throw new IOException("Could not delete " + file);
        }
        return deleted;
    }

    public void moveTo(final ContentFormat target) throws IOException {
        Files.move(file.toPath(), target.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Hands the file to the consumer, for example a cursor image for the platform to load.
     */
    public void attach(final FileConsumer consumer) throws IOException {
        if (!file.exists()) {
            throw new java.io.FileNotFoundException(file.getPath());
        }
        consumer.accept(file);
    }

    public InputStream openStream() throws IOException {
        return new FileInputStream(file);
    }

    /**
     * Reads the file: null when the attributes ask to check for a modification and its bytes are
     * the data already had (the content did not change), else its content.
     */
    public LoadResult open(final FileAttributeSet attributes, final byte[] data) throws IOException {
        final byte[] bytes = readBytes();
        if (attributes.isCheckModified() && data != null && java.util.Arrays.equals(bytes, data)) {
            return null;
        }
        return new LoadResult() {
            @Override
            public InputStream getStream() {
                return new java.io.ByteArrayInputStream(bytes);
            }

            @Override
            public byte[] getData() {
                return bytes;
            }
        };
    }

    public byte[] readBytes() throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /**
     * The folder as a file system: its paths are those of the files under it. A file that can't
     * be read fails with an UncheckedIOException.
     */
    public VirtualFileSystem toFileSystem() {
        final ContentFormat root = this;
        return new VirtualFileSystem() {
            @Override
            public boolean contains(final FilePath filePath) {
                return resolveFile(filePath).exists();
            }

            @Override
            public byte[] readBytes(final FilePath filePath) {
                try {
                    return root.resolve(filePath).readBytes();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public File resolveFile(final FilePath filePath) {
                return root.resolve(filePath).toFile();
            }

            @Override
            public File getRootFolder() {
                return root.toFile();
            }
        };
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ContentFormat && ((ContentFormat) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
