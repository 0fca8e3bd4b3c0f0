package com.drarovan.controlsurface.prefs;

/**
 * A preferences node's descriptor as the descriptor of its current state (see
 * AbstractPrefsNode3.getCurrentState).
 */
public interface StateDescriptor {
}
