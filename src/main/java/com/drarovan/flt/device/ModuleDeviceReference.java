package com.drarovan.flt.device;

/**
 * A module device, known by the id of the module.
 */
public final class ModuleDeviceReference implements DeviceReference {

  public ModuleDeviceReference(final DeviceId moduleId) {
    this.moduleId = moduleId;
  }

  public DeviceId getModuleId() {
    return moduleId;
  }

  private final DeviceId moduleId;
}
