package unnamed;

/**
 * One chunk of a plug-in state file: its four-character id, its data and the offset the data is
 * written at, which the writer sets once it has laid the chunks out.
 */
public class ChunkEntry {
    final int id;
    final byte[] data;
    long offset;

    ChunkEntry(final int id, final byte[] data) {
        this.id = id;
        this.data = data;
    }
}
