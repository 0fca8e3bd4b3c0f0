package com.drarovan.ramona.serial;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import com.drarovan.ramona.core.ModelObject;

/**
 * The objects a write has written so far; each is written once.
 */
public final class WrittenObjects {
	private final Set<ModelObject> written = Collections.newSetFromMap(new IdentityHashMap<>());

	public boolean contains(final ModelObject object) {
		return this.written.contains(object);
	}

	public void add(final ModelObject object) {
		this.written.add(object);
	}

	public int size() {
		return this.written.size();
	}
}
