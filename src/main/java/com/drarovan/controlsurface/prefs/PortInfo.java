package com.drarovan.controlsurface.prefs;

/**
 * What a connection graph knows of a port of a processing node: whether it takes connections at
 * all, and whether it must be connected or is connected automatically.
 */
public interface PortInfo {
	boolean isDisabled();

	boolean isOptional();

	boolean isAutoConnected();
}
