package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.ColorValueChangedCallback;

/**
 * A colour a controller script can read, observe and set.
 */
public interface SettableColorValue {
   void addValueObserver(ColorValueChangedCallback callback);
}
