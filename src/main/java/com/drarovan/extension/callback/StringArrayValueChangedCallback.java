package com.drarovan.extension.callback;

/** Told the new list each time an observed list of strings changes. */
@FunctionalInterface
public interface StringArrayValueChangedCallback {
   void valueChanged(String[] newValue);
}
