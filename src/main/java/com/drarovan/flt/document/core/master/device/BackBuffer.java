package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractBase;
import unnamed.Bounded;

/**
 * A component of a device graph that holds the device's parameters; the device's parameter
 * records and the graph's revision node build on it.
 */
public abstract class BackBuffer extends Bounded
{
   protected BackBuffer()
   {
   }

   /** The descriptor at this level: the one that describes the parameters held. */
   public ParamsDescriptor getParams()
   {
      return (ParamsDescriptor) getDescriptor();
   }

   /** A deep copy of this component, as the graph component it is. */
   public Bounded getDeviceContextNode()
   {
      return copyBounded();
   }

   /** Same as {@link #copyAbstractBase()}. */
   public AbstractBase getBase()
   {
      return copyAbstractBase();
   }

   /** Same as {@link #copyModelObject()}. */
   public ModelObject getModel()
   {
      return copyModelObject();
   }
}
