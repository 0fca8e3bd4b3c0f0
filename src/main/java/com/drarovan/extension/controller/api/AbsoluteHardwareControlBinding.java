package com.drarovan.extension.controller.api;

/**
 * A binding from an absolute hardware control (fader, knob) to a target.
 */
public interface AbsoluteHardwareControlBinding extends HardwareBinding {
}
