package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * An engine audio port made for one channel of a bus: the bus (its parent bus) and the channel
 * index in it, the name of the channel, the device channel it uses, the index of the port in the
 * engine, the name of the port the engine found, the id of the port to connect to, and how the
 * port is connected. Listeners of the port name, the id to connect to and the connection state
 * hear of each change of them.
 */
public abstract class AbstractPortSetting extends PreferenceObject {
	protected StereoChannelPair parent;
	protected int index;
	protected String channelName = "";
	protected byte channelType;
	protected String name = "";
	/**
	 * Whether the port takes audio in: the side of its bus when it is made, as stored after that.
	 */
	boolean isInput;
	int portIndex;
	String portName = "";
	String portIdToConnectTo = "";
	AudioIoConnectionState connectionState;
	private boolean creationComplete;
	private final NamedValueListeners listeners = new NamedValueListeners();

	protected AbstractPortSetting() {
	}

	/**
	 * Puts the port under the container of the engine ports, for channel index of the bus.
	 */
	protected final void setBinding(final EnginePortContainer container, final StereoChannelPair bus, final int index,
		final String channelName, final byte channelType, final String name) {
		if (container != null) {
			setParent(container, null);
		}
		this.parent = bus;
		this.index = index;
		this.isInput = bus.isInput();
		// The bus keeps the engine index of each of its channel ports.
		this.portIndex = bus.getPortIndices()[index] & 0xFF;
		this.channelName = channelName;
		this.channelType = channelType;
		this.name = name;
	}

	protected final void completeCreation() {
		creationComplete = true;
	}

	public boolean isCreationComplete() {
		return creationComplete && parent != null && index >= 0;
	}

	// ---- the bus channel

	public StereoChannelPair getBus() {
		return parent;
	}

	public StereoChannelPair getChannelPair() {
		return parent;
	}

	public int getIndex() {
		return index;
	}

	public int getBusChannel() {
		return index;
	}

	public int getChannel() {
		return index;
	}

	/**
	 * Whether the port takes audio in (the bus is an input bus).
	 */
	public boolean isInput() {
		return isInput;
	}

	public String getChannelName() {
		return channelName;
	}

	protected void setChannelName(final String channelName) {
		this.channelName = channelName;
	}

	public byte getChannelType() {
		return channelType;
	}

	public String getName() {
		return name;
	}

	protected void setName(final String name) {
		this.name = name;
	}

	// ---- the engine port

	public int getPortIndex() {
		return portIndex;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(final String value) {
		if (!value.equals(portName)) {
			portName = value;
			listeners.changed("portName", value);
		}
	}

	public void applyPortName(final String value) {
		setPortName(value);
	}

	public void addPortNameListener(final ParameterValue listener) {
		listeners.listen("portName", listener);
	}

	public void removePortNameListener(final ParameterValue listener) {
		listeners.unlisten("portName", listener);
	}

	public String getPortIdToConnectTo() {
		return portIdToConnectTo;
	}

	public void setPortIdToConnectTo(final String value) {
		if (!value.equals(portIdToConnectTo)) {
			portIdToConnectTo = value;
			listeners.changed("portIdToConnectTo", value);
		}
	}

	public void applyPortIdToConnectTo(final String value) {
		setPortIdToConnectTo(value);
	}

	public void addPortIdToConnectToListener(final ParameterValue listener) {
		listeners.listen("portIdToConnectTo", listener);
	}

	public void removePortIdToConnectToListener(final ParameterValue listener) {
		listeners.unlisten("portIdToConnectTo", listener);
	}

	public AudioIoConnectionState getConnectionState() {
		return connectionState;
	}

	public void setConnectionState(final AudioIoConnectionState value) {
		if (value != connectionState) {
			connectionState = value;
			listeners.changed("connectionState", value);
		}
	}

	public void applyConnectionState(final AudioIoConnectionState value) {
		setConnectionState(value);
	}

	public void addConnectionStateListener(final ParameterValue listener) {
		listeners.listen("connectionState", listener);
	}

	public void removeConnectionStateListener(final ParameterValue listener) {
		listeners.unlisten("connectionState", listener);
	}
}
