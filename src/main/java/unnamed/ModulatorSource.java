package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

/**
 * A modulator of a device, as the device lists them (Device2.getModulators).
 */
public interface ModulatorSource extends ValueProvider
{
    /** The mappings through which the modulator modulates value atoms. */
    List<ModulationMappingDevice> getOutgoingMappings();
}
