package unnamed;

import com.drarovan.base.io.EndianDataOutput;

/**
 * Header of a chunked file: format id and version, flags and the metadata written after them.
 */
public interface FileHeader {

    int getFlags();
    int getFormatId();
    int getFormatVersion();
    void writeMetadata(Object metadata, EndianDataOutput output);
}
