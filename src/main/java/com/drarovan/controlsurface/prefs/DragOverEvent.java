package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "drag_over_event" section of the preferences. The preferences module adds it and takes it
 * through its load, resolve and activate passes. The sources name nothing else of it.
 */
public class DragOverEvent extends ItemDescriptor {
	public static final DragOverEvent INSTANCE = new DragOverEvent();

	private DragOverEvent() {
		// 19789 is a class id no other class uses.
		super("drag_over_event", 19789);
	}
}
