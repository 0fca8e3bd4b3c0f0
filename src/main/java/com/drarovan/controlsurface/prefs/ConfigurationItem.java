package com.drarovan.controlsurface.prefs;

/**
 * A stored configuration as its audio graph lists it. When the selected configuration goes
 * missing, the graph falls back to the first one that can be selected.
 */
public interface ConfigurationItem {
	boolean isSelectable();

	/**
	 * What is known about the configuration, as its entry in the device lists reports it.
	 */
	unnamed.ItemInfo getItemInfo();
}
