package com.drarovan.flt.document.core.master.device;

import unnamed.BooleanParameter2;
import unnamed.IntParameter;

/**
 * The descriptor of a device's parameter component ({@link AbstractDeviceParams}), one level below
 * {@link ParamsDescriptor}.
 */
public abstract class DeviceParamsType extends ParamsDescriptor {
  protected DeviceParamsType(final String name, final int entityType) {
    super(name, entityType);
  }

  public abstract IntParameter getIntField();

  public abstract IntParameter getSecondaryIntField();

  public abstract BooleanParameter2 getBoolField();

  public abstract BooleanParameter2 getEnabledField();
}
