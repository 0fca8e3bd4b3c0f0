package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ResObject;

import unnamed.ObjectType2;

/**
 * The state of a device taken at one moment (a connected monitor, an audio device): its type, its
 * channel count, whether it is stereo and whether it is enabled; a device that is not enabled is
 * bypassed.
 */
public abstract class AbstractDeviceState extends PreferenceObject implements ResObject {
	protected ObjectType2 type;
	protected int channelCount;
	protected boolean stereo;
	protected boolean enabled;
	private boolean initialized;

	protected AbstractDeviceState() {
	}

	protected final void configure(final ObjectType2 type, final int channelCount, final boolean stereo, final boolean enabled) {
		this.type = type;
		this.channelCount = channelCount;
		this.stereo = stereo;
		this.enabled = enabled;
	}

	protected final void finishInit() {
		initialized = true;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	/**
	 * The type of the device the state was taken from.
	 */
	public ObjectType2 getDeviceType() {
		return type;
	}

	public int getChannelCount() {
		return channelCount;
	}

	public boolean getStereo() {
		return stereo;
	}

	public void setStereo(final boolean stereo) {
		this.stereo = stereo;
	}

	public boolean getBypass() {
		return !enabled;
	}

	public void setBypass(final boolean bypass) {
		this.enabled = !bypass;
	}
}
