package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.DeviceModel;
import unnamed.ItemDescriptor;
import unnamed.PropertyObserver;

/**
 * The descriptor of a kind of device model (a device, a preview session, ...). Each kind
 * inherits from {@link #BASE_CLASS} unless it defines otherwise; the property accessors below
 * are reached for ids a kind does not handle itself and go on to the kind it inherits from.
 */
public class DeviceMetaClass extends ItemDescriptor
{
   /** The kind every device model kind inherits from. */
   public static final DeviceMetaClass BASE_CLASS = new DeviceMetaClass("device_model", 1537);

   protected DeviceMetaClass(final String name, final int id)
   {
      super(name, id);
   }

   /** Sets up the kind: by default it inherits from {@link #BASE_CLASS}. */
   public void define()
   {
      if (this != BASE_CLASS)
      {
         inherit(BASE_CLASS);
      }
   }

   /** Makes the given kind the one this kind inherits from. */
   protected void inherit(final DeviceMetaClass parent)
   {
      setSuperDescriptor(parent);
   }

   /** Ends the definition of the kind. */
   public void finishDefinition()
   {
      finishInitialization();
   }

   private DeviceMetaClass parentFor(final int propertyId)
   {
      return (DeviceMetaClass) superDescriptorFor(propertyId, DeviceMetaClass.class);
   }

   // Accessors by device model.

   public void setDeviceObjectValue(final DeviceModel model, final int propertyId, final PropertyObserver observer)
   {
      parentFor(propertyId).setDeviceObjectValue(model, propertyId, observer);
   }

   public void setDeviceObjectProperty(final DeviceModel model, final int propertyId, final PropertyObserver observer)
   {
      parentFor(propertyId).setDeviceObjectProperty(model, propertyId, observer);
   }

   public void setDeviceFlag(final DeviceModel model, final int propertyId, final boolean value)
   {
      parentFor(propertyId).setDeviceFlag(model, propertyId, value);
   }

   public boolean getDeviceBoolean(final DeviceModel model, final int propertyId)
   {
      return parentFor(propertyId).getDeviceBoolean(model, propertyId);
   }

   protected void setDeviceBoolean(final DeviceModel model, final int propertyId, final boolean value)
   {
      parentFor(propertyId).setDeviceBoolean(model, propertyId, value);
   }

   // Accessors by resource.

   protected void setResTypedValue(final Res res, final int propertyId, final PropertyObserver observer)
   {
      parentFor(propertyId).setResTypedValue(res, propertyId, observer);
   }

   protected void setResTypedProperty(final Res res, final int propertyId, final PropertyObserver observer)
   {
      parentFor(propertyId).setResTypedProperty(res, propertyId, observer);
   }

   public void setResReference(final Res res, final int propertyId, final ModelObject value)
   {
      parentFor(propertyId).setResReference(res, propertyId, value);
   }

   protected void assignResReference(final Res res, final int propertyId, final ModelObject value)
   {
      parentFor(propertyId).assignResReference(res, propertyId, value);
   }

   public ModelObject getResReference(final Res res, final int propertyId)
   {
      return parentFor(propertyId).getResReference(res, propertyId);
   }

   public void setResObjectValue(final Res res, final int propertyId, final PropertyObserver observer)
   {
      parentFor(propertyId).setResObjectValue(res, propertyId, observer);
   }

   public void setResObjectProperty(final Res res, final int propertyId, final PropertyObserver observer)
   {
      parentFor(propertyId).setResObjectProperty(res, propertyId, observer);
   }

   public void setResFlag(final Res res, final int propertyId, final boolean value)
   {
      parentFor(propertyId).setResFlag(res, propertyId, value);
   }

   protected void assignResBoolean(final Res res, final int propertyId, final boolean value)
   {
      parentFor(propertyId).assignResBoolean(res, propertyId, value);
   }

   public boolean getResBoolean(final Res res, final int propertyId)
   {
      return parentFor(propertyId).getResBoolean(res, propertyId);
   }
}
