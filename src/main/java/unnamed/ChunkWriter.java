package unnamed;

import com.drarovan.base.io.DataWriter;

/**
 * Writes the content of a file type as chunks, reporting to the writer listener it was made for.
 */
public interface ChunkWriter extends DataWriter {
}
