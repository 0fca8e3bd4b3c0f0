package com.drarovan.extension.callback;

/** Told the text shown for a directly observed device parameter, by its id. */
@FunctionalInterface
public interface DirectParameterDisplayedValueChangedCallback {
   void valueChanged(String parameterId, String displayedValue);
}
