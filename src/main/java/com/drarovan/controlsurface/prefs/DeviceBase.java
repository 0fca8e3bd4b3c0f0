package com.drarovan.controlsurface.prefs;

/**
 * A device that the preferences keep a record of (the MIDI ports of MidiPreferenceState): its
 * identifier and the name it is shown by, its index in the host's list of ports, which is also the
 * source the audio engine reports its activity under, and whether a name is assigned to it.
 */
public abstract class DeviceBase extends PreferenceObject {
	private String id;
	protected String currentName = "";
	private int index = -1;
	protected int sourceId = -1;
	private boolean assigned;
	private boolean complete;

	protected DeviceBase() {
	}

	protected final void init(final String id, final String name) {
		this.id = id;
		this.currentName = name;
	}

	/**
	 * Ends the creation of the record, once its identifier and index are set.
	 */
	protected void init() {
		complete = true;
	}

	/**
	 * Whether the record is complete: created, with an identifier and an index.
	 */
	public boolean getDefinition() {
		return complete && id != null && index >= 0;
	}

	/**
	 * The identifier of the port the record stands for.
	 */
	public String getDevice() {
		return id;
	}

	protected void setIndex(final int index) {
		this.index = index;
		this.sourceId = index;
	}

	public String getName() {
		return currentName;
	}

	/**
	 * Subclasses follow the name through applyName, also when it is the same (a name given
	 * again is assigned again).
	 */
	public void setName(final String name) {
		applyName(name);
	}

	protected void applyName(final String name) {
		currentName = name;
	}

	protected void setAssigned(final boolean assigned) {
		this.assigned = assigned;
	}

	/**
	 * Idle while no name is assigned to the device; configured once one is.
	 */
	public boolean isIdle() {
		return !assigned;
	}

	public boolean isConfigured() {
		return assigned;
	}
}
