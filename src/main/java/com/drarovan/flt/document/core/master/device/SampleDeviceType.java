package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.BooleanParameter2;
import unnamed.ObjectType2;
import unnamed.Property;
import unnamed.StringSetting;

/**
 * The type of one of the program's own devices ({@link SampleDevice}), a kind of "device": its
 * stored values are the id of the registry entry the device is made from and whether the device
 * is enabled.
 */
public final class SampleDeviceType extends ObjectType2
{
   public static final SampleDeviceType INSTANCE = new SampleDeviceType();

   /** The id of the device's entry in CoreDeviceRegistry. */
   public final StringSetting deviceId = new StringSetting("device_id", 98901, this, "", null, 0, 36, 0x100);

   /** Whether the device is enabled (its enabled parameter). */
   public final BooleanParameter2 enabled = new BooleanParameter2("enabled", 98902, this, Boolean.TRUE, 0x100);

   private SampleDeviceType()
   {
      super("sample_device", 10);
      setParent(DeviceTypes.INSTANCE);
      initialize();
   }

   @Override
   public Class getJavaClass()
   {
      return SampleDevice.class;
   }

   @Override
   protected void collectMembers(final List<Property> members)
   {
      addProperty(deviceId, members);
      addProperty(enabled, members);
   }

   @Override
   protected ModelObject allocateInstance()
   {
      return SampleDevice.allocate();
   }

   @Override
   public ModelObject newInstance()
   {
      return allocateInstance();
   }
}
