package com.drarovan.controlsurface.prefs;

/**
 * The engine audio ports of the PipeWire default device, with the name and host of the output it
 * currently stands for and that output's state.
 */
public class PipeWireOutputPrefs extends PrefsPortContainer {
	private String name = "";
	private AudioOutputHost host;
	private AudioDeviceState status;

	public static PipeWireOutputPrefs create() {
		final PipeWireOutputPrefs prefs = new PipeWireOutputPrefs();
		prefs.setup("pipewire_default", "PipeWire Default");
		return prefs;
	}

	protected PipeWireOutputPrefs() {
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public AudioOutputHost getOutputHost() {
		return host;
	}

	public void setHost(final AudioOutputHost host) {
		this.host = host;
	}

	public AudioDeviceState getStatus() {
		return status;
	}

	public void setStatus(final AudioDeviceState status) {
		this.status = status;
	}
}
