package com.drarovan.extension.controller.api;

/**
 * Recognises the input that carries an absolute value (a fader or knob position) and reads it.
 */
public interface AbsoluteHardwareValueMatcher extends HardwareInputMatcher {
}
