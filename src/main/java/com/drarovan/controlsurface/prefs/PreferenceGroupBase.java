/*
 * Keeps one graph node's fields and four port lists. Every list change goes through
 * NamedValueListeners under the list's field name, with the index and count of the change.
 * Insertions are announced after the add and removals before the remove. An added item gets this
 * group as parent, and a removed or cleared item has its parent set to null. The primary and
 * secondary methods work directly on the out and in lists, so both sets of names see the same
 * contents. Call initFields, then completeInitialization, before checkIntegrity can pass.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionRef;
import unnamed.ParameterValue;
import unnamed.ParentMarker;
import unnamed.TrackMarker2;

/**
 * The data of one node of the audio graph (a group of ports of a device mapping list): its name,
 * node id and node type, whether it is the default audio source or sink, and four port lists.
 * The primary items are the node's audio out ports and the secondary items its audio in ports;
 * neighbouring ports are paired into the stereo out and in port lists. Changes of the name, the
 * default flags and the lists are told to their listeners (added with apply.../write..., removed
 * with store...).
 */
public abstract class PreferenceGroupBase extends PreferenceObject {
	/**
	 * The name is also returned as the label and the title, and nodeId is also returned as the key
	 * and the category, so a change to either field shows under every one of those getters.
	 */
	String name = "";
	String nodeId = "";
	String nodeType = "";
	boolean defaultAudioSource;
	boolean defaultAudioSink;
	boolean exclusive;
	boolean hidden;
	/**
	 * The port lists hold PortHandle objects and the stereo lists hold PortRouting pairs, as the
	 * getters' casts require. The fields are package-private, so same-package code that changes
	 * them directly bypasses the listener notifications.
	 */
	List audioInPorts = new ArrayList();
	List audioOutPorts = new ArrayList();
	List stereoAudioInPorts = new ArrayList();
	List stereoAudioOutPorts = new ArrayList();
	/**
	 * Stays false until completeInitialization runs, and checkIntegrity fails while it is false.
	 */
	private boolean initialized;
	/**
	 * Listeners are keyed by string names such as "audioInPorts" or "name". The name given when
	 * notifying must match the one used when listening, or no listener is reached.
	 */
	private final NamedValueListeners listeners = new NamedValueListeners();

	protected PreferenceGroupBase() {
	}

	/**
	 * The label becomes the node name, the key its id and the description its type.
	 */
	protected final void initFields(final String label, final String key, final String description,
		final boolean exclusive, final boolean hidden) {
		this.name = label;
		this.nodeId = key;
		this.nodeType = description;
		this.exclusive = exclusive;
		this.hidden = hidden;
	}

	protected final void completeInitialization() {
		initialized = true;
	}

