package unnamed;

import java.io.File;
import java.util.List;

/**
 * Several file systems seen as one; the first one that holds a path serves it.
 */
public final class CombinedFileSystem implements VirtualFileSystem {
    private final List<VirtualFileSystem> fileSystems;

    private CombinedFileSystem(List<VirtualFileSystem> fileSystems) {
        this.fileSystems = fileSystems;
    }

    public static CombinedFileSystem of(VirtualFileSystem... fileSystems) {
        return new CombinedFileSystem(List.of(fileSystems));
    }

    @Override
    public boolean contains(FilePath filePath) {
        return serving(filePath) != null;
    }

    @Override
    public byte[] readBytes(FilePath filePath) {
        VirtualFileSystem fileSystem = serving(filePath);
        return (fileSystem != null ? fileSystem : this.fileSystems.get(0)).readBytes(filePath);
    }

    /**
     * The file of the first file system that holds the path; the file it would have in the first
     * one when none does.
     */
    @Override
    public File resolveFile(FilePath filePath) {
        VirtualFileSystem fileSystem = serving(filePath);
        return (fileSystem != null ? fileSystem : this.fileSystems.get(0)).resolveFile(filePath);
    }

    private VirtualFileSystem serving(FilePath filePath) {
        for (VirtualFileSystem fileSystem : this.fileSystems) {
            if (fileSystem.contains(filePath)) {
                return fileSystem;
            }
        }
        return null;
    }

    @Override
    public String getDescription() {
        final StringBuilder description = new StringBuilder();
        for (VirtualFileSystem fileSystem : fileSystems) {
            if (description.length() > 0) {
                description.append(", ");
            }
            description.append(fileSystem.getDescription());
        }
        return description.toString();
    }

    /**
     * The file systems combined, in the order they are asked.
     */
    public List<VirtualFileSystem> getFileSystems() {
        return this.fileSystems;
    }
}
