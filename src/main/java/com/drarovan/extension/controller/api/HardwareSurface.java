package com.drarovan.extension.controller.api;

/**
 * The hardware surface of a controller: the controls and lights it is made of.
 */
public interface HardwareSurface {
}
