package com.drarovan.base.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.PackageEntry;

import unnamed.ContentFormat;
import unnamed.FileContents;

/**
 * A handle to a file on disk or to an entry inside a zip archive on disk. A path that goes on
 * past a file names an entry of that file, which only zip archives have.
 */
public class FileHandle implements FileLocation {

    private final File file;
    /**
     * The entry's path inside the archive, or null for a plain file.
     */
    private final String entryName;
    /**
     * The name shown for the file in place of its own, or null or empty for none.
     */
    private final String displayName;

    public FileHandle(final File file) {
        this(file, null, null);
    }

    public FileHandle(final File file, final String displayName) {
        this(file, null, displayName);
    }

    private FileHandle(final File file, final String entryName, final String displayName) {
        this.file = file;
        this.entryName = entryName;
        this.displayName = displayName;
    }

    /**
     * The handle for the path: a plain file (which need not exist yet), or an entry inside the zip
     * archive that the path goes through.
     */
    public static FileHandle parse(final String path) throws FileTypeDoesNotSupportSubPathException {
        File container = new File(path);
        while (container != null && !container.isFile()) {
            container = container.getParentFile();
        }
        if (container == null || container.getPath().equals(new File(path).getPath())) {
            return new FileHandle(new File(path));
        }
        if (!isZipArchive(container)) {
            throw new FileTypeDoesNotSupportSubPathException(container.getPath() + " has no entries, so "
                + path + " names nothing");
        }
        final String entry = new File(path).getPath().substring(container.getPath().length() + 1);
        return new FileHandle(container, entry.replace(File.separatorChar, '/'), null);
    }

    public static FileHandle fromPath(final String path) throws FileTypeDoesNotSupportSubPathException {
        return parse(path);
    }

    /**
     * The handle for the path as a plain file, not looking into archives.
     */
    public static FileHandle fromString(final String path) {
        return new FileHandle(new File(path));
    }

    /**
     * The handle for a file inside a content package: the installed file, as the package manager
     * resolves it, or null when its package is not installed.
     */
    public static FileHandle of(final PackageEntry entry) {
        final File file = Application.getInstance().getPackageManager().getFileResolver().resolve(entry);
        return file != null ? new FileHandle(file) : null;
    }

    private static boolean isZipArchive(final File file) {
        try (InputStream in = new FileInputStream(file)) {
            final byte[] magic = new byte[4];
            return in.read(magic) == 4 && magic[0] == 'P' && magic[1] == 'K' && magic[2] == 3 && magic[3] == 4;
        } catch (final IOException e) {
            return false;
        }
    }

    /**
     * The file on disk: the archive for an entry.
     */
    public File getFile() {
        return file;
    }

    public File toFile() {
        return file;
    }

    /**
     * The file on disk, as the palette import reads it.
     */
    public File getResource() {
        return file;
    }

    /**
     * Where the handle's bytes are: the file on disk (the archive, for an entry inside one).
     */
    public ContentFormat getLocation() {
        return new ContentFormat(file);
    }

    /**
     * The registered kind of contents that the name's extension stands for, or null.
     */
    public FileContents getContents() {
        return FileContents.forFile(new File(getStoredName()));
    }

    public FileContents getType() {
        return getContents();
    }

    public FileContents getFileType() {
        return getContents();
    }

    public FileContents getFormat() {
        return getContents();
    }

    /**
     * The file on disk the handle's bytes come from: the archive for an entry.
     */
    public File getSource() {
        return file;
    }

    /**
     * The kind of the archive that holds the entry, or null for a plain file.
     */
    public FileContents getContainer() {
        return isInArchive() ? FileContents.forFile(file) : null;
    }

    public String getEntryName() {
        return entryName;
    }

    public boolean isInArchive() {
        return entryName != null;
    }

    /**
     * Whether the kind registered for the name's extension holds audio.
     */
    public boolean isAudio() {
        final FileContents contents = getContents();
        return contents != null && contents.isAudio();
    }

    /**
     * An entry in an archive has no file of its own on disk.
     */
    public boolean isVirtual() {
        return isInArchive();
    }

    public String getPath() {
        return entryName == null ? file.getPath() : file.getPath() + File.separator + entryName.replace('/', File.separatorChar);
    }

    /**
     * The display name where one was given, else the file's or entry's own name.
     */
    public String getName() {
        return displayName == null || displayName.isEmpty() ? getStoredName() : displayName;
    }

    private String getStoredName() {
        if (entryName == null) {
            return file.getName();
        }
        return entryName.substring(entryName.lastIndexOf('/') + 1);
    }

    /**
     * The name's extension without the dot, or the empty string when it has none.
     */
    public String getExtension() {
        final String name = getStoredName();
        final int dot = name.lastIndexOf('.');
        return dot <= 0 ? "" : name.substring(dot + 1);
    }

    public boolean isDirectory() {
        return entryName == null ? file.isDirectory() : entryName.endsWith("/");
    }

    public boolean isTemporary() {
        final String temp = new File(System.getProperty("java.io.tmpdir")).getAbsolutePath();
        return file.getAbsolutePath().startsWith(temp + File.separator);
    }

    /**
     * The size in bytes, or -1 when it is not known.
     */
    public long getLength() throws IOException {
        if (entryName == null) {
            return file.length();
        }
        try (ZipFile zip = new ZipFile(file)) {
            final ZipEntry entry = zip.getEntry(entryName);
            return entry == null ? -1 : entry.getSize();
        }
    }

    /**
     * Whether the handle no longer reaches its contents: the file (for an entry, its archive) is
     * not there to read.
     */
    public boolean isClosed() {
        return !file.isFile();
    }

    /**
     * The whole contents: the file's bytes, or the entry's bytes read from its archive.
     */
    public byte[] read() throws IOException {
        if (entryName == null) {
            return java.nio.file.Files.readAllBytes(file.toPath());
        }
        try (ZipFile zip = new ZipFile(file)) {
            final ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                throw new IOException(entryName + " is not in " + file.getPath());
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return in.readAllBytes();
            }
        }
    }

    @Override
    public String toString() {
        return getPath();
    }
}
