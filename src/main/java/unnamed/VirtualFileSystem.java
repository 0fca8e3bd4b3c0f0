package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public interface VirtualFileSystem {
    boolean contains(FilePath filePath);

    byte[] readBytes(FilePath filePath);

    File resolveFile(FilePath filePath);

    default File getFile(final FilePath filePath) {
        return resolveFile(filePath);
    }

    /**
     * The names of the entries of the folder, none when it is no folder; IOException when the folder
     * can't be read.
     */
    default List<String> list(final FilePath folder) throws IOException {
        final File file = resolveFile(folder);
        final String[] names = file.list();
        if (names == null && file.isDirectory()) {
            throw new IOException("Could not list the folder " + file);
        }
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }

    /**
     * The file system whose folder on disk the user's files of this one are kept in (NitroAtomDevice
     * refers to files inside it by relative path): by default this one.
     */
    default VirtualFileSystem getWorkspace() {
        return this;
    }

    /**
     * The folder on disk that the file system's top is, or null when it is none (an archive, a
     * combination of file systems).
     */
    default File getRootFolder() {
        return null;
    }

    /**
     * Names this file system in messages: by default the folder its top stands for.
     */
    default String getDescription() {
        return String.valueOf(resolveFile(FilePath.ROOT));
    }

    /**
     * The path and text of every file the file system holds, folder by folder in name order: it
     * changes whenever the code kept in it changes.
     */
    default String getCodeSource() {
        final StringBuilder text = new StringBuilder();
        appendFiles(FilePath.ROOT, text);
        return text.toString();
    }

    private void appendFiles(final FilePath folder, final StringBuilder text) {
        final List<String> names;
        try {
            names = list(folder);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        Collections.sort(names);
        for (final String name : names) {
            final FilePath path = folder.child(name);
            if (resolveFile(path).isDirectory()) {
                appendFiles(path, text);
            } else {
                text.append(path).append('\n').append(new String(readBytes(path), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The top folder of this file system.
     */
    default ContentFormat getRoot() {
        return new ContentFormat(this, FilePath.ROOT);
    }
}
