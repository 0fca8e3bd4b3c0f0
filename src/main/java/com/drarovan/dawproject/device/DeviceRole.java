package com.drarovan.dawproject.device;

/**
 * What a device does in a chain.
 */
public enum DeviceRole
{
    instrument,
    noteFX,
    audioFX,
    analyzer
}
