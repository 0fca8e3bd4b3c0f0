package unnamed;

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

    /**
     * The file systems combined, in the order they are asked.
     */
    public List<VirtualFileSystem> getFileSystems() {
        return this.fileSystems;
    }
}
