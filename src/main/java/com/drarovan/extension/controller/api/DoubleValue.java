package com.drarovan.extension.controller.api;

/**
 * A number a controller script can read.
 */
public interface DoubleValue {
   double get();
}
