package com.drarovan.extension.callback;

/** Told the index of the bank item and its new colour each time one of its colours changes. */
@FunctionalInterface
public interface IndexedColorValueChangedCallback {
   void valueChanged(int index, float red, float green, float blue);
}
