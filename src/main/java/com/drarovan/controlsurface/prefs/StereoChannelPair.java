package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.prefs.ConnectableAudioBusRes;

import unnamed.ParentMarker;

/**
 * A bus of an output configuration, as the classes of this package name it: the connectable audio
 * bus with its channels, their port bindings and the stereo routing.
 */
public class StereoChannelPair extends ConnectableAudioBusRes {

	public static StereoChannelPair create(final String name, final BusType type, final byte[] hash) {
		final StereoChannelPair pair = new StereoChannelPair();
		pair.initialize(name, type, hash);
		pair.afterCreate();
		return pair;
	}

	protected StereoChannelPair() {
		super();
	}

	/** Takes the stereo port pair of a stereo bus, as setPorts does; its channels then carry the pair's ports. */
	public void setRouting(final ParentMarker routing) {
		setPorts(routing);
	}

	/** Ready when all its channels are, that is when the bus is available. */
	public boolean isReady() {
		return isAvailable();
	}
}
