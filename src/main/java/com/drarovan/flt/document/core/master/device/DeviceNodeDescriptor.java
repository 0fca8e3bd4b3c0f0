package com.drarovan.flt.document.core.master.device;

/**
 * Descriptor of the device nodes ({@link BaseDeviceNode}): the last level of the chain-container
 * descriptors, adding no parameters of its own.
 */
public class DeviceNodeDescriptor extends AbstractDeviceNodeDescriptor
{
   /** Shared singleton; every descriptor getter of a device node returns it. */
   public static final DeviceNodeDescriptor INSTANCE = new DeviceNodeDescriptor();

   private DeviceNodeDescriptor()
   {
      // 2402 is a class id nothing else uses.
      super("device_node", 2402);
   }

   @Override
   public void initParams()
   {
      applyParams(EMPTY_PARAMS);
   }

   @Override
   public Class getNodeClass()
   {
      return BaseDeviceNode.class;
   }
}
