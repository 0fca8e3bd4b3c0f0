package unnamed;

/**
 * What a file walk knows about a file it hands to a visitor.
 */
public final class FileInfo {
    private final long size;

    public FileInfo(final long size) {
        this.size = size;
    }

    /**
     * The file's length in bytes.
     */
    public long getSize() {
        return size;
    }
}
