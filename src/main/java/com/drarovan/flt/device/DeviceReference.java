package com.drarovan.flt.device;

/**
 * What a device is known by when its name is looked up: a key that a widget registered names
 * under, or the id of a plug-in, module or component.
 */
public interface DeviceReference {
}
