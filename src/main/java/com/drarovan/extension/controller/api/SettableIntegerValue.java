package com.drarovan.extension.controller.api;

/**
 * An integer value a controller script can also set, or move by steps.
 */
public interface SettableIntegerValue extends IntegerValue {
   void set(int value);

   void inc(int increment);
}
