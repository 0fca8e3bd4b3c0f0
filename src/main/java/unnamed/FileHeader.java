package unnamed;

import com.drarovan.base.io.EndianDataOutput;

import java.io.IOException;
import java.util.Collection;

/**
 * Header of a chunked file: format id and version, flags and the metadata written after them, the
 * type of that metadata (null when the format has none), whether the format has groups, and how
 * it splits names into the parts that are indexed.
 */
public interface FileHeader {

    int getFlags();
    int getFormatId();
    int getFormatVersion();
    void writeMetadata(Object metadata, EndianDataOutput output) throws IOException;
    Object getMetadataType();
    boolean supportsGroups();
    Collection<String> splitName(String name);
}
