package com.drarovan.ramona.serial;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.Relationship;

/**
 * How a document is written: whether the signals of the objects are written too, which
 * relationships are left out and how references are written (see {@link WriteMode}).
 */
public final class WriteOptions {
	/** Everything but the signals. */
	public static final WriteOptions DEFAULT = new WriteOptions(false, Collections.emptySet(), WriteMode.BY_ID);

	private final boolean signals;
	private final Set<Relationship> skipped;
	private final WriteMode mode;

	public WriteOptions(final boolean signals, final Set<Relationship> skipped, final WriteMode mode) {
		this.signals = signals;
		this.skipped = new HashSet<>(skipped);
		this.mode = mode;
	}

	public boolean includesSignals() {
		return this.signals;
	}

	/** False for the relationships this write leaves out, and for deleted objects. */
	public boolean shouldWrite(final Relationship relationship, final ModelObject object) {
		return !this.skipped.contains(relationship) && !object.isDeleted();
	}

	/** Whether an item of the collection is written; see {@link WriteMode#accepts}. */
	public boolean accepts(final CollectionAccessor accessor, final Res item) {
		return this.mode.accepts(accessor, item);
	}

	/** The path a reference from the container to the object is written with, or null. */
	public String getPathFor(final ModelObject container, final ModelObject object) {
		return this.mode.getPathFor(container, object);
	}
}
