package com.drarovan.extension.controller.api;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * A boolean property of a hardware element (a light on or off) that is sent to the hardware when it
 * changes.
 */
public interface BooleanHardwareProperty {
   boolean currentValue();

   boolean lastSentValue();

   void setValue(boolean value);

   /** The value is read from the supplier each time the hardware is updated. */
   void setValueSupplier(BooleanSupplier supplier);

   /** The consumer is told the value to send each time it changed. */
   void onUpdateHardware(Consumer<Boolean> sendValueConsumer);
}
