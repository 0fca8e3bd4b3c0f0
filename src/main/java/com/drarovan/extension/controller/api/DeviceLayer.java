package com.drarovan.extension.controller.api;

/**
 * A layer of a device (a chain inside a layered device).
 */
public interface DeviceLayer {
}
