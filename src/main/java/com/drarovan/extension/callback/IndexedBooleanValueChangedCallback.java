package com.drarovan.extension.callback;

/** Told the index of the bank item and its new value each time one of its boolean values changes. */
@FunctionalInterface
public interface IndexedBooleanValueChangedCallback {
   void valueChanged(int index, boolean newValue);
}
