package com.drarovan.flt.packaging.core;

/**
 * The kind of a built-in content entry of CoreDeviceRegistry: a device, a modulator or a grid
 * module.
 */
public enum CoreDeviceType {
    DEVICE,
    MODULATOR,
    MODULE
}
