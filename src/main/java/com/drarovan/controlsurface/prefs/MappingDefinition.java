package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the engine reports about one client of the audio graph (a program with audio ports): its
 * name, the name shown for it, and its nodes, each a group definition with its ports. A device
 * mapping list is made from it and later brought up to date with it.
 */
public class MappingDefinition {
	private final String name;
	private final String displayName;
	private final List nodes = new ArrayList();

	public MappingDefinition(final String name, final String displayName) {
		this.name = name;
		this.displayName = displayName;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * The type of the device mapping list made from this client: the client name.
	 */
	public String getType() {
		return name;
	}

	void addNode(final PreferenceDefinition node) {
		nodes.add(node);
	}

	/**
	 * The node added last, which receives the ports reported next.
	 */
	PreferenceDefinition getLastNode() {
		return (PreferenceDefinition) nodes.get(nodes.size() - 1);
	}

	public List getNodes() {
		return nodes;
	}

	/**
	 * Called once the engine has reported everything: nodes that got no port are dropped.
	 */
	public void complete() {
		nodes.removeIf(node -> !((PreferenceDefinition) node).hasEntries());
	}

	/**
	 * A client brings no groups of its own beyond its nodes.
	 */
	public List getBaseDefinitions() {
		return Collections.emptyList();
	}

	public List getExtraDefinitions() {
		return nodes;
	}
}
