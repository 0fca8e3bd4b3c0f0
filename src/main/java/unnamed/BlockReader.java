package unnamed;

import java.io.IOException;

/**
 * A block of a preset file as it is read: its fields come from the block's memory.
 */
public interface BlockReader {
	/** Reads the block's fields from its memory. */
	void read() throws IOException;
}
