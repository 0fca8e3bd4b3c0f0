package com.drarovan.controlsurface.prefs;

import unnamed.RunStateValue;

/**
 * The run state of a remote control surface, as an item of the lists of the control surface settings.
 */
public interface RunStateItem extends RunStateValue {
}
