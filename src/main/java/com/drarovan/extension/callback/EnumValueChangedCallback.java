package com.drarovan.extension.callback;

/** Told the id of the new value each time an observed enum value changes. */
@FunctionalInterface
public interface EnumValueChangedCallback {
   void valueChanged(String newValue);
}
