package com.drarovan.flt.document.core.master.device;

/**
 * The device node as {@link BaseDeviceNode}'s bridges hand it back: the level above it, described
 * by an {@link AbstractDeviceNodeDescriptor}, and the context-node level under the device that holds
 * nested chains, described by a {@link DeviceContext}. ({@link AbstractDeviceNode} is the preset of
 * a device node, another class.)
 */
public abstract class AbstractDeviceNodeObject extends DeviceBase3 implements DeviceContextNode
{
   protected AbstractDeviceNodeObject()
   {
   }

   /** The descriptor at the context-node level: the container descriptor the node is made from. */
   public DeviceContext getDeviceContext()
   {
      return (DeviceContext) getDescriptor();
   }

   /** A deep copy of this node, at the context-node level; see {@link #copyModelObject()}. */
   public DeviceContextNode copyContextNode()
   {
      return (DeviceContextNode) copyModelObject();
   }

   /** The descriptor at this level. */
   public AbstractDeviceNodeDescriptor getNodeDescriptor()
   {
      return (AbstractDeviceNodeDescriptor) getDescriptor();
   }

   /** A deep copy of this node; see {@link #copyModelObject()}. */
   public AbstractDeviceNodeObject copyNode()
   {
      return (AbstractDeviceNodeObject) copyModelObject();
   }
}
