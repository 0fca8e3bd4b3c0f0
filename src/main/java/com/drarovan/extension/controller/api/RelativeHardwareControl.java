package com.drarovan.extension.controller.api;

/**
 * A hardware control that reports changes rather than a position (an endless encoder).
 */
public interface RelativeHardwareControl extends HardwareControl {
   void setAdjustValueMatcher(RelativeHardwareValueMatcher valueMatcher);
}
