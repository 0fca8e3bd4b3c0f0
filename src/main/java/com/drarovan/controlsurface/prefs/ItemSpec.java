package com.drarovan.controlsurface.prefs;

/**
 * The description of an item a setting refers to: its key, its label and where it is.
 */
public interface ItemSpec {
	String getKey();

	String getLabel();

	Object getLocation();
}
