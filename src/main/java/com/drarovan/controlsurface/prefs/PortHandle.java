package com.drarovan.controlsurface.prefs;

import unnamed.PortReference;
import unnamed.TrackMarker2;

/**
 * One port of an audio device mapping group, made from a preference entry: its label, its key
 * (the port identifier) and its description. A port is enabled while it is checked in the
 * preferences, and two neighbouring ports of a group may be joined into a stereo pair.
 */
public class PortHandle extends AbstractKeyedPreference implements TrackMarker2, PortReference {

	public static PortHandle create(final String label, final String key, final String description) {
		final PortHandle handle = new PortHandle();
		handle.init(label, key, description);
		return handle;
	}

	private String description = "";
	private boolean enabled = true;
	private boolean connected;
	private PortRouting pair;

	protected PortHandle() {
	}

	protected final void init(final String label, final String key, final String description) {
		updateLabel(label, false);
		buildLabel(key);
		this.description = description;
	}

	/**
	 * Takes the label and description of the entry with the same key.
	 */
	public void update(final PreferenceEntry entry) {
		assert entry.getKey().equals(getKey());
		updateLabel(entry.getLabel(), groupOnly);
		this.description = entry.getDescription();
		refreshLabel();
	}

	@Override
	public String getKey() {
		return getKey2();
	}

	public String getIdentifier() {
		return getKey2();
	}

	public String getDescription() {
		return description;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean isChecked() {
		return enabled;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(final boolean connected) {
		this.connected = connected;
	}

	/**
	 * A port is primary when its group lists it among the primary items.
	 */
	public boolean isPrimary() {
		final PreferenceGroup group = getOwner();
		return group != null && group.getPrimaryItems().contains(this);
	}

	@Override
	public PreferenceSource getSource() {
		return BusType.MONO;
	}

	public void setPair(final PortRouting pair) {
		this.pair = pair;
	}

	public PortRouting getPair() {
		return pair;
	}

	/**
	 * The stereo pair this port belongs to, or null while it is unpaired.
	 */
	public PortRouting findRouting() {
		return pair;
	}
}
