package com.drarovan.controlsurface.prefs;

import unnamed.Envelope;

/**
 * Runs once something was done on all connected projects, and passes the outcome to the callback
 * given, if any.
 */
class ProjectsRunCallback implements Envelope {
	private final AudioDeviceManager manager;
	private final Envelope callback;

	ProjectsRunCallback(final AudioDeviceManager manager, final Envelope callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void complete() {
		assert manager.isCoreThread();
		if (callback != null) {
			callback.complete();
		}
	}

	@Override
	public void fail(final String message) {
		if (callback != null) {
			callback.fail(message);
		}
	}
}