	/**
	 * Every port of the lists belongs to this group and every pair joins two of its ports; returns
	 * whether that holds so the caller can assert on it.
	 */
	public boolean checkIntegrity() {
		// A group that has not completed initialization counts as not intact, so an assertion made
		// too early fails even when the lists agree.
		if (!initialized) {
			return false;
		}
		// Both ends of each out pair must be in audioOutPorts. For example, a pair (a, b) where b
		// sits only in audioInPorts makes this return false. The test uses contains, so it
		// compares with equals.
		for (final Object pair : stereoAudioOutPorts) {
			final PortRouting routing = (PortRouting) pair;
			if (!audioOutPorts.contains(routing.getFirst()) || !audioOutPorts.contains(routing.getSecond())) {
				return false;
			}
		}
		for (final Object pair : stereoAudioInPorts) {
			final PortRouting routing = (PortRouting) pair;
			if (!audioInPorts.contains(routing.getFirst()) || !audioInPorts.contains(routing.getSecond())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Each item's parent is set to null before the list is cleared. Callers announce the removal
	 * before calling this, so listeners can still read the items.
	 */
	private static void detachAll(final List items) {
		for (final Object item : items) {
			((PreferenceObject) item).setParent(null, null);
		}
		items.clear();
	}

	// ---- name, id, type and flags

	public String getName() {
		return name;
	}

	public String getLabel() {
		return name;
	}

	public String getTitle() {
		return name;
	}

	/**
	 * Changes the name without telling anyone; assignName sets the name the same way and also
	 * notifies the "name" listeners.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getKey() {
		return nodeId;
	}

	public String getCategory() {
		return nodeId;
	}

	public String getNodeType() {
		return nodeType;
	}

	public boolean isDefaultAudioSource() {
		return defaultAudioSource;
	}

	public void setDefaultAudioSource(final boolean value) {
		defaultAudioSource = value;
	}

	public boolean isDefaultInput() {
		return defaultAudioSource;
	}

	public boolean isDefaultAudioSink() {
		return defaultAudioSink;
	}

	public void setDefaultAudioSink(final boolean value) {
		defaultAudioSink = value;
	}

	public boolean isDefaultOutput() {
		return defaultAudioSink;
	}

	public boolean isExclusive() {
		return exclusive;
	}

	public void setExclusive(final boolean exclusive) {
		this.exclusive = exclusive;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(final boolean hidden) {
		this.hidden = hidden;
	}

	// ---- the port lists, by their audio names

	public List getAudioInPorts() {
		// The returned view is read-only but follows later changes to the list. Changes must go
		// through the insert, add and clear methods so that listeners hear of them.
		return Collections.unmodifiableList(audioInPorts);
	}

	public int getAudioInPortCount() {
		return audioInPorts.size();
	}

	public PortHandle getAudioInPort(final int index) {
		return (PortHandle) audioInPorts.get(index);
	}

	public int indexOfAudioInPort(final TrackMarker2 port) {
		return audioInPorts.indexOf(port);
	}

	/**
	 * The index must lie between 0 and the current size, or ArrayList.add throws
	 * IndexOutOfBoundsException before any listener is told. The port is parented after the
	 * listeners have been notified.
	 */
	public void insertAudioInPort(final PortHandle port, final int index) {
		audioInPorts.add(index, port);
		listeners.inserted("audioInPorts", audioInPorts, index, 1);
		port.setParent(this, null);
	}

	public void addAudioInPort(final PortHandle port, final int index, final boolean atEnd) {
		// With atEnd set, the index argument is ignored. For example, with 3 ports and atEnd true,
		// the port goes in at position 3.
		final int position = atEnd ? audioInPorts.size() : index;
		audioInPorts.add(position, port);
		listeners.inserted("audioInPorts", audioInPorts, position, 1);
		port.setParent(this, null);
	}

	public void clearAudioInPorts() {
		// The whole range 0 to size is announced before anything is detached. On an empty list the
		// count is 0.
		listeners.removing("audioInPorts", audioInPorts, 0, audioInPorts.size());
		detachAll(audioInPorts);
	}

	public List getAudioOutPorts() {
		return Collections.unmodifiableList(audioOutPorts);
	}

	public int getAudioOutPortCount() {
		return audioOutPorts.size();
	}

	public PortHandle getAudioOutPort(final int index) {
		return (PortHandle) audioOutPorts.get(index);
	}

	public int indexOfAudioOutPort(final TrackMarker2 port) {
		return audioOutPorts.indexOf(port);
	}

	public void insertAudioOutPort(final PortHandle port, final int index) {
		audioOutPorts.add(index, port);
		listeners.inserted("audioOutPorts", audioOutPorts, index, 1);
		port.setParent(this, null);
	}

	public void addAudioOutPort(final PortHandle port, final int index, final boolean atEnd) {
		final int position = atEnd ? audioOutPorts.size() : index;
		audioOutPorts.add(position, port);
		listeners.inserted("audioOutPorts", audioOutPorts, position, 1);
		port.setParent(this, null);
	}

	/**
	 * Works like clearAudioInPorts, for the out ports.
	 */
	public void clearAudioOutPorts() {
		listeners.removing("audioOutPorts", audioOutPorts, 0, audioOutPorts.size());
		detachAll(audioOutPorts);
	}

	public List getStereoAudioInPorts() {
		return Collections.unmodifiableList(stereoAudioInPorts);
	}

	public int getStereoAudioInPortCount() {
		return stereoAudioInPorts.size();
	}

	public PortRouting getStereoAudioInPort(final int index) {
		return (PortRouting) stereoAudioInPorts.get(index);
	}

	public int indexOfStereoAudioInPort(final ParentMarker pair) {
		return stereoAudioInPorts.indexOf(pair);
	}

	public void insertStereoAudioInPort(final PortRouting pair, final int index) {
		stereoAudioInPorts.add(index, pair);
		listeners.inserted("stereoAudioInPorts", stereoAudioInPorts, index, 1);
		pair.setParent(this, null);
	}

	public void addStereoAudioInPort(final PortRouting pair, final int index, final boolean atEnd) {
		// Uses the same end-or-index choice as addAudioInPort, for the in pairs.
		final int position = atEnd ? stereoAudioInPorts.size() : index;
		stereoAudioInPorts.add(position, pair);
		listeners.inserted("stereoAudioInPorts", stereoAudioInPorts, position, 1);
		pair.setParent(this, null);
	}

	public void clearStereoAudioInPorts() {
		listeners.removing("stereoAudioInPorts", stereoAudioInPorts, 0, stereoAudioInPorts.size());
		detachAll(stereoAudioInPorts);
	}

	public List getStereoAudioOutPorts() {
		return Collections.unmodifiableList(stereoAudioOutPorts);
	}

	public int getStereoAudioOutPortCount() {
		return stereoAudioOutPorts.size();
	}

	public PortRouting getStereoAudioOutPort(final int index) {
		return (PortRouting) stereoAudioOutPorts.get(index);
	}

	public int indexOfStereoAudioOutPort(final ParentMarker pair) {
		return stereoAudioOutPorts.indexOf(pair);
	}

	public void insertStereoAudioOutPort(final PortRouting pair, final int index) {
		stereoAudioOutPorts.add(index, pair);
		listeners.inserted("stereoAudioOutPorts", stereoAudioOutPorts, index, 1);
		pair.setParent(this, null);
	}

	public void addStereoAudioOutPort(final PortRouting pair, final int index, final boolean atEnd) {
		final int position = atEnd ? stereoAudioOutPorts.size() : index;
		stereoAudioOutPorts.add(position, pair);
		listeners.inserted("stereoAudioOutPorts", stereoAudioOutPorts, position, 1);
		pair.setParent(this, null);
	}

	public void clearStereoAudioOutPorts() {
		listeners.removing("stereoAudioOutPorts", stereoAudioOutPorts, 0, stereoAudioOutPorts.size());
		detachAll(stereoAudioOutPorts);
	}

	// ---- the same lists as primary (out) and secondary (in) items and pairs

	public List getPrimaryItems() {
		return getAudioOutPorts();
	}

	public int getPrimaryItemCount() {
		return audioOutPorts.size();
	}

	public PortHandle getPrimaryItem(final int index) {
		return getAudioOutPort(index);
	}

	/**
	 * Appends the port, then reports its position as size minus 1. For example, a list of 2 grows
	 * to 3, and index 2 is reported.
	 */
	public void addPrimaryItem(final PortHandle port) {
		audioOutPorts.add(port);
		listeners.inserted("audioOutPorts", audioOutPorts, audioOutPorts.size() - 1, 1);
		port.setParent(this, null);
	}

	/**
	 * Removes the port at the given index; with dispose set, a pair holding it goes too.
	 */
	public void removePrimaryItem(final PortHandle port, final int index, final boolean dispose) {
		// The caller passes both the port and its index, and when assertions are enabled this
		// checks that they agree.
		assert audioOutPorts.get(index) == port;
		// The removal is announced while the port is still in the list, so listeners see the state
		// before the change.
		listeners.removing("audioOutPorts", audioOutPorts, index, 1);
		audioOutPorts.remove(index);
		port.setParent(null, null);
		if (dispose) {
			// Loops over a copy, because removePrimaryPair takes pairs out of stereoAudioOutPorts
			// during the loop. Looping over the live list would throw
			// ConcurrentModificationException.
			for (final Object pair : new ArrayList(stereoAudioOutPorts)) {
				if (((PortRouting) pair).contains(port)) {
					removePrimaryPair((PortRouting) pair, false);
				}
			}
			// The port's own pair link is cleared only when dispose is set. Without dispose, both
			// the pairs and the port's link are left in place.
			port.setPair(null);
		}
	}

	public List getSecondaryItems() {
		return getAudioInPorts();
	}

	public int getSecondaryItemCount() {
		return audioInPorts.size();
	}

	public PortHandle getSecondaryItem(final int index) {
		return getAudioInPort(index);
	}

	public void addSecondaryItem(final PortHandle port) {
		audioInPorts.add(port);
		listeners.inserted("audioInPorts", audioInPorts, audioInPorts.size() - 1, 1);
		port.setParent(this, null);
	}

	/**
	 * Does the same as removePrimaryItem, for the in ports and the in pairs.
	 */
	public void removeSecondaryItem(final PortHandle port, final int index, final boolean dispose) {
		assert audioInPorts.get(index) == port;
		listeners.removing("audioInPorts", audioInPorts, index, 1);
		audioInPorts.remove(index);
		port.setParent(null, null);
		if (dispose) {
			for (final Object pair : new ArrayList(stereoAudioInPorts)) {
				if (((PortRouting) pair).contains(port)) {
					removeSecondaryPair((PortRouting) pair, false);
				}
			}
			port.setPair(null);
		}
	}

	public List getPrimaryPairs() {
		return getStereoAudioOutPorts();
	}

	public void addPrimaryPair(final PortRouting pair) {
		stereoAudioOutPorts.add(pair);
		listeners.inserted("stereoAudioOutPorts", stereoAudioOutPorts, stereoAudioOutPorts.size() - 1, 1);
		pair.setParent(this, null);
	}

	public void removePrimaryPair(final PortRouting pair, final boolean dispose) {
		// If the pair is not in the list, indexOf gives -1 and nothing is announced or changed, so
		// removing the same pair a second time does nothing.
		final int index = stereoAudioOutPorts.indexOf(pair);
		if (index >= 0) {
			listeners.removing("stereoAudioOutPorts", stereoAudioOutPorts, index, 1);
			stereoAudioOutPorts.remove(index);
			pair.setParent(null, null);
		}
	}

	public List getSecondaryPairs() {
		return getStereoAudioInPorts();
	}

	public void addSecondaryPair(final PortRouting pair) {
		stereoAudioInPorts.add(pair);
		listeners.inserted("stereoAudioInPorts", stereoAudioInPorts, stereoAudioInPorts.size() - 1, 1);
		pair.setParent(this, null);
	}

	public void removeSecondaryPair(final PortRouting pair, final boolean dispose) {
		// Uses the same not-found rule as removePrimaryPair, for the in pairs.
		final int index = stereoAudioInPorts.indexOf(pair);
		if (index >= 0) {
			listeners.removing("stereoAudioInPorts", stereoAudioInPorts, index, 1);
			stereoAudioInPorts.remove(index);
			pair.setParent(null, null);
		}
	}

	// ---- listeners, by the model's names

	public void assignName(final String name) {
		// The field is set before the listeners are told, so a listener that calls getName already
		// reads the new name.
		setName(name);
		listeners.changed("name", name);
	}

	public void applyName(final ParameterValue listener) {
		listeners.listen("name", listener);
	}

	public void storeName(final ParameterValue listener) {
		listeners.unlisten("name", listener);
	}

	public void assignDefaultAudioSource(final boolean value) {
		// Notifies in the same order as assignName: the flag is stored first, then the change goes
		// to the "defaultAudioSource" listeners.
		setDefaultAudioSource(value);
		listeners.changed("defaultAudioSource", value);
	}

	public void applyDefaultAudioSource(final ParameterValue listener) {
		listeners.listen("defaultAudioSource", listener);
	}

	public void storeDefaultAudioSource(final ParameterValue listener) {
		listeners.unlisten("defaultAudioSource", listener);
	}

	public void assignDefaultAudioSink(final boolean value) {
		setDefaultAudioSink(value);
		listeners.changed("defaultAudioSink", value);
	}

	public void applyDefaultAudioSink(final ParameterValue listener) {
		listeners.listen("defaultAudioSink", listener);
	}

	public void storeDefaultAudioSink(final ParameterValue listener) {
		listeners.unlisten("defaultAudioSink", listener);
	}

	/**
	 * List listeners are ActionRef objects registered through listenList. They are kept apart from
	 * the ParameterValue listeners that the name and flag methods register through listen.
	 */
	public void writeAudioInPortsAction(final ActionRef listener) {
		listeners.listenList("audioInPorts", listener);
	}

	public void storeAudioInPortsAction(final ActionRef listener) {
		listeners.unlistenList("audioInPorts", listener);
	}

	public void writeAudioOutPortsAction(final ActionRef listener) {
		listeners.listenList("audioOutPorts", listener);
	}

	public void storeAudioOutPortsAction(final ActionRef listener) {
		listeners.unlistenList("audioOutPorts", listener);
	}

	public void writeStereoAudioInPortsAction(final ActionRef listener) {
		listeners.listenList("stereoAudioInPorts", listener);
	}

	public void storeStereoAudioInPortsAction(final ActionRef listener) {
		listeners.unlistenList("stereoAudioInPorts", listener);
	}

	public void writeStereoAudioOutPortsAction(final ActionRef listener) {
		listeners.listenList("stereoAudioOutPorts", listener);
	}

	public void storeStereoAudioOutPortsAction(final ActionRef listener) {
		listeners.unlistenList("stereoAudioOutPorts", listener);
	}
}
