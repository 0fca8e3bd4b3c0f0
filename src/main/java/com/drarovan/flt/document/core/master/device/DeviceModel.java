package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.Bounded;
import unnamed.ComponentType;
import unnamed.ParameterValue;

/**
 * Descriptor of a device type: its fields and the typed accessors that reach them by field hash.
 * Each device descriptor answers the hashes of its own fields and hands any other hash to its
 * superclass; a hash that reaches this class belongs to no field of the device.
 */
public abstract class DeviceModel extends ComponentType
{
   protected DeviceModel(final String name, final int id)
   {
      super(name, id);
   }

   /** The descriptor's fields, in order: those of its superclasses first. */
   protected final List FIELDS = new ArrayList();

   /** Fills the descriptor's field list; subclasses add their fields after calling super. */
   public abstract void initFields();

   protected void collectFields(final List fields)
   {
      super.collectFields(fields);
   }

   /** Called once all device descriptors are registered, before the first device is created. */
   public void prepare()
   {
      postInitialize();
   }

   public ModelObject getObjectField(final DeviceBase3 bounded, final int hash)
   {
      throw unknownField(hash);
   }

   protected void setListField(final DeviceBase3 bounded, final int hash, final List values)
   {
      throw unknownField(hash);
   }

   public List getListField(final DeviceBase3 bounded, final int hash)
   {
      throw unknownField(hash);
   }

   public int getListSize(final DeviceBase3 bounded, final int hash)
   {
      return getListField(bounded, hash).size();
   }

   public ModelObject getListElement(final DeviceBase3 bounded, final int hash, final int index)
   {
      return (ModelObject) getListField(bounded, hash).get(index);
   }

   public int indexOfListElement(final DeviceBase3 bounded, final int hash, final ModelObject modelObject)
   {
      return getListField(bounded, hash).indexOf(modelObject);
   }

   protected void insertListElement(final DeviceBase3 bounded, final int hash, final ModelObject modelObject, final int index)
   {
      getListField(bounded, hash).add(index, modelObject);
   }

   protected void addListElement(final DeviceBase3 bounded, final int hash, final ModelObject modelObject, final int index,
                                 final boolean copy)
   {
      insertListElement(bounded, hash, modelObject, index);
   }

   protected void clearListField(final DeviceBase3 bounded, final int hash)
   {
      getListField(bounded, hash).clear();
   }

   protected void attachListAction(final DeviceBase3 bounded, final int hash, final ActionRef action)
   {
      throw unknownField(hash);
   }

   protected void detachListAction(final DeviceBase3 bounded, final int hash, final ActionRef action)
   {
      throw unknownField(hash);
   }

   protected ModelObject getMapEntry(final DeviceBase3 bounded, final int hash, final String name)
   {
      return (ModelObject) getMapField(bounded, hash).get(name);
   }

   protected Map getMapField(final DeviceBase3 bounded, final int hash)
   {
      throw unknownField(hash);
   }

   protected void applySignalData(final DeviceBase3 bounded, final int signalHash, final Object object)
   {
      throw unknownField(signalHash);
   }

   protected void connectSignal(final DeviceBase3 bounded, final int parameterHash, final ParameterValue source)
   {
      throw unknownField(parameterHash);
   }

   protected void disconnectSignal(final DeviceBase3 bounded, final int parameterHash, final ParameterValue source)
   {
      throw unknownField(parameterHash);
   }

   protected LockHandle getLock(final DeviceBase3 bounded, final int lockHash)
   {
      throw unknownField(lockHash);
   }

   // Untyped entry points; each device descriptor forwards them to its typed accessors.

   public abstract ModelObject getObjectField(Bounded bounded, int hash);

   protected abstract void setListField(Bounded bounded, int hash, List values);

   public abstract List getListField(Bounded bounded, int hash);

   public abstract int getListSize(Bounded bounded, int hash);

   public abstract ModelObject getListElement(Bounded bounded, int hash, int index);

   public abstract int indexOfListElement(Bounded bounded, int hash, ModelObject modelObject);

   protected abstract void insertListElement(Bounded bounded, int hash, ModelObject modelObject, int index);

   protected abstract void addListElement(Bounded bounded, int hash, ModelObject modelObject, int index, boolean copy);

   protected abstract void clearListField(Bounded bounded, int hash);

   protected abstract void attachListAction(Bounded bounded, int hash, ActionRef action);

   protected abstract void detachListAction(Bounded bounded, int hash, ActionRef action);

   protected abstract LockHandle getLock(Res res, int lockHash);

   protected abstract void connectSignal(Res res, int parameterHash, ParameterValue source);

   protected abstract void disconnectSignal(Res res, int parameterHash, ParameterValue source);

   // The untyped entry points below meet a hash that no device descriptor answered.

   protected void applySignalData(final Res res, final int signalHash, final Object object)
   {
      throw unknownField(signalHash);
   }

   protected Map getMapField(final Res res, final int hash)
   {
      throw unknownField(hash);
   }

   protected ModelObject getMapEntry(final Res res, final int hash, final String name)
   {
      throw unknownField(hash);
   }

   protected void attachListAction(final Res res, final int hash, final ActionRef action)
   {
      throw unknownField(hash);
   }

   protected void detachListAction(final Res res, final int hash, final ActionRef action)
   {
      throw unknownField(hash);
   }

   protected void addListElement(final Res res, final int hash, final ModelObject modelObject, final int index, final boolean copy)
   {
      throw unknownField(hash);
   }

   private static IllegalArgumentException unknownField(final int hash)
   {
      return new IllegalArgumentException("No device field with hash " + hash);
   }

   // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

   protected Object createSignalData(final Res item, final int id, final Object[] args) {
      return superDescriptorFor(id, DeviceModel.class).createSignalData(item, id, args);
   }
}
