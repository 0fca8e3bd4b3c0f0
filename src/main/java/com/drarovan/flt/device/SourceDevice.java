package com.drarovan.flt.device;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface SourceDevice {
    /** The device node this source belongs to, as a model object. */
    ModelObject getParentModel();

    /** The device node this source belongs to, as a resource. */
    Res getParentRes();
}
