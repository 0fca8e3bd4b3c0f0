package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ParameterValue;

/**
 * A setting whose value is a filesystem path: the path as it was entered (raw), the path it
 * resolves to, and the base path it is taken relative to with whether that base exists. When the
 * project location changes, the path is set again so it resolves against the new location.
 */
public abstract class PathSetting extends PreferenceObject {
	protected String rawPath = "";
	protected String resolvedPath = "";
	protected String basePath = "";
	protected boolean basePathValid;
	protected final ParameterValue projectListener = event -> setPath(rawPath);

	protected PathSetting() {
	}

	/**
	 * Ends the construction that a create method began.
	 */
	protected final void finishCreation() {
		finishInit();
	}

	protected void initDefaults() {
		rawPath = "";
		resolvedPath = "";
		basePath = "";
		basePathValid = false;
	}

	public String getPath() {
		return rawPath;
	}

	protected void setPath(final String path) {
		rawPath = path;
	}

	public String getResolvedPath() {
		return resolvedPath;
	}

	protected void setResolvedPath(final String path) {
		resolvedPath = path;
	}

	protected void setBasePath(final String path) {
		basePath = path;
	}

	protected void setBasePathValid(final boolean valid) {
		basePathValid = valid;
	}

	public boolean isBasePathValid() {
		return basePathValid;
	}

	/**
	 * The setting has come under its owner and is in use from now on: it takes up its sources
	 * through {@link #register}.
	 */
	@Override
	public void attach(final ModelObject newParent) {
		super.attach(newParent);
		register(0);
	}

	/**
	 * The setting leaves the model: it lets go of its sources through {@link #unregister} first.
	 */
	@Override
	public void dispose() {
		unregister(0);
		super.dispose();
	}

	/**
	 * Told when the setting comes into use (no flags are given on attach); a subclass takes up its
	 * sources and listeners here, after calling this.
	 */
	protected void register(final int flags) {
		assert !isDestroyed();
	}

	/**
	 * The counterpart of {@link #register}; a subclass lets go of what it took up there, before
	 * calling this.
	 */
	protected void unregister(final int flags) {
		assert !isDestroyed();
	}
}
