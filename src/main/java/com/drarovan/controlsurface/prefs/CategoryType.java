package com.drarovan.controlsurface.prefs;

/**
 * The category a keyed preference belongs to, reported by its descriptor.
 */
public interface CategoryType {
	String getName();
}
