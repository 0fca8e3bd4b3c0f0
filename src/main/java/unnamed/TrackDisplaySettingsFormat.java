/*
 * A versioned format whose upgrade removes the "detail_editor_settings" entry from the legacy
 * root; the constructor passes 7 and a single type alias.
 */
package unnamed;

import com.drarovan.base.serial.TypeAlias;
import com.drarovan.base.serial.file.VersionedFormat;

public class TrackDisplaySettingsFormat
extends VersionedFormat
{
    @Override
    protected void upgrade(AtomPreset targetRoot, AtomPreset legacyRoot)
    {
        legacyRoot.remove("detail_editor_settings");
    }

    public TrackDisplaySettingsFormat()
    {
        super(7L, new TypeAlias[] { new TypeAlias(
            0,
            "float_core.track_display_settings") });
    }
}
