package com.drarovan.extension.controller.api;

/**
 * Recognises the input that carries a relative change (an endless encoder) and reads it.
 */
public interface RelativeHardwareValueMatcher extends HardwareInputMatcher {
}
