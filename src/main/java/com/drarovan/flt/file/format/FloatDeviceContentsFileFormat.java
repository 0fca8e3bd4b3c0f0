/*
 * Singleton format for device contents. Besides the inherited method for the three generic steps,
 * it has its own method registering six device conversion steps and a device-and-modulator
 * conversion, which the modulator format also uses. Neither method runs from the constructor, so
 * callers invoke them.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceAndModulatorConversion;
import unnamed.DeviceConversionStep1;
import unnamed.DeviceConversionStep2;
import unnamed.DeviceConversionStep3;
import unnamed.DeviceConversionStep4;
import unnamed.DeviceConversionStep5;
import unnamed.DeviceConversionStep6;

public class FloatDeviceContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {

    private FloatDeviceContentsFileFormat() {
    }

    public static FloatDeviceContentsFileFormat getInstance() {
        return instance;
    }

    /**
     * Appends the six device steps in order, then the conversion shared with the modulator format.
     */
    public void addFloatDeviceContentsFileFormatConverters() {
        addConverter(new DeviceConversionStep1());
        addConverter(new DeviceConversionStep2());
        addConverter(new DeviceConversionStep3());
        addConverter(new DeviceConversionStep4());
        addConverter(new DeviceConversionStep5());
        addConverter(new DeviceConversionStep6());
        addConverter(new DeviceAndModulatorConversion());
    }

    /**
     * This class's own field, separate from the parent's private one, is set during class
     * initialization, before any outside getInstance call can read it.
     */
    private static FloatDeviceContentsFileFormat instance = new FloatDeviceContentsFileFormat();
}
