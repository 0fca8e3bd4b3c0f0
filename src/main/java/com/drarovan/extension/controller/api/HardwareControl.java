package com.drarovan.extension.controller.api;

/**
 * A control of a hardware surface a user can touch.
 */
public interface HardwareControl extends HardwareElement {
   BooleanValue isBeingTouched();

   HardwareAction beginTouchAction();

   HardwareAction endTouchAction();

   HardwareLight backgroundLight();

   void setBackgroundLight(HardwareLight light);
}
