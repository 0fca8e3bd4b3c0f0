package com.drarovan.controlsurface.prefs;

import unnamed.TrackItemRef;

/**
 * The output port of a component graph: it sends what the component makes to a track, at a level.
 */
public class OutputPort {
	private final String name;
	private TrackItemRef track;
	private float level = 1.0F;

	protected OutputPort(final String name) {
		this.name = name;
	}

	public static OutputPort create(final String name) {
		return new OutputPort(name);
	}

	public void setTrack(final TrackItemRef track) {
		this.track = track;
	}

	public void setLevel(final float level) {
		this.level = level;
	}
}
