package com.drarovan.controlsurface.prefs;

import unnamed.Checks;
import unnamed.Envelope;

/**
 * Runs when the audio client of one connected project has disconnected during a disconnect of all
 * projects: the project's slot is removed and the next slot is disconnected. A failed disconnect is
 * logged and handled the same way, so the remaining slots are still disconnected.
 */
class SlotDisconnectCallback implements Envelope {
	private final AudioDeviceManager manager;
	private final ScopedPreferences slot;

	SlotDisconnectCallback(final AudioDeviceManager manager, final ScopedPreferences slot) {
		this.manager = manager;
		this.slot = slot;
	}

	@Override
	public void complete() {
		manager.disconnectProject(slot.getTrackRef());
		manager.processPendingDisconnect();
	}

	@Override
	public void fail(final String message) {
		Checks.LOG.warn("Could not disconnect project " + slot.getLabel() + ": " + message);
		complete();
	}
}
