/*
 * Singleton format for module contents; it inherits the three generic device-contents steps and
 * adds one module-specific conversion, registered only when its method is called.
 */
package com.drarovan.flt.file.format;

import unnamed.ModuleContentsConversion;

public class FloatModuleContentsFileFormat extends
		FloatAbstractDeviceContentsFileFormat {

	private FloatModuleContentsFileFormat() {
	}

	public static FloatModuleContentsFileFormat getInstance() {
		return instance;
	}

	public void addFloatModuleContentsFileFormatConverters() {
		addConverter(new ModuleContentsConversion());
	}

	private static FloatModuleContentsFileFormat instance = new FloatModuleContentsFileFormat();
	
}
