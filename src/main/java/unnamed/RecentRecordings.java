package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The recording folders of a recordings root, newest first and at most 1000, and the size of all
 * the files they hold. Each folder directly below the root that has an "info" file is a recording.
 */
public class RecentRecordings {
    /**
     * Newest first. Compares entries and bare timestamps (Long), so a timestamp can be searched for.
     */
    static final Comparator<Object> TIMESTAMP_ORDER =
        (a, b) -> Long.compare(timestampOf(b), timestampOf(a));

    final List<RecentEntry> entries = new ArrayList<>();
    long totalSize;
    private final ContentFormat root;

    public RecentRecordings(final ContentFormat root) {
        this.root = root;
    }

    private static long timestampOf(final Object o) {
        return o instanceof RecentEntry ? ((RecentEntry) o).getTimestamp() : ((Long) o).longValue();
    }

    /**
     * Reads the recordings again; a minTimestamp other than 0 leaves out older ones.
     */
    public void scan(final long minTimestamp) throws IOException {
        entries.clear();
        FileFilter.walk(root, new RecentRecordingsVisitor(this, root, minTimestamp));
    }

    /**
     * Adds up the size of every file below the root.
     */
    public long computeTotalSize() throws IOException {
        final long[] total = new long[1];
        FileFilter.walk(root, new SizeAccumulatingVisitor(root, total));
        totalSize = total[0];
        return totalSize;
    }

    public List<RecentEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public long getTotalSize() {
        return totalSize;
    }
}
