package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A modulator grid preset, as {@link ModulatorGridPreset} describes it. It has no members of its
 * own.
 */
public class ModulatorGridPresetModel extends ModelObject {
}
