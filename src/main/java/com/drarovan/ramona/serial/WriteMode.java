package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * How references are written: by number, or by path from a container that is written too.
 */
public enum WriteMode {
	/** Every reference by the number of the referenced object. */
	BY_ID,
	/** References inside a common container by the path from it. */
	BY_PATH;

	/** Whether an item of the collection is written in this mode; deleted objects are not. */
	public boolean accepts(final CollectionAccessor accessor, final Res item) {
		return item != null && !item.getObject().isDeleted();
	}

	/**
	 * The path from the container to the object when references are written by path and the object
	 * lies below the container; null otherwise.
	 */
	public String getPathFor(final ModelObject container, final ModelObject object) {
		if (this != BY_PATH || container == object || !object.isDescendantOf(container)) {
			return null;
		}
		return container.getPathTo(object, true, false);
	}
}
