package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;

/**
 * One page of a file read through a paged source: its index, the bytes read for it (held softly,
 * so memory pressure may drop them and the next load reads them again) and how many of them are
 * valid. Pages order by index.
 */
public class Page implements Comparable<Page> {
    protected final long index;
    /** The number of bytes the last load read; fewer than the page size for the file's last page. */
    int validLength;
    SoftReference<byte[]> reference = new SoftReference<>(null);
    private int pageSize;
    private long lastUpdate;

    public Page(final long index) {
        this.index = index;
    }

    public long getIndex() {
        return index;
    }

    /**
     * The page's bytes, read from the file at the page's offset unless they are still held.
     */
    byte[] load(final RandomAccessFile file, final int pageSize) throws IOException {
        byte[] bytes = reference.get();
        if (bytes != null && this.pageSize == pageSize) {
            return bytes;
        }
        bytes = new byte[pageSize];
        file.seek(index * pageSize);
        int read = 0;
        while (read < pageSize) {
            final int count = file.read(bytes, read, pageSize - read);
            if (count < 0) {
                break;
            }
            read += count;
        }
        if (read == 0) {
            throw new EOFException();
        }
        this.pageSize = pageSize;
        this.validLength = read;
        this.reference = new SoftReference<>(bytes);
        return bytes;
    }

    /**
     * Notes the time of the check; a short page of a file that has grown past it forgets its bytes,
     * so the next load reads the new ones.
     */
    void update(final long time, final long fileLength) {
        lastUpdate = time;
        if (validLength < pageSize && fileLength > index * pageSize + validLength) {
            reference = new SoftReference<>(null);
        }
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public int compareTo(final Page other) {
        return Long.compare(index, other.index);
    }
}
