package com.drarovan.ramona.serial;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Relationship;

/**
 * How a document is written: whether the signals of the objects are written too, and which
 * relationships are left out.
 */
public final class WriteOptions {
	/** Everything but the signals. */
	public static final WriteOptions DEFAULT = new WriteOptions(false, Collections.emptySet());

	private final boolean signals;
	private final Set<Relationship> skipped;

	public WriteOptions(final boolean signals, final Set<Relationship> skipped) {
		this.signals = signals;
		this.skipped = new HashSet<>(skipped);
	}

	public boolean includesSignals() {
		return this.signals;
	}

	/** False for the relationships this write leaves out, and for deleted objects. */
	public boolean shouldWrite(final Relationship relationship, final ModelObject object) {
		return !this.skipped.contains(relationship) && !object.isDeleted();
	}
}
