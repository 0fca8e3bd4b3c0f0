package unnamed;

/**
 * One chunk of a RIFF stream: its four-character id, the size of its data and where its header
 * starts. The header is eight bytes (id and size), so the data begins eight bytes after the start
 * and the chunk ends {@link #getDataSize()} bytes later.
 */
public abstract class RiffElement {

    protected RiffElement(final RiffReader reader, final String id, final long dataSize, final long startPos) {
        this.reader = reader;
        this.id = id;
        this.dataSize = dataSize;
        this.startPos = startPos;
    }

    public RiffReader getReader() {
        return reader;
    }

    public String getId() {
        return id;
    }

    public long getDataSize() {
        return dataSize;
    }

    public long getStartPos() {
        return startPos;
    }

    public long getDataStart() {
        return startPos + HEADER_SIZE;
    }

    /** The stream position just after the chunk's data (before any pad byte). */
    public long getEndPos() {
        return getDataStart() + dataSize;
    }

    @Override
    public String toString() {
        return id + " (" + dataSize + " bytes at " + startPos + ")";
    }

    static final int HEADER_SIZE = 8;

    private final RiffReader reader;
    private final String id;
    private final long dataSize;
    private final long startPos;
}
