package com.drarovan.controlsurface.prefs;

/**
 * The model object an ExtendedResource is built on: a create method runs initializeBase, then
 * finishInit.
 */
public abstract class StatementSource extends PreferenceObject {
	protected StatementSource() {
	}

	/**
	 * The first step of construction: the model object's own initialize.
	 */
	protected final void initializeBase() {
		super.initialize();
	}
}
