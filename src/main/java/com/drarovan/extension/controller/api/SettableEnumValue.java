package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.EnumValueChangedCallback;

/**
 * A choice among named options, read and set by option id.
 */
public interface SettableEnumValue {
   String get();

   void set(String value);

   void addValueObserver(EnumValueChangedCallback callback);

   /** The options and their display names. */
   EnumDefinition enumDefinition();
}
