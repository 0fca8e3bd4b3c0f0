package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model object a preference entry is made of: the common base through which preference
 * nodes hand out their core object view.
 */
public abstract class PreferenceObject extends ModelObject {
	protected PreferenceObject() {
	}
}
