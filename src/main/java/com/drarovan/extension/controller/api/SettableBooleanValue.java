package com.drarovan.extension.controller.api;

/**
 * A boolean value a controller script can also set.
 */
public interface SettableBooleanValue extends BooleanValue {
   void set(boolean value);

   void toggle();
}
