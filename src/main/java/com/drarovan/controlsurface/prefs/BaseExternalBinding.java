package com.drarovan.controlsurface.prefs;

import unnamed.MonoPortInfo;
import unnamed.ParameterValue;
import unnamed.PortReference;
import unnamed.ResolvedTarget;
import unnamed.TrackMarker2;

/**
 * The binding of one channel of a bus to a port of the audio graph: the index of the channel in
 * its bus, the saved place of the port it is to connect to (the target, kept so the port can be
 * found again), the port found for it, whether a port was found (available) and whether a target
 * is set that no port was found for (missing). Listeners of a value hear of each change of it.
 */
public abstract class BaseExternalBinding extends PreferenceObject {
	int busChannelIndex;
	protected MonoPortInfoTarget target;
	protected PortHandle resolvedPort;
	protected boolean targetPresent;
	protected boolean unbound;
	private boolean complete;
	private final NamedValueListeners listeners = new NamedValueListeners();

	protected BaseExternalBinding() {
	}

	protected final void finishBuild() {
		complete = true;
	}

	public boolean isComplete() {
		return complete && busChannelIndex >= 0;
	}

	// ---- the channel index

	public void setBusIndex(final int index) {
		busChannelIndex = index;
	}

	public int getIndex() {
		return busChannelIndex;
	}

	public int getBusChannelIndex() {
		return busChannelIndex;
	}

	// ---- the target (the saved place of the port)

	/**
	 * Called for every change of the target; subclasses resolve the port again.
	 */
	protected void setTarget(final MetadataNode newTarget) {
		target = newTarget;
		listeners.changed("monoPortInfo", newTarget);
	}

	public void setResolvedTarget(final ResolvedTarget newTarget) {
		setTarget((MetadataNode) newTarget);
	}

	public MonoPortInfoTarget getTarget() {
		return target;
	}

	public MonoPortInfoTarget getMetadata() {
		return target;
	}

	public MonoPortInfoTarget getMonoPortInfo() {
		return target;
	}

	public void setMonoPortInfo(final MonoPortInfoTarget info) {
		setTarget((MetadataNode) info);
	}

	public void changeMonoPortInfo(final MonoPortInfo info) {
		setMonoPortInfo((MonoPortInfoTarget) info);
	}

	public void exportMonoPortInfo(final ParameterValue listener) {
		listeners.listen("monoPortInfo", listener);
	}

	public void importMonoPortInfo(final ParameterValue listener) {
		listeners.unlisten("monoPortInfo", listener);
	}

	// ---- the port

	public PortHandle getPortHandle() {
		return resolvedPort;
	}

	/**
	 * Stores the port found for the channel; subclasses also take the target from it.
	 */
	public void setPortHandle(final TrackMarker2 port) {
		if (resolvedPort != port) {
			resolvedPort = (PortHandle) port;
			listeners.changed("portToConnectTo", port);
		}
	}

	public PortHandle getPort() {
		return getPortHandle();
	}

	public void setPort(final TrackMarker2 port) {
		setPortHandle(port);
	}

	/** Connects the channel to the port the graph tells of (a port drop-down's choice). */
	public void setPort(final PortInfo port) {
		setPortHandle((TrackMarker2) port);
	}

	public PortHandle getBinding() {
		return getPortHandle();
	}

	public void assignResource(final TrackMarker2 port) {
		setPortHandle(port);
	}

	public void connect(final PortHandle port) {
		setPortHandle(port);
	}

	public void disconnect() {
		setPortHandle(null);
	}

	public PortHandle getPortToConnectTo() {
		return getPortHandle();
	}

	public void setPortToConnectTo(final PortHandle port) {
		setPortHandle(port);
	}

	public void changePortToConnectTo(final PortReference port) {
		setPortHandle((PortHandle) port);
	}

	public void exportPortToConnectTo(final ParameterValue listener) {
		listeners.listen("portToConnectTo", listener);
	}

	public void importPortToConnectTo(final ParameterValue listener) {
		listeners.unlisten("portToConnectTo", listener);
	}

	// ---- the flags

	public boolean isAvailable() {
		return targetPresent;
	}

	public void setAvailable(final boolean value) {
		setTargetPresent(value);
	}

	protected void setTargetPresent(final boolean value) {
		if (targetPresent != value) {
			targetPresent = value;
			listeners.changed("available", value);
			onActiveChanged(value);
		}
	}

	public void exportAvailable(final ParameterValue listener) {
		listeners.listen("available", listener);
	}

	public void importAvailable(final ParameterValue listener) {
		listeners.unlisten("available", listener);
	}

	public boolean isMissing() {
		return unbound;
	}

	public void setMissing(final boolean value) {
		setUnbound(value);
	}

	protected void setUnbound(final boolean value) {
		if (unbound != value) {
			unbound = value;
			listeners.changed("missing", value);
		}
	}

	public void exportMissing(final ParameterValue listener) {
		listeners.listen("missing", listener);
	}

	public void importMissing(final ParameterValue listener) {
		listeners.unlisten("missing", listener);
	}

	/**
	 * Called when the channel gets or loses its port.
	 */
	protected void onActiveChanged(final boolean active) {
	}

	/**
	 * Called when the bus of the channel turns stereo or mono.
	 */
	protected void onStereoChanged(final boolean stereo) {
	}

	/**
	 * Checks the object's invariants: those the model checks for it; a subclass adds its own after
	 * calling this one.
	 */
	public void checkInvariants() throws com.drarovan.ramona.core.InvariantFailedException {
		validate();
	}
}
