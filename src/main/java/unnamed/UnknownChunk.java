package unnamed;

/**
 * A chunk whose id the reader doesn't know; its data is skipped.
 */
public class UnknownChunk extends RiffElement {

    public UnknownChunk(final RiffReader reader, final String id, final long dataSize, final long startPos) {
        super(reader, id, dataSize, startPos);
    }
}
