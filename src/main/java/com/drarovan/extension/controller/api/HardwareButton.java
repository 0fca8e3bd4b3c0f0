package com.drarovan.extension.controller.api;

/**
 * A button of a hardware surface.
 */
public interface HardwareButton extends HardwareControl {
   HardwareAction pressedAction();

   HardwareAction releasedAction();

   BooleanValue isPressed();

   /** The absolute control (if any) that reports how hard the button is pressed after it went down. */
   void setAftertouchControl(AbsoluteHardwareControl control);
}
