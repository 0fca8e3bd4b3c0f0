package com.drarovan.controlsurface.prefs;

import java.util.UUID;

/**
 * A model object identified by a UUID, which stays the same across copies and saved documents.
 * It counts as initialized once it has its UUID and its creation is complete.
 */
public abstract class IdentifiedObject extends PreferenceObject {
	UUID uuid;
	private boolean complete;

	protected IdentifiedObject() {
	}

	protected final void assignUuid(final UUID uuid) {
		assert uuid != null;
		this.uuid = uuid;
	}

	public UUID getUuid() {
		return uuid;
	}

	protected final void completeInit() {
		complete = true;
	}

	@Override
	public boolean isInitialized() {
		return complete && uuid != null;
	}
}
