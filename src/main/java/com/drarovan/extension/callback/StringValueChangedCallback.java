package com.drarovan.extension.callback;

/** Told the new text each time an observed string value changes. */
@FunctionalInterface
public interface StringValueChangedCallback {
   void valueChanged(String newValue);
}
