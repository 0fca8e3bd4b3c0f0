package com.drarovan.controlsurface.prefs;

import unnamed.ControllerIdInfoValue;

/**
 * What identifies a controller once detected, as an item of the lists of the control surface settings.
 */
public interface ControllerIdInfoItem extends ControllerIdInfoValue {
}
