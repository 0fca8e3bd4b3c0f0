package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.Endpoint;
import unnamed.Selectable;
import unnamed.StateFlags;
import unnamed.TrackSendTargetListener;

/**
 * The preferences of an audio system whose devices are the clients of a graph (JACK, PipeWire):
 * the stored configurations with the selected one, the devices found in the graph, and the
 * default input and output endpoints taken from them. Removing a configuration is allowed only
 * while removal is enabled. Such a system is one of the audio host APIs (a Res): the engine
 * ports its graph devices own name it as their owner.
 */
public abstract class AudioSystemPrefs extends Res {
	private String systemName = "";
	private final List<OutputConfiguration> items = new ArrayList<>();
	private final List<DeviceMappingList> devices = new ArrayList<>();
	private boolean removeEnabled;
	private Endpoint defaultInput;
	private Endpoint defaultOutput;
	protected OutputConfiguration selectedItem;

	protected AudioSystemPrefs() {
	}

	protected void initName(final String name) {
		systemName = name;
	}

	public String getSystemName() {
		return systemName;
	}

	/**
	 * Starts with no configuration, no device and nothing selected.
	 */
	protected void initDefaults() {
		items.clear();
		devices.clear();
		selectedItem = null;
		removeEnabled = false;
	}

	// ---- configurations

	public List<OutputConfiguration> getItems() {
		return items;
	}

	public int getItemCount() {
		return items.size();
	}

	public OutputConfiguration getItem(final int index) {
		return items.get(index);
	}

	public void addItem(final OutputConfiguration item) {
		items.add(item);
		onDeviceAdded(item, items.size() - 1);
	}

	/**
	 * Moves the configuration to the given position.
	 */
	public void moveItem(final OutputConfiguration item, final int targetIndex) {
		onDeviceRelocated(item, targetIndex, true);
	}

	public void onDeviceAdded(final OutputConfiguration item, final int itemIndex) {
	}

	protected void onDeviceRelocated(final OutputConfiguration item, final int targetIndex, final boolean contextChange) {
		if (items.remove(item)) {
			items.add(Math.min(targetIndex, items.size()), item);
		}
	}

	public OutputConfiguration getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(final Selectable item) {
		selectedItem = (OutputConfiguration) item;
	}

	public void setFocusedDevice(final OutputConfiguration config) {
		selectedItem = config;
	}

	public abstract void selectItem(AudioOutputPrefs item);

	public abstract AudioOutputPrefs getFocused();

	public abstract AudioOutputPrefs getCurrent();

	public boolean isRemoveEnabled() {
		return removeEnabled;
	}

	protected void setRemoveEnabled(final boolean removeEnabled) {
		this.removeEnabled = removeEnabled;
	}

	/**
	 * Drops every configuration and the selection.
	 */
	public void clearAll() {
		items.clear();
		selectedItem = null;
	}

	// ---- devices of the graph

	public List<DeviceMappingList> getDevices() {
		return devices;
	}

	public int getDeviceCount() {
		return devices.size();
	}

	public DeviceMappingList getDevice(final int index) {
		return devices.get(index);
	}

	public void addDevice(final DeviceMappingList device) {
		devices.add(device);
	}

	public void removeDevice(final DeviceMappingList device, final int index, final boolean notify) {
		assert devices.get(index) == device;
		devices.remove(index);
	}

	public Endpoint getDefaultInput() {
		return defaultInput;
	}

	protected void setDefaultInput(final Endpoint endpoint) {
		defaultInput = endpoint;
	}

	public Endpoint getDefaultOutput() {
		return defaultOutput;
	}

	protected void setDefaultOutput(final Endpoint endpoint) {
		defaultOutput = endpoint;
	}

	// ---- what the subclasses hear of

	protected void onStructureChanged(final ModelState state) {
	}

	public void onStateChanged(final StateFlags changeFlags, final TrackSendTargetListener info) {
	}
}
