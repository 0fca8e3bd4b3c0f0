package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model object that SelectedHardwareDeviceInfo describes: the hardware device chosen among
 * the device infos of the float preferences.
 */
public class SelectedHardwareDeviceInfoModel extends ModelObject {
}
