package com.drarovan.extension.controller.api;

/**
 * A light on a hardware surface.
 */
public interface HardwareLight {
}
