/*
 * Captures a device's type, channel count, stereo flag and enabled flag from a DeviceDescriptor.
 * The create factory configures these fields and then calls finishInit. matches compares all four
 * fields with a descriptor, while isCompatibleWith compares only stereo and enabled. copyFrom
 * takes bypass and stereo from another snapshot that must already share type and channel count.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.Checks;
import unnamed.DeviceDescriptor;
import unnamed.Snapshottable;

public class DeviceSnapshot
   extends AbstractDeviceState
   implements Snapshottable
{
   public static DeviceSnapshot create(DeviceDescriptor descriptor)
   {
      final DeviceSnapshot d = new DeviceSnapshot();
      d.initialize(descriptor);
      d.finishInit();
      assert Checks.check(d.isInitialized());
      return d;
   }

   protected DeviceSnapshot()
   {
   }

   protected final void initialize(DeviceDescriptor descriptor)
   {
      configure(descriptor.getType(), descriptor.getChannelCount(), descriptor.isStereo(), descriptor.isEnabled());
   }

   public boolean matches(DeviceDescriptor item)
   {
      return this.type == item.getType() && this.channelCount == item.getChannelCount() &&
         this.stereo == item.isStereo() && this.enabled == item.isEnabled();
   }

   public boolean isCompatibleWith(DeviceSnapshot device)
   {
      return this.stereo == device.stereo && this.enabled == device.enabled;
   }

   public void copyFrom(DeviceSnapshot source)
   {
      assert Checks.check(source != null);
      // Type and channel count are checked, not copied, so the caller must pair snapshots of the
      // same kind of device.
      assert Checks.check(source.getType() == getType());
      assert Checks.check(source.getChannelCount() == getChannelCount());
      setBypass(source.getBypass());
      setStereo(source.getStereo());
   }
}
