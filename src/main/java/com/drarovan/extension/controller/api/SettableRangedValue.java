package com.drarovan.extension.controller.api;

/**
 * A value with a range a controller script can set as a fraction of that range, from 0 to 1.
 */
public interface SettableRangedValue extends SettableDoubleValue {
}
