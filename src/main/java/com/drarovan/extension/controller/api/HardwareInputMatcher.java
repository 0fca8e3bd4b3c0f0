package com.drarovan.extension.controller.api;

/**
 * Recognises, among the input of a hardware port, the messages meant for one control.
 */
public interface HardwareInputMatcher {
}
