package com.drarovan.controlsurface.prefs;

/**
 * Metering of a MIDI device preference (see PreferenceDevice.startMetering): while it runs, the
 * audio engine reports the activity of the source under the given name.
 */
public class MeterTask {
	private final int sourceId;
	private final boolean auto;
	private final String name;
	private boolean running;

	public MeterTask(final int sourceId, final boolean auto, final String name) {
		this.sourceId = sourceId;
		this.auto = auto;
		this.name = name;
	}

	public void start() {
		if (!running) {
			running = true;
			EngineProtocol.getInstance().send("start_meter", sourceId, auto, name);
		}
	}

	public void stop() {
		if (running) {
			running = false;
			EngineProtocol.getInstance().send("stop_meter", sourceId);
		}
	}
}
