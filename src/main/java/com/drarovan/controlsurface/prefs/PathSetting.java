package com.drarovan.controlsurface.prefs;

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
}
