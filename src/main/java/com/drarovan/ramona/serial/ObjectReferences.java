package com.drarovan.ramona.serial;

import java.util.IdentityHashMap;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

/**
 * The objects a read has created, in the order they were created: each is registered before its
 * properties are read and marked complete once they are.
 */
public final class ObjectReferences implements ObjectTable {
	private final Map<ModelObject, Boolean> complete = new IdentityHashMap<>();
	private final Map<Integer, ModelObject> byId = new java.util.HashMap<>();

	/** Registers the object under the next number; references in the document use the number. */
	public void register(final ModelObject object) {
		assert !this.complete.containsKey(object) : "An object is registered once";
		this.complete.put(object, Boolean.FALSE);
		this.byId.put(this.byId.size() + 1, object);
	}

	public boolean isRegistered(final ModelObject object) {
		return this.complete.containsKey(object);
	}

	public void markComplete(final ModelObject object) {
		assert isRegistered(object);
		this.complete.put(object, Boolean.TRUE);
	}

	public boolean isComplete(final ModelObject object) {
		return Boolean.TRUE.equals(this.complete.get(object));
	}

	/** The object registered under the number, or null. */
	@Override
	public ModelObject get(final int id) {
		return this.byId.get(id);
	}
}
