package com.drarovan.flt.device;

/**
 * A component device, known by the id of the component.
 */
public final class ComponentDeviceReference implements DeviceReference {

  public ComponentDeviceReference(final DeviceId componentId) {
    this.componentId = componentId;
  }

  public DeviceId getComponentId() {
    return componentId;
  }

  private final DeviceId componentId;
}
