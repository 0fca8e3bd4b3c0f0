package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "available_note_input" class: the items of the available note inputs list of the
 * control surface settings. The preferences module adds it and takes it through its load, resolve
 * and activate passes.
 */
public class AttributeItem extends ItemDescriptor {
	public static final AttributeItem INSTANCE = new AttributeItem();

	private AttributeItem() {
		// 19812 is a class id no other class uses.
		super("available_note_input", 19812);
	}
}
