package com.drarovan.extension.callback;

/** Told the new value each time an observed integer value changes. */
@FunctionalInterface
public interface IntegerValueChangedCallback {
   void valueChanged(int newValue);
}
