/*
 * A setting for one channel of a StereoChannelPair that caches the PortHandle bound to that
 * channel and shows the port's name. create runs init, then completeCreation, and then checks that
 * creation is complete. refresh re-reads the channel name and port from the parent. validate
 * asserts that the cached port still equals a fresh lookup, so refresh has to follow any change to
 * the parent's channel bindings.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.Checks;
import unnamed.AudioPortRef;
import unnamed.PortSettingLike;

public class AudioPortSetting extends AbstractPortSetting implements PortSettingLike, AudioPortRef {
	static final boolean assertionsDisabled = !AudioPortSetting.class.desiredAssertionStatus();
	private PortHandle port;

	public static AudioPortSetting create(StereoChannelPair parent, int index) {
		AudioPortSetting setting = new AudioPortSetting();
		setting.init(parent, index);
		setting.completeCreation();
		// The assertion requires completeCreation to have finished the object before it is
		// returned.
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting.isCreationComplete())) {
			throw new AssertionError();
		}
		return setting;
	}

	protected AudioPortSetting() {
		super();
	}

	/**
	 * The index has to be in range both for getChannelLayout and for getChannel, or the array
	 * access or the lookup fails.
	 */
	protected final void init(StereoChannelPair parent, int index) {
		String channelName = parent.channelName(index);
		// The channel index must be valid both for the channel layout and for getChannel.
		byte channelType = parent.getChannelLayout()[index];
		PortHandle chan = parent.getChannel(index).getBinding();
		// A channel with no bound port gets an empty name instead of null.
		setBinding(parent.refresh(), parent, index, channelName, channelType, chan != null ? chan.getName() : "");
		// The port is stored after setBinding, so the cache matches what validate later compares
		// against lookupPort.
		port = chan;
	}

	public AudioDeviceSettings getSource() {
		return (AudioDeviceSettings) getParentObject();
	}

	public void refresh() {
		setChannelName(parent.channelName(index));
		setPort(lookupPort());
	}

	/**
	 * Keeps the displayed name in step with the port, using an empty name when the port is null.
	 */
	private void setPort(PortHandle port) {
		this.port = port;
		setName(port != null ? port.getName() : "");
	}

	/**
	 * Without a port the result is false, and a connected port gives true. Otherwise only the
	 * CONNECTED_TO_PHYSICAL_PORT state counts as available.
	 */
	public boolean isAvailable() {
		if (port == null) {
			return false;
		}
		if (port.isConnected()) {
			return true;
		}
		return connectionState == AudioIoConnectionState.CONNECTED_TO_PHYSICAL_PORT;
	}

	private PortHandle lookupPort() {
		return parent.getChannel(index).getBinding();
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
		// Under assertions, a stale cached port fails validation.
		if (!assertionsDisabled && !Checks.verify(port == lookupPort())) {
			throw new AssertionError();
		}
	}

}
