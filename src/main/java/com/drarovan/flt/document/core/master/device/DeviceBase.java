package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ParameterValue;

/**
 * Descriptor of a device type that is made of parameters. Each device type answers its own
 * parameter ids in its typed accessors and hands the others to these, which hold no parameter:
 * an id that reaches them is not a parameter of the device.
 */
public abstract class DeviceBase extends ItemDescriptor
{
   /** The parameters that every device type has, registered ahead of a type's own. */
   protected static final List parameters = new ArrayList();

   protected DeviceBase(final String name, final int id)
   {
      super(name, id);
   }

   protected void addParameters(final List list)
   {
      super.addParameters(list);
   }

   /** Called once all device types are registered, before the first device is created. */
   public void prepare()
   {
      postInitialize();
   }

   /** Whether the device is ready (a track asks it of each device in its chain): made completely, its members agreeing. */
   public static boolean isReady(final Device2 device)
   {
      return ((ModelObject) device).isConsistent();
   }

   /** Whether devices of this type hold other devices. */
   public boolean isContainer()
   {
      return false;
   }

   /** Whether devices of this type run in the audio engine. */
   public boolean isEngineDevice()
   {
      return true;
   }

   protected void applyStringFieldToModel(final Res model, final int parameterId, final String value)
   {
      throw unknownParameter(parameterId);
   }

   public String getStringOnModel(final Res model, final int parameterId)
   {
      throw unknownParameter(parameterId);
   }

   public void setStringOnModel(final Res model, final int parameterId, final String value)
   {
      throw unknownParameter(parameterId);
   }

   public void applyStringToModel(final Res model, final int parameterId, final String value)
   {
      throw unknownParameter(parameterId);
   }

   public void applyValueToModel(final Res model, final int parameterId, final ParameterValue value)
   {
      throw unknownParameter(parameterId);
   }

   public void setValueOnModel(final Res model, final int parameterId, final ParameterValue value)
   {
      throw unknownParameter(parameterId);
   }

   /** Makes a new, empty device model of this type. */
   protected ModelObject createModelInstance()
   {
      return createInstance();
   }

   private static IllegalArgumentException unknownParameter(final int parameterId)
   {
      return new IllegalArgumentException("No device parameter with id " + parameterId);
   }
}
