/*
 * Singleton format for modulator contents that inherits the three generic device-contents steps
 * and adds the device-and-modulator conversion, the same converter the device format registers
 * last.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceAndModulatorConversion;

public class FloatModulatorContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {

	private FloatModulatorContentsFileFormat() {
	}

	public static FloatModulatorContentsFileFormat getInstance() {
		return instance;
	}

	public void addFloatModulatorContentsFileFormatConverters() {
		addConverter(new DeviceAndModulatorConversion());
	}

	private static FloatModulatorContentsFileFormat instance = new FloatModulatorContentsFileFormat();
	
}
