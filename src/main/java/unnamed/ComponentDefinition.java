package unnamed;

import com.drarovan.base.serial.PresetIdentifier;

/**
 * The definition a device component is made from, as far as it names the component by a preset identifier.
 */
public interface ComponentDefinition {

    /** The preset identifier the component is found by, or null when it has none. */
    PresetIdentifier getPresetIdentifier();

    /** The id of the device the definition describes. */
    com.drarovan.flt.device.DeviceId getId();
}
