package com.drarovan.extension.callback;

/** Told the new value each time an observed boolean value changes. */
@FunctionalInterface
public interface BooleanValueChangedCallback {
   void valueChanged(boolean newValue);
}
