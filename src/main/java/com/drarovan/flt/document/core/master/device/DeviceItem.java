package com.drarovan.flt.document.core.master.device;

import java.util.UUID;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ModelNode;

import unnamed.DataNode;

/**
 * A device of a device list: a model object that can be duplicated as a whole.
 */
public interface DeviceItem extends Callback, BundleNode, ModelNode, DataNode {
  /** The UUID of this device, as matched against a set of device UUIDs. */
  UUID getDeviceUuid();
}
