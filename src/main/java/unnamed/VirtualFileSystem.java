package unnamed;

import java.io.File;

public interface VirtualFileSystem {
    boolean contains(FilePath filePath);

    byte[] readBytes(FilePath filePath);

    File resolveFile(FilePath filePath);

    /**
     * The top folder of this file system.
     */
    default ContentFormat getRoot() {
        return new ContentFormat(this, FilePath.ROOT);
    }
}
