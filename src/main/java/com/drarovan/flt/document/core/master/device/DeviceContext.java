package com.drarovan.flt.document.core.master.device;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;


/**
 * Descriptor of a node that holds device chains (a chain container): the parameters it adds and
 * the class of the nodes it makes.
 */
public abstract class DeviceContext extends MultiNestedDeviceChainContainer implements ComponentBase7
{
   /** For containers that add no parameters of their own. */
   protected static final List EMPTY_PARAMS = Collections.emptyList();

   protected DeviceContext(final String name, final int id)
   {
      super(name, id);
   }

   /** Registers the container's parameters. */
   public abstract void initParams();

   protected void applyParams(final List params)
   {
      collectParameters(params);
   }

   /** The class of the nodes this descriptor makes. */
   public abstract Class getNodeClass();

   /** A new node of the container. */
   protected ModelObject createDevice()
   {
      return createInstance();
   }

   /** A new node of the container, set up with its defaults. */
   public ModelObject getDefaultDevice()
   {
      return createDefault();
   }

   /** Whether chains of the container may hold containers in turn. */
   public boolean supportsNesting()
   {
      return false;
   }

   /** Whether the container holds exactly one chain. */
   public boolean isSingleChain()
   {
      return true;
   }
}
