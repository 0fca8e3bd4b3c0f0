package unnamed;

/**
 * One recording folder found by {@link RecentRecordings}, with the time its info file was written.
 */
public final class RecentEntry {
    private final ContentFormat folder;
    private final long timestamp;

    public RecentEntry(final ContentFormat folder, final long timestamp) {
        this.folder = folder;
        this.timestamp = timestamp;
    }

    public ContentFormat getFolder() {
        return folder;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
