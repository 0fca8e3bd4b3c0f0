package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

/**
 * One device id of a preset's plug-in id set, described by {@link DeviceIdType}.
 */
public class DeviceId extends ModelObject {
   public DeviceId() {
   }
}
