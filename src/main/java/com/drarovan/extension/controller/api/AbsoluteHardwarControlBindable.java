package com.drarovan.extension.controller.api;

/**
 * Something an absolute hardware control can be bound to, over the full range or a part of it.
 */
public interface AbsoluteHardwarControlBindable extends HardwareBindable {
   AbsoluteHardwareControlBinding addBinding(AbsoluteHardwareControl control);

   AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwareControl control, double minNormalizedValue, double maxNormalizedValue);
}
