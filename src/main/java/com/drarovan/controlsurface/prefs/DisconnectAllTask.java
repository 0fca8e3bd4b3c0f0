package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.Envelope;
import unnamed.TrackRef;

/**
 * Runs once all projects are disconnected from the audio engine. It keeps the projects that were
 * connected, taken before their slots went away, and passes the outcome to the callback given.
 */
class DisconnectAllTask implements Envelope {
	private final AudioDeviceManager manager;
	private final Envelope callback;
	private final List<TrackRef> projects;

	DisconnectAllTask(final AudioDeviceManager manager, final Envelope callback, final List<TrackRef> projects) {
		this.manager = manager;
		this.callback = callback;
		this.projects = projects;
	}

	/**
	 * The projects that were connected when the disconnect began.
	 */
	List<TrackRef> getProjects() {
		return projects;
	}

	@Override
	public void complete() {
		// Every one of the projects has lost its slot by now.
		assert projects.stream().noneMatch(project -> manager.getSlots().stream().anyMatch(slot -> slot.getContext() == project));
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
