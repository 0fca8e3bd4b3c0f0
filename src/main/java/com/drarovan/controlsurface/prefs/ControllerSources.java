package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The controllers the preferences know, as the input menu offers their sources: one setting per
 * controller, in the order they were added.
 */
public class ControllerSources {
	private final List<ControllerSetting> controllers = new ArrayList<>();

	/**
	 * The controllers, in order; the list is the one held, so adding to it adds a controller.
	 */
	public List<ControllerSetting> getMetadata() {
		return controllers;
	}
}
