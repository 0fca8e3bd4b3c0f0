package com.drarovan.ramona.serial;

import java.util.IdentityHashMap;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

/**
 * The objects a write has written so far, below the root object the write started from; each is
 * written once and is numbered in the order it was written, from 1.
 */
public final class WrittenObjects {
	private final ModelObject root;
	private final Map<ModelObject, Integer> written = new IdentityHashMap<>();

	public WrittenObjects(final ModelObject root) {
		this.root = root;
	}

	/** The object the write started from. */
	public ModelObject getRoot() {
		return this.root;
	}

	public boolean contains(final ModelObject object) {
		return this.written.containsKey(object);
	}

	public void add(final ModelObject object) {
		this.written.putIfAbsent(object, this.written.size() + 1);
	}

	/** The number the object was written under, or -1 when it was not written yet. */
	public int idOf(final ModelObject object) {
		final Integer id = this.written.get(object);
		return id == null ? -1 : id;
	}

	public int size() {
		return this.written.size();
	}
}
