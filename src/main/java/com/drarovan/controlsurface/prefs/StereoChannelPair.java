package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.prefs.ConnectableAudioBusRes;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ResParameter;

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

	/** The stereo port of the bus, which its two channels carry; the pair drop-down chooses it. */
	public ResParameter getPairParameter() {
		return new ResParameter(this, ConnectableAudioBus.INSTANCE.getStereoPort());
	}

	/** Whether the user edits the bus as one stereo port (the mono/stereo toggle). */
	public BooleanValueParameter getStereoModeParameter() {
		return new BooleanValueParameter(this, ConnectableAudioBus.INSTANCE.getUserWantsStereoPort());
	}

	/** Whether the stereo port chooser is shown instead of one chooser per channel. */
	public BooleanValueParameter getStereoLinkedParameter() {
		return new BooleanValueParameter(this, ConnectableAudioBus.INSTANCE.getShouldShowStereoChooser());
	}

	/** Ready when all its channels are, that is when the bus is available. */
	public boolean isReady() {
		return isAvailable();
	}
}
