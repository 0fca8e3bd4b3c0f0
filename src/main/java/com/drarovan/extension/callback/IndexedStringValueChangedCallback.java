package com.drarovan.extension.callback;

/** Told the index (or key) and the new text each time one of a set of string values changes. */
@FunctionalInterface
public interface IndexedStringValueChangedCallback {
   void valueChanged(int index, String newValue);
}
