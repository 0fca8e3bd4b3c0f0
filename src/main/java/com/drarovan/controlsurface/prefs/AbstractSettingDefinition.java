package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDescriptor;

/**
 * Describes the "control_surface_setting" class, the base of the settings a controller script
 * declares (string, number, color and signal settings). The subclasses collect their members into
 * the one list that all of them share.
 */
public class AbstractSettingDefinition extends ItemDescriptor {

	/**
	 * The member list the setting descriptors share, under the names the subclasses use.
	 */
	public static final List BASE_SETTINGS = new ArrayList();
	public static final List SETTING_MEMBERS = BASE_SETTINGS;
	public static final List defaults = BASE_SETTINGS;

	public static final AbstractSettingDefinition INSTANCE = new AbstractSettingDefinition("control_surface_setting", 1340);

	protected AbstractSettingDefinition(final String name, final int id) {
		super(name, id);
	}

	/**
	 * Adds the members of the base settings to the list; subclasses add theirs after them.
	 */
	protected void addSettings(final List list) {
		collectProperties(list);
	}

	protected void populate(final List list) {
		addSettings(list);
	}

	protected void initialize(final List list) {
		addSettings(list);
	}

	/**
	 * The type of the values an action returns when it hands out a setting of this kind.
	 */
	public AbstractSettingDefinition getReturnType() {
		return this;
	}
}
