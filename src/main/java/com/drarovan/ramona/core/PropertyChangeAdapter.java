/*
 * Default AttributeChangeListener that reduces each value change, list insertion or removal and
 * one-to-one relationship change to one aboutToChangeProperty call with the attribute and owning
 * object, dropping the new value, item and index. Subclasses override that hook to react to every
 * change kind at once, or override a single overload when they need the typed value. The hook and
 * signalFired do nothing here, so a bare instance ignores all events.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

import unnamed.Color2;
import unnamed.FloatParam;
import unnamed.BooleanParameter2;
import unnamed.IntParameter;
import unnamed.LongProperty;
import unnamed.ColorParameter;
import unnamed.DoubleArrayAttributeDescriptor;
import unnamed.DoubleSetting2;
import unnamed.EnumParameter2;
import unnamed.FloatArrayParam;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.UuidParamDescriptor;
import unnamed.BytesSetting;
import unnamed.ShortArrayAttribute;
import unnamed.IntArrayAttribute;
import unnamed.LongArrayAttribute;
import unnamed.BooleanArrayAttribute;
import unnamed.StringArrayAttribute;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.Component2;

public class PropertyChangeAdapter implements AttributeChangeListener {
   /**
    * Empty by default; every change overload below routes here, so overriding it catches all
    * property changes in one place.
    */
   protected void aboutToChangeProperty(Component2 property, ModelObject model) {
   }

   public void aboutToChangeAttributeValue(BooleanParameter2 param, ModelObject model, boolean value) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(IntParameter param, ModelObject model, int value) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(LongProperty param, ModelObject model, long value) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(DoubleSetting2 setting, ModelObject model, double value) {
      this.aboutToChangeProperty(setting, model);
   }

   /**
    * The owning object arrives as the parameter named mode and is passed on unchanged.
    */
   public void aboutToChangeAttributeValue(FloatParam param, ModelObject mode, float value) {
      this.aboutToChangeProperty(param, mode);
   }

   public void aboutToChangeAttributeValue(StringSetting setting, ModelObject model, String value) {
      this.aboutToChangeProperty(setting, model);
   }

   public void aboutToChangeAttributeValue(EnumParameter2 param, ModelObject model, NamedBinding binding) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(ColorParameter param, ModelObject model, Color2 color) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(UuidParamDescriptor param, ModelObject model, UUID value) {
      this.aboutToChangeProperty(param, model);
   }

   /**
    * AttributeChangeListener does not declare this overload, so a caller holding only that
    * interface cannot reach it.
    */
   public void aboutToChangeAttributeValue(BooleanArrayAttribute param, ModelObject model, boolean[] value) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(BytesSetting setting, ModelObject modelObject, byte[] value) {
      this.aboutToChangeProperty(setting, modelObject);
   }

   /**
    * Also outside the interface, reachable only through this type or a subclass.
    */
   public void aboutToChangeAttributeValue(ShortArrayAttribute param, ModelObject model, short[] value) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(IntArrayAttribute param, ModelObject model, int[] value) {
      this.aboutToChangeProperty(param, model);
   }

   /**
    * Also outside the interface, like the boolean and short array overloads.
    */
   public void aboutToChangeAttributeValue(LongArrayAttribute param, ModelObject model, long[] value) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(FloatArrayParam param, ModelObject model, float[] value) {
      this.aboutToChangeProperty(param, model);
   }

   public void aboutToChangeAttributeValue(DoubleArrayAttributeDescriptor descriptor, ModelObject model, double[] value) {
      this.aboutToChangeProperty(descriptor, model);
   }

   public void aboutToChangeAttributeValue(StringArrayAttribute param, ModelObject model, String[] value) {
      this.aboutToChangeProperty(param, model);
   }

   /**
    * List changes report only the list attribute and its owner, so the hook sees an insert, a
    * single removal and a clear the same way.
    */
   public void aboutToInsertItem(ListSetting listSetting, ModelObject model, ModelObject item, int index) {
      this.aboutToChangeProperty(listSetting, model);
   }

   public void aboutToRemoveItem(ListSetting setting, ModelObject model, ModelObject item, int index, boolean isSingleOperation) {
      this.aboutToChangeProperty(setting, model);
   }

   public void aboutToRemoveAllItems(ListSetting setting, ModelObject model) {
      this.aboutToChangeProperty(setting, model);
   }

   /**
    * The hook gets the first model object argument; the second object and the flag are dropped.
    */
   public void aboutToChangeOneToOneRelationship(ObjectParameter field, ModelObject currentObject, ModelObject otherObject, boolean isContainment) {
      this.aboutToChangeProperty(field, currentObject);
   }

   /**
    * Signals do not reach aboutToChangeProperty; FilteredChangeAdapter overrides this to route
    * them to its own hook.
    */
   public void signalFired(Signal2 signal, ModelObject model, Object value) {
   }
}
