package com.drarovan.ramona.serial;

import java.util.IdentityHashMap;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

/**
 * One write of a document: its root, and the number each referenced object is written under.
 */
public final class WriteSession {
	private final ModelObject root;
	private final Map<ModelObject, Integer> ids = new IdentityHashMap<>();

	public WriteSession(final ModelObject root) {
		this.root = root;
	}

	public ModelObject getRoot() {
		return this.root;
	}

	/** The number of the object in this write; an object gets the next number when first asked. */
	public int idOf(final ModelObject object) {
		return this.ids.computeIfAbsent(object, o -> this.ids.size() + 1);
	}
}
