package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.InputRecord;
import unnamed.InputSource;
import unnamed.RoutingMenu;

/**
 * The busses a track can take its input from, as the input menu offers them after the sends.
 */
public class BussSetting {
	private final List<InputSource> busses = new ArrayList<>();

	public List<InputSource> getBusses() {
		return busses;
	}

	/**
	 * Adds one entry per buss; choosing it makes the buss the source of the given engine input.
	 */
	public void addToMenu(final RoutingMenu menu, final InputRecord input) {
		for (final InputSource buss : busses) {
			menu.addItem(buss.toString(), () -> buss.writeTo(input));
		}
	}
}
