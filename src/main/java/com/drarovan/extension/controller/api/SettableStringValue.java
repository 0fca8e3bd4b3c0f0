package com.drarovan.extension.controller.api;

/**
 * A text value a controller script can also set.
 */
public interface SettableStringValue extends StringValue {
   void set(String value);
}
