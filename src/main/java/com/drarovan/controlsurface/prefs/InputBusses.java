package com.drarovan.controlsurface.prefs;

/**
 * The busses the preferences offer as track inputs, which the input menu lists after the sends.
 */
public class InputBusses {
	private final BussSetting bussSetting = new BussSetting();

	public BussSetting getBussSetting() {
		return bussSetting;
	}
}
