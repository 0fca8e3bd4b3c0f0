package com.drarovan.extension.controller.api;

/**
 * A time in beats a controller script can read and set.
 */
public interface SettableBeatTimeValue extends SettableDoubleValue {
}
