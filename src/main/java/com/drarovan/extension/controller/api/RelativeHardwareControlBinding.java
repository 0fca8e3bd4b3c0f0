package com.drarovan.extension.controller.api;

/**
 * A binding from a relative hardware control (encoder) to a target.
 */
public interface RelativeHardwareControlBinding extends HardwareBinding {
}
