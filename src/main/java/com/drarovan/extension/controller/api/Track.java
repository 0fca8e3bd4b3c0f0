package com.drarovan.extension.controller.api;

/**
 * A track of the document as a controller script sees it.
 */
public interface Track {
}
