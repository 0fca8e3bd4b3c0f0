package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface VirtualFileSystem {
    boolean contains(FilePath filePath);

    byte[] readBytes(FilePath filePath);

    File resolveFile(FilePath filePath);

    default File getFile(final FilePath filePath) {
        return resolveFile(filePath);
    }

    /**
     * The names of the entries of the folder, none when it is no folder.
     */
    default List<String> list(final FilePath folder) {
        final String[] names = resolveFile(folder).list();
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }

    /**
     * Names this file system in messages: by default the folder its top stands for.
     */
    default String getDescription() {
        return String.valueOf(resolveFile(FilePath.ROOT));
    }

    /**
     * The top folder of this file system.
     */
    default ContentFormat getRoot() {
        return new ContentFormat(this, FilePath.ROOT);
    }
}
