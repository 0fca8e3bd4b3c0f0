package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The set of device ids a preset applies to (its "device_ids" list, id 10237), described by
 * {@link PluginIdSet}.
 */
public class PluginIdSetNode extends ModelObject {
   List deviceIds = new ArrayList();

   public PluginIdSetNode() {
   }

   public List getDeviceIds() {
      return this.deviceIds;
   }

   public int getDeviceIdCount() {
      return this.deviceIds.size();
   }

   public DeviceId getDeviceId(final int index) {
      return (DeviceId)this.deviceIds.get(index);
   }

   /**
    * Adds the device id at the end of the list, recording the change; answers its index.
    */
   public int addDeviceId(final DeviceId deviceId) {
      this.recordChange(PluginIdSet.INSTANCE.getDeviceIds(), this, deviceId);
      this.deviceIds.add(deviceId);
      this.notifyChanged();
      return this.deviceIds.size() - 1;
   }
}
