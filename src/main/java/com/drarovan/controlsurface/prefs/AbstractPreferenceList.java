package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionRef;
import unnamed.ListElement;
import unnamed.ParameterValue;

/**
 * The data of one client of the audio graph: its name, its client id (the type it was made from)
 * and its nodes, one preference group each. Subclasses keep the nodes in step with what the engine
 * reports; the nodes are also reached as the list's entries.
 */
public abstract class AbstractPreferenceList extends PreferenceObject {
	String name = "";
	String clientId = "";
	List nodes = new ArrayList();
	private final List<ParameterValue> nameListeners = new ArrayList<>();
	private final NamedValueListeners nodeListeners = new NamedValueListeners();
	private boolean created;

	protected AbstractPreferenceList() {
	}

	/**
	 * Makes one group per definition; the type is both the client id and the name.
	 */
	protected final void initList(final List definitions, final String type) {
		this.clientId = type;
		this.name = type;
		for (final Object definition : definitions) {
			addEntry(PreferenceGroup.create((PreferenceDefinition) definition));
		}
	}

	protected final void finishCreation() {
		created = true;
	}

	public boolean isCreated() {
		return created && name != null && clientId != null;
	}

	// ---- name and client id

	public String getName() {
		return name;
	}

	public String getTitle() {
		return name;
	}

	public String getTypeName() {
		return clientId;
	}

	public String getClientId() {
		return clientId;
	}

	/**
	 * Listeners hear of the new name after it is stored; setting the same name does nothing.
	 */
	public void setName(final String value) {
		assert value != null;
		if (value.equals(name)) {
			return;
		}
		name = value;
		for (final ParameterValue listener : new ArrayList<>(nameListeners)) {
			listener.eventOccurred(value);
		}
	}

	public void applyName(final String value) {
		setName(value);
	}

	public void addNameListener(final ParameterValue listener) {
		assert listener != null;
		nameListeners.add(listener);
	}

	public void removeNameListener(final ParameterValue listener) {
		nameListeners.remove(listener);
	}

	// ---- the nodes

	public List getNodes() {
		return Collections.unmodifiableList(nodes);
	}

	public int getNodeCount() {
		return nodes.size();
	}

	public PreferenceGroup getNode(final int index) {
		return (PreferenceGroup) nodes.get(index);
	}

	public int indexOfNode(final ListElement node) {
		return nodes.indexOf(node);
	}

	public void insertNode(final PreferenceGroup node, final int index) {
		nodes.add(index, node);
		node.setParent(this, null);
		nodeListeners.inserted("nodes", nodes, index, 1);
	}

	/**
	 * With atEnd set the node is appended whatever the index.
	 */
	public void insertNodeFlagged(final PreferenceGroup node, final int index, final boolean atEnd) {
		insertNode(node, atEnd ? nodes.size() : index);
	}

	public void clearNodes() {
		nodeListeners.removing("nodes", nodes, 0, nodes.size());
		for (final Object node : nodes) {
			((PreferenceGroup) node).setParent(null, null);
		}
		nodes.clear();
	}

	/**
	 * Adds a listener of the nodes: it hears of each node inserted and each about to be removed.
	 */
	public void addNode(final ActionRef listener) {
		nodeListeners.listenList("nodes", listener);
	}

	public void removeNode(final ActionRef listener) {
		nodeListeners.unlistenList("nodes", listener);
	}

	// ---- the same nodes as entries

	public List<PreferenceGroup> getEntries() {
		return (List<PreferenceGroup>) getNodes();
	}

	public List<PreferenceGroup> getGroups() {
		return getEntries();
	}

	public int getEntryCount() {
		return nodes.size();
	}

	public PreferenceGroup getEntry(final int index) {
		return getNode(index);
	}

	public void addEntry(final PreferenceGroup entry) {
		insertNode(entry, nodes.size());
	}

	/**
	 * Removes the entry at the given index; with dispose set it is disposed of as well.
	 */
	public void removeEntry(final PreferenceGroup entry, final int index, final boolean dispose) {
		assert nodes.get(index) == entry;
		nodeListeners.removing("nodes", nodes, index, 1);
		nodes.remove(index);
		entry.setParent(null, null);
		if (dispose) {
			entry.dispose();
		}
	}
}
