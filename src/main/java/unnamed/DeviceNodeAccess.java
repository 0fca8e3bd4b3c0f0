package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A device node as the document reaches it: the resource and model object it stands for, and the
 * preset type that describes it.
 */
public interface DeviceNodeAccess {
    Res getResource();

    PresetBase2 getPreset();

    ModelObject getModel();
}
