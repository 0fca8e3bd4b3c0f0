package com.drarovan.flt.document.core.master.device;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.DeviceType;

/**
 * The type of a device preset's "device_type" member: its options are the {@link DeviceType}s.
 */
public class DeviceTypeModel extends BaseSetting {
  public static final DeviceTypeModel INSTANCE = new DeviceTypeModel();

  private DeviceTypeModel() {
    super("device_type", 10995);
  }

  @Override
  public DeviceType[] getOptions() {
    return DeviceType.values();
  }

  /**
   * The option at the index, in declaration order.
   */
  @Override
  public DeviceType valueAt(final int index) {
    return getOptions()[index];
  }

  @Override
  protected void writeValue(final ActionBinding parameter) {
    ((DeviceType) parameter.getSelectedOption()).setBoundParameter(parameter);
  }
}
