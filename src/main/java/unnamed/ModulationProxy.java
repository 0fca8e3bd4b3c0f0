package unnamed;

import com.drarovan.flt.document.core.master.device.ComponentSettingsState;

/**
 * A node that stands in a device graph for a modulation source, with the inputs that feed it.
 */
public interface ModulationProxy {
    ModulationSource getSource();

    ComponentSettingsState getInputs();
}
