package com.drarovan.controlsurface.prefs;

import java.util.UUID;

import unnamed.ParameterValue;

/**
 * The stored state of one audio bus, as the "audio_bus" model object that AudioBusSettings
 * describes: its id, name, channel count (bus type), which channels of the device it maps, its
 * role (speakers, headphones, ...) and whether it is used for monitoring (the bus is then
 * activated). Each setter tells the listeners of its value; a listener added with
 * set...Parameter is removed with apply...Parameter. The apply... setters take a value that comes
 * from the stored document: after the name or the channel mapping is taken, onTextLoaded or
 * onDataLoaded runs.
 */
public abstract class DropEvent extends PreferenceObject {
	UUID uuid;
	String name;
	BusType busType;
	byte[] channelMapping;
	AudioBusRole busRole;
	boolean useForMonitoring;
	private final NamedValueListeners listeners = new NamedValueListeners();
	private boolean creationComplete;

	protected DropEvent() {
	}

	/**
	 * Takes the name, the bus type and the channel mapping of a new bus, before it is complete.
	 */
	protected final void initSetting(final String name, final BusType busType, final byte[] channelMapping) {
		assert !creationComplete;
		this.name = name;
		this.busType = busType;
		this.channelMapping = channelMapping;
	}

	protected final void completeCreation() {
		creationComplete = true;
	}

	public boolean isCreationComplete() {
		return creationComplete;
	}

	/**
	 * The name was taken from the stored document.
	 */
	protected void onTextLoaded(final String text) {
	}

	/**
	 * The channel mapping was taken from the stored document.
	 */
	protected void onDataLoaded(final byte[] data) {
	}

	/**
	 * The number of channels of the bus: two for a stereo bus, one for a mono bus.
	 */
	public int getChannelCount() {
		return busType == BusType.STEREO ? 2 : 1;
	}

	/**
	 * The device channel the first channel of the bus is mapped to.
	 */
	public int getFirstChannel() {
		return channelMapping[0];
	}

	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(final UUID uuid) {
		this.uuid = uuid;
		listeners.changed("uuid", uuid);
	}

	public void applyUuid(final UUID uuid) {
		setUuid(uuid);
	}

	public void setUuidParameter(final ParameterValue listener) {
		listeners.listen("uuid", listener);
	}

	public void applyUuidParameter(final ParameterValue listener) {
		listeners.unlisten("uuid", listener);
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
		listeners.changed("name", name);
	}

	public void applyName(final String name) {
		this.name = name;
		listeners.changed("name", name);
		onTextLoaded(name);
	}

	public void setNameParameter(final ParameterValue listener) {
		listeners.listen("name", listener);
	}

	public void applyNameParameter(final ParameterValue listener) {
		listeners.unlisten("name", listener);
	}

	public BusType getBusType() {
		return busType;
	}

	public byte[] getChannelMapping() {
		return channelMapping;
	}

	public void setChannelMapping(final byte[] channelMapping) {
		this.channelMapping = channelMapping;
		listeners.changed("channelMapping", channelMapping);
	}

	public void applyChannelMapping(final byte[] channelMapping) {
		setChannelMapping(channelMapping);
		onDataLoaded(channelMapping);
	}

	public void setChannelMappingParameter(final ParameterValue listener) {
		listeners.listen("channelMapping", listener);
	}

	public void applyChannelMappingParameter(final ParameterValue listener) {
		listeners.unlisten("channelMapping", listener);
	}

	public AudioBusRole getBusRole() {
		return busRole;
	}

	public AudioBusRole getRole() {
		return busRole;
	}

	public void setBusRole(final AudioBusRole busRole) {
		this.busRole = busRole;
		listeners.changed("busRole", busRole);
	}

	public void applyBusRole(final AudioBusRole busRole) {
		setBusRole(busRole);
	}

	public void setRole(final AudioBusRole busRole) {
		setBusRole(busRole);
	}

	public void setBusRoleParameter(final ParameterValue listener) {
		listeners.listen("busRole", listener);
	}

	public void applyBusRoleParameter(final ParameterValue listener) {
		listeners.unlisten("busRole", listener);
	}

	public boolean isUseForMonitoring() {
		return useForMonitoring;
	}

	public void setUseForMonitoring(final boolean useForMonitoring) {
		this.useForMonitoring = useForMonitoring;
		listeners.changed("useForMonitoring", useForMonitoring);
	}

	public void applyUseForMonitoring(final boolean useForMonitoring) {
		setUseForMonitoring(useForMonitoring);
	}

	public boolean isActivated() {
		return useForMonitoring;
	}

	protected void setActivated(final boolean activated) {
		setUseForMonitoring(activated);
	}

	public void setUseForMonitoringParameter(final ParameterValue listener) {
		listeners.listen("useForMonitoring", listener);
	}

	public void applyUseForMonitoringParameter(final ParameterValue listener) {
		listeners.unlisten("useForMonitoring", listener);
	}
}
