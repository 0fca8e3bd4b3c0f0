package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.prefs.ConnectableAudioBusRes;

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
}
