package com.drarovan.extension.api.project.mixer;

/**
 * Describes one of the program's own devices, by its ID, before it is put into a device chain.
 */
public interface NativeDevice
{
}
