package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionRef;
import unnamed.ExtendedProcessor;

/**
 * The window states of a profile: the profile's name, the saved state of each of its windows, and
 * the monitors that were connected when they were saved.
 */
public class FloatWindowStatesNode extends PreferenceObject {
	String profileName;
	List windowStates = new ArrayList();
	List connectedMonitorInfos = new ArrayList();
	private final List<ActionRef> windowStatesRefs = new ArrayList<>();

	public FloatWindowStatesNode() {
	}

	public String getProfileName() {
		return profileName;
	}

	public List getWindowStates() {
		return Collections.unmodifiableList(windowStates);
	}

	public int getWindowStateCount() {
		return windowStates.size();
	}

	public WindowState getWindowState(final int index) {
		return (WindowState) windowStates.get(index);
	}

	public int indexOfWindowState(final ExtendedProcessor state) {
		return windowStates.indexOf(state);
	}

	public void addWindowState(final WindowState state, final int index) {
		windowStates.add(index, state);
		state.setParent(this, null);
	}

	/**
	 * Takes the state at the index out; with dispose set it is disposed of as well.
	 */
	public void removeWindowState(final WindowState state, final int index, final boolean dispose) {
		assert windowStates.get(index) == state;
		windowStates.remove(index);
		state.setParent(null, null);
		if (dispose) {
			state.dispose();
		}
	}

	public void clearWindowStates() {
		for (final Object state : windowStates) {
			((WindowState) state).setParent(null, null);
		}
		windowStates.clear();
	}

	public void addWindowStatesRef(final ActionRef ref) {
		windowStatesRefs.add(ref);
	}

	public void removeWindowStatesRef(final ActionRef ref) {
		windowStatesRefs.remove(ref);
	}

	public List getConnectedMonitorInfos() {
		return Collections.unmodifiableList(connectedMonitorInfos);
	}

	public int getConnectedMonitorInfoCount() {
		return connectedMonitorInfos.size();
	}

	public DeviceSnapshot getConnectedMonitorInfo(final int index) {
		return (DeviceSnapshot) connectedMonitorInfos.get(index);
	}

	public int indexOfConnectedMonitorInfo(final DeviceSnapshot info) {
		return connectedMonitorInfos.indexOf(info);
	}
}
