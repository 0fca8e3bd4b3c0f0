package com.drarovan.ramona.serial;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.Relationship;

/**
 * How a document is read: as a plain read or as an import into another document, and which
 * relationships are left out.
 */
public final class ReadOptions {
	/** A plain read of every relationship. */
	public static final ReadOptions DEFAULT = new ReadOptions(false, Collections.emptySet());

	/** An import of every relationship. */
	public static final ReadOptions IMPORT = new ReadOptions(true, Collections.emptySet());

	private final boolean importing;
	private final Set<Relationship> skipped;

	public ReadOptions(final boolean importing, final Set<Relationship> skipped) {
		this.importing = importing;
		this.skipped = new HashSet<>(skipped);
	}

	public boolean isImport() {
		return this.importing;
	}

	/** False for the relationships this read leaves out; their values are skipped. */
	public boolean shouldRead(final Relationship relationship) {
		return !this.skipped.contains(relationship);
	}
}
