package unnamed;

import com.drarovan.flt.library.metadata.master.MetadataRoot;

/**
 * The preset-discovery library information that a plug-in file's metadata points at.
 */
public class PresetLibraryInfo extends MetadataRoot {
    public PresetLibraryInfo() {
    }
}
