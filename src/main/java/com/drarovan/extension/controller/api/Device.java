package com.drarovan.extension.controller.api;

/**
 * A device of the document as a controller script sees it.
 */
public interface Device {
}
