package com.drarovan.controlsurface.prefs;

/**
 * A preferences node's descriptor at the level of the base descriptors (see
 * AbstractPrefsNode3.getCurrentDescriptor).
 */
public interface BaseDescriptor {
}
