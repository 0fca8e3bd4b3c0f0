package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

/**
 * A model object handed to a serializer to be written, with all it holds.
 */
public class SerializableObject {
	private final ModelObject object;

	public SerializableObject(final ModelObject object) {
		this.object = object;
	}

	public ModelObject getObject() {
		return object;
	}
}
