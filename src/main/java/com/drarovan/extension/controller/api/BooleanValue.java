package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * A boolean value a controller script can read and observe.
 */
public interface BooleanValue {
   boolean getBoolValue();

   /**
    * Sets the value. Values that only mirror another are set by their owner; a read-only value
    * refuses.
    */
   void setBoolValue(boolean value);

   /** Registers a callback told each new value. */
   void addValueObserver(BooleanValueChangedCallback callback);
}
