package com.drarovan.controlsurface.prefs;

import unnamed.HardwareDeviceSelectorValue;

/**
 * A selector of the hardware device of a control surface, as an item of the lists of the control surface settings.
 */
public interface HardwareDeviceSelectorItem extends HardwareDeviceSelectorValue {
}
