package com.drarovan.extension.controller.api;

/**
 * Recognises the input that triggers an action (a button press, a note, a controller change).
 */
public interface HardwareActionMatcher extends HardwareInputMatcher {
}
