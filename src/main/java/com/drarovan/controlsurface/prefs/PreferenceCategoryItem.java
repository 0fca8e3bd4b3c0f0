package com.drarovan.controlsurface.prefs;

import unnamed.PreferenceCategoryValue;

/**
 * A category of the script preferences of a control surface, as an item of the lists of the control surface settings.
 */
public interface PreferenceCategoryItem extends PreferenceCategoryValue {
}
