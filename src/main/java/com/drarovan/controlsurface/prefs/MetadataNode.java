package com.drarovan.controlsurface.prefs;

/**
 * The place of a port in the audio graph, taken from the port itself: its device, group and
 * identifier. A bus channel keeps it as its target and resolves the port from it.
 */
public class MetadataNode extends MonoPortInfoTarget {

	/**
	 * The port must belong to a group of a device mapping list.
	 */
	public static MetadataNode create(final PortHandle port) {
		final PreferenceGroup group = port.getOwner();
		final DeviceMappingList device = group.getOwner();
		final MetadataNode node = new MetadataNode();
		node.initialize(device.getDeviceName(), device.getIndex(), group.getName(), group.getCategory(),
			group.getSiblingIndex(), port.getIdentifier(), port.isEnabled());
		return node;
	}

	protected MetadataNode() {
	}
}
