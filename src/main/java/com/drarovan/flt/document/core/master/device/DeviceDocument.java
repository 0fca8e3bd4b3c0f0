package com.drarovan.flt.document.core.master.device;

/**
 * The document object of a device adapter (AbstractDeviceAdapter.getDocumentObject): a model object
 * holding the device's track contents.
 */
public abstract class DeviceDocument extends com.drarovan.ramona.core.ModelObject implements unnamed.TrackContents {
}
