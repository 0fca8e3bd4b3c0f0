package com.drarovan.extension.controller.api;

/**
 * A parameter of a device, as a controller script sees it.
 */
public interface Parameter {
}
