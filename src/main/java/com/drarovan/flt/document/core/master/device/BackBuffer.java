package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractBase;
import unnamed.Bounded;
import unnamed.DeviceStateHolder;
import unnamed.IntegerValueObject;
import unnamed.MarkerInterface;
import unnamed.RamHandle;
import unnamed.RealtimeView;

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

   /** Same as {@link #getDeviceContextNode()}: a deep copy, as the graph component. */
   public Bounded getRamContext()
   {
      return copyBounded();
   }

   /** A deep copy of this component, as the holder of the device's state. */
   public DeviceStateHolder getDeviceStateHolder()
   {
      return (DeviceStateHolder) copyModelObject();
   }

   /** Same as {@link #getDeviceStateHolder()}, as the handle of the state's memory. */
   public RamHandle getRamHandle()
   {
      return (RamHandle) copyModelObject();
   }

   /** A deep copy of this component, as the context of its resources. */
   public ResContext getResContext()
   {
      return (ResContext) copyModelObject();
   }

   /** A deep copy of this component, as its view for the realtime side. */
   public RealtimeView getRealtimeView()
   {
      return (RealtimeView) copyModelObject();
   }

   /** Same as {@link #getRealtimeView()}. */
   public MarkerInterface getMarker()
   {
      return getRealtimeView();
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

   /**
    * The revision of the device, as the graph writes it in its attributes ("DEVICE_REVISION"); it
    * starts at 1 and is changed through the value object.
    */
   public IntegerValueObject getRevision()
   {
      return mRevision;
   }

   private final IntegerValueObject mRevision = new IntegerValueObject(1);
}
