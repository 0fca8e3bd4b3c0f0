package com.drarovan.controlsurface.prefs;

import java.util.List;

/**
 * A controller as the routing menus offer it: its name and the sources (menu entries) it has.
 * A controller with few sources is listed inline, one with more gets a submenu.
 */
public class ControllerSetting {
	private final String name;
	private final List sources;

	public ControllerSetting(final String name, final List sources) {
		this.name = name;
		this.sources = sources;
	}

	public String getName() {
		return name;
	}

	/**
	 * The sources of the controller, as menu sources.
	 */
	public List getSource() {
		return sources;
	}

	public int getCount() {
		return sources.size();
	}
}
