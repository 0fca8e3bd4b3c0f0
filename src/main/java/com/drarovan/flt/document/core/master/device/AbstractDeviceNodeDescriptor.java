package com.drarovan.flt.document.core.master.device;

/**
 * Descriptor of the device nodes that hold chains: the level between the chain-container
 * descriptors and the device node's own descriptor.
 */
public abstract class AbstractDeviceNodeDescriptor extends DeviceContext
{
   protected AbstractDeviceNodeDescriptor(final String name, final int id)
   {
      super(name, id);
   }
}
