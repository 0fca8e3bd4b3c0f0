package unnamed;

import java.io.IOException;

/**
 * A chunk of a known INFO field: its data is text, read when the chunk is made (up to the first
 * zero byte).
 */
public class KnownChunk extends RiffElement {

    public KnownChunk(final RiffReader reader, final String id, final long dataSize, final long startPos) throws IOException {
        super(reader, id, dataSize, startPos);
        data = reader.readString(dataSize, false);
    }

    public String getData() {
        return data;
    }

    private final String data;
}
