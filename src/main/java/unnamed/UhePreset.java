package unnamed;

import com.drarovan.flt.library.metadata.master.DeviceMetadata;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.flt.library.metadata.master.PluginMetadata;

/**
 * A u-he preset as the preset format reads it: the preset's own data and the metadata of the
 * plug-in (or of the device) it belongs to; either of the two may be missing.
 */
public class UhePreset extends MetadataRecord
{
    final UhePresetData presetData;
    final DeviceMetadata deviceMetadata;
    final PluginMetadata pluginMetadata;

    public UhePreset( final UhePresetData presetData, final DeviceMetadata deviceMetadata, final PluginMetadata pluginMetadata )
    {
        this.presetData = presetData;
        this.deviceMetadata = deviceMetadata;
        this.pluginMetadata = pluginMetadata;
    }
}
