package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The controllers the preferences hold ({@link ControllerPreference}s), in the order they were
 * added: the clip launcher draws the feedback frames of each enabled one, and the program starts
 * each added one and stops each removed one through the list's listener.
 */
public class ControllerPreferenceList {
	/** Told of each controller added to or removed from the list. */
	public interface Listener {
		void controllerAdded(ControllerPreference controller);

		void controllerRemoved(ControllerPreference controller);
	}

	private final List controllers = new ArrayList();
	private Listener listener;

	/**
	 * The controllers, in order; the list is the one held, so adding to it adds a controller.
	 */
	public List getList() {
		return controllers;
	}

	public void setListener(final Listener listener) {
		this.listener = listener;
	}

	public void add(final ControllerPreference controller) {
		controllers.add(controller);
		if (listener != null) {
			listener.controllerAdded(controller);
		}
	}

	public void remove(final ControllerPreference controller) {
		if (controllers.remove(controller) && listener != null) {
			listener.controllerRemoved(controller);
		}
	}
}
