package com.drarovan.extension.controller.api;

/**
 * A number a controller script can read and set.
 */
public interface SettableDoubleValue extends DoubleValue {
   void set(double value);
}
