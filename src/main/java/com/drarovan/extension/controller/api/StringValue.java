package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A text value a controller script can read and observe.
 */
public interface StringValue {
   void addValueObserver(StringValueChangedCallback callback);
}
