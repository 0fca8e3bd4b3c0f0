package com.drarovan.extension.controller.api;

/**
 * A hardware control that reports an absolute position (a fader or a knob with a stop).
 */
public interface AbsoluteHardwareControl {
   HardwareBinding addBinding(HardwareBindable target);

   AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwarControlBindable target, double min, double max);

   /** Like addBindingWithRange, but the existing bindings are dropped first. */
   AbsoluteHardwareControlBinding setBindingWithRange(AbsoluteHardwarControlBindable target, double min, double max);

   void setAdjustValueMatcher(AbsoluteHardwareValueMatcher valueMatcher);

   /** The position, from 0 to 1. */
   DoubleValue value();

   void disableTakeOver();
}
