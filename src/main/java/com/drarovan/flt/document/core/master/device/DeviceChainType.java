package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ListSetting;
import unnamed.ObjectType2;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * The type of a track's device chain ({@link DeviceChain}), which the track holds under its
 * "device_chain" member: its one relationship is its devices, in chain order, which it owns and
 * writes with itself.
 */
public final class DeviceChainType extends ObjectType2
{
   public static final DeviceChainType INSTANCE = new DeviceChainType();

   /**
    * The kinds of the devices a chain holds: made with the chain's kind, so that they are known
    * under "device" when a chain is read.
    */
   static final ObjectType2[] DEVICE_KINDS = {SampleDeviceType.INSTANCE, PluginDeviceDescriptor.INSTANCE};

   /** The chain's devices, in chain order: devices of any kind (the program's own and plug-ins). */
   public final ListSetting devices = new ListSetting("devices", 98900, this, DeviceTypes.INSTANCE,
      ReferenceStrength.STRONG, "device", 0, null, 0x100);

   private DeviceChainType()
   {
      super("device_chain", 10);
      initialize();
   }

   @Override
   public Class getJavaClass()
   {
      return DeviceChain.class;
   }

   @Override
   protected void collectMembers(final List<Property> members)
   {
      addProperty(devices, members);
   }

   @Override
   protected ModelObject allocateInstance()
   {
      return DeviceChain.create();
   }

   @Override
   public ModelObject newInstance()
   {
      return allocateInstance();
   }
}
