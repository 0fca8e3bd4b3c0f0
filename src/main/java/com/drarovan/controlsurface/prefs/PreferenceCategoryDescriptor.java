package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;
import unnamed.ModelValueType;

/**
 * Describes the "preference_category" class of model objects: a category of a controller script's preferences; ControlSurfaceSettings lists them.
 */
public class PreferenceCategoryDescriptor extends ItemDescriptor {
	public static final PreferenceCategoryDescriptor INSTANCE = new PreferenceCategoryDescriptor();

	private PreferenceCategoryDescriptor() {
		// 19795 is a class id no other class uses.
		super("preference_category", 19795);
	}

	/**
	 * The type of the values an action returns when it hands out a category.
	 */
	public ModelValueType getReturnType() {
		return new ModelValueType(this);
	}
}
