package com.drarovan.ramona.serial;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Relationship;

/**
 * How a document is read: as a plain read or as an import into another document, and which
 * relationships are left out, and the objects outside the document that its references may name.
 */
public final class ReadOptions implements ExternalReferences {
	/** A plain read of every relationship. */
	public static final ReadOptions DEFAULT = new ReadOptions(false, Collections.emptySet());

	/** An import of every relationship. */
	public static final ReadOptions IMPORT = new ReadOptions(true, Collections.emptySet());

	private final boolean importing;
	private final Set<Relationship> skipped;
	private final Map<String, ModelObject> externals;

	public ReadOptions(final boolean importing, final Set<Relationship> skipped) {
		this(importing, skipped, Collections.emptyMap());
	}

	/** A read whose references out of the document name the given objects by their keys. */
	public ReadOptions(final boolean importing, final Set<Relationship> skipped, final Map<String, ModelObject> externals) {
		this.importing = importing;
		this.skipped = new HashSet<>(skipped);
		this.externals = new HashMap<>(externals);
	}

	public boolean isImport() {
		return this.importing;
	}

	/** False for the relationships this read leaves out; their values are skipped. */
	public boolean shouldRead(final Relationship relationship) {
		return !this.skipped.contains(relationship);
	}

	/** The object outside the document that the reference names; null when this read knows none. */
	@Override
	public ModelObject lookup(final Relationship relationship, final String reference) {
		return this.externals.get(reference);
	}
}
