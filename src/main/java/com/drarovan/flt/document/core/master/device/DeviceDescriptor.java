package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PassThroughValue;

import unnamed.Mode;
import unnamed.ParameterValue;

/**
 * Base of the objects that describe a device and hold its nested device chains; the settings of a
 * device (mode, index, level and the like) build on it.
 */
public abstract class DeviceDescriptor extends DeviceBase3 implements DeviceView
{
   protected DeviceDescriptor()
   {
   }

   /** Adds the nested device chains this device holds, in order. */
   @Override
   public void collectChains(final List chains)
   {
      chains.addAll(getNestedDeviceChains());
   }

   /** The device's mode as an observable value; its listeners hear each change of the mode. */
   public abstract PassThroughValue modeEvent();

   public abstract Mode getMode();

   public abstract void addModeListener(ParameterValue listener);

   public abstract void removeModeListener(ParameterValue listener);

   /** The device's index as an observable value; its listeners hear each change of the index. */
   public abstract IntegerProperty indexEvent();

   public abstract int getIndex();

   public abstract void addIndexListener(ParameterValue listener);

   public abstract void removeIndexListener(ParameterValue listener);

   /** Whether the device is muted, as an observable value. */
   public abstract BooleanValueParameter muteEvent();

   /**
    * Called by DeferredDispatch when its pending action runs: with that action's validator and the
    * items, count and flag the dispatch was made with.
    */
   protected abstract void applyDeferred(MoveValidator validator, List items, int count, boolean flag);

   /** The descriptor at this level: the context that holds the device's chains. */
   public DeviceContext getDeviceContext()
   {
      return (DeviceContext) getDescriptor();
   }

   /** A deep copy of this object; see {@link #copyModelObject()}. */
   public DeviceDescriptor copyDescriptor()
   {
      return (DeviceDescriptor) copyModelObject();
   }
}
