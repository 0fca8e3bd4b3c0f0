package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * An integer value a controller script can read and observe.
 */
public interface IntegerValue {
   /** Asks for the value to be kept current; a value is only read and observed once asked for. */
   void markInterested();

   int get();

   /** Registers a callback told each new value, and the given value while nothing is connected. */
   void addValueObserver(IntegerValueChangedCallback callback, int valueWhenUnassigned);

   default int getIntegerValue() {
      return get();
   }

   default double getDoubleValue() {
      return getIntegerValue();
   }

   /** Sets the value; a value that only follows its source is read-only and refuses. */
   default void setIntegerValue(final int value) {
      throw new UnsupportedOperationException("the value is read-only");
   }

   /** Narrows to int, so values out of the int range wrap. */
   default void setLongValue(final long value) {
      setIntegerValue((int) value);
   }

   default void setFloatValue(final float value) {
      setIntegerValue(Math.round(value));
   }

   default void setDoubleValue(final double value) {
      setIntegerValue((int) Math.round(value));
   }
}
