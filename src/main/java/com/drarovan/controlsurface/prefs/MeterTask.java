package com.drarovan.controlsurface.prefs;

import unnamed.EngineConnection;
import unnamed.InputListener;

/**
 * The use of a MIDI input that the MIDI preferences enable (see PreferenceDevice.startMetering):
 * while it runs, its listener is bound to the input of the given name on the engine's MIDI
 * connection of the open document, which registers the input's source (the engine's id of the
 * input) with the engine; stopped, the listener is let go and the source unregistered.
 */
public class MeterTask {
	private final int sourceId;
	private final boolean auto;
	private final String name;
	private final InputListener listener = new InputListener() {
	};
	private EngineConnection connection;

	public MeterTask(final int sourceId, final boolean auto, final String name) {
		this.sourceId = sourceId;
		this.auto = auto;
		this.name = name;
	}

	public void start() {
		if (connection == null) {
			connection = EngineConnection.current();
			if (connection != null) {
				connection.bindListener(name, listener);
				connection.flushPending();
			}
		}
	}

	public void stop() {
		if (connection != null) {
			connection.unbindListener(name, listener);
			connection.flushPending();
			connection = null;
		}
	}

	/** The listener bound to the input while the task runs. */
	public InputListener getListener() {
		return listener;
	}
}
