/*
 * Base format for device-contents files, open to subclasses through its protected constructor,
 * offering a method that registers three generic device-contents conversion steps on the format.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceContentsConversionStep1;
import unnamed.DeviceContentsConversionStep2;
import unnamed.DeviceContentsConversionStep3;

public class FloatAbstractDeviceContentsFileFormat extends FloatDocumentRelatedFileFormat {

  protected FloatAbstractDeviceContentsFileFormat() {
  }

  /**
   * Adds the steps in the listed sequence; the constructor does not call this, so a caller must.
   */
  public void addFloatAbstractDeviceContentsFileFormatConverters() {
    addConverter(new DeviceContentsConversionStep1());
    addConverter(new DeviceContentsConversionStep2());
    addConverter(new DeviceContentsConversionStep3());
  }

  private static FloatAbstractDeviceContentsFileFormat instance =
      new FloatAbstractDeviceContentsFileFormat();
}
