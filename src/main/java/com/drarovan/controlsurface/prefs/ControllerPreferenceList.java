package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The controllers the preferences hold ({@link ControllerPreference}s), in the order they were
 * added: the clip launcher draws the feedback frames of each enabled one.
 */
public class ControllerPreferenceList {
	private final List controllers = new ArrayList();

	/**
	 * The controllers, in order; the list is the one held, so adding to it adds a controller.
	 */
	public List getList() {
		return controllers;
	}
}
