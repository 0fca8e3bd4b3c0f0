package com.drarovan.controlsurface.prefs;

import java.util.UUID;

/**
 * A sound-content package that the preferences record as installed; an inactive one is installed
 * but not in use.
 */
public interface InstalledPackage {
	UUID getPackageId();

	boolean isActive();
}
