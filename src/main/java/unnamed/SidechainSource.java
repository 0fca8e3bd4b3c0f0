package unnamed;

import com.drarovan.flt.document.core.master.device.ComponentSettingsState;

/**
 * The sidechain source of a track, with the inputs that feed it.
 */
public interface SidechainSource {
    ComponentSettingsState getInputs();
}
