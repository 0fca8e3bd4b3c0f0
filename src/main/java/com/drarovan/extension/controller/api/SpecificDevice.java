package com.drarovan.extension.controller.api;

/**
 * A device of a known kind, whose parameters and values a controller script names directly.
 */
public interface SpecificDevice {
}
