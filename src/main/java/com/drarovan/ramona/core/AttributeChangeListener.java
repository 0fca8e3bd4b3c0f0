/*
 * Declares callbacks that announce a pending change to a model object, with one overload per
 * attribute kind, so a listener gets the attribute descriptor, the owning object and the typed new
 * value. Scalar and array value changes, list insertions and removals, one-to-one relationship
 * changes and fired signals each have their own method. PropertyChangeAdapter implements every
 * method here and routes the value, list and relationship changes into one hook.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

import unnamed.Color2;
import unnamed.FloatParam;
import unnamed.IntArrayAttribute;
import unnamed.IntParameter;
import unnamed.LongProperty;
import unnamed.ListSetting;
import unnamed.BytesSetting;
import unnamed.ColorParameter;
import unnamed.DoubleArrayAttributeDescriptor;
import unnamed.DoubleSetting2;
import unnamed.EnumParameter2;
import unnamed.FloatArrayParam;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.UuidParamDescriptor;
import unnamed.BooleanParameter2;
import unnamed.StringArrayAttribute;
import unnamed.ObjectParameter;

public interface AttributeChangeListener {
   void aboutToChangeAttributeValue(BooleanParameter2 param, ModelObject model, boolean value);

   void aboutToChangeAttributeValue(IntParameter param, ModelObject modelObject, int value);

   void aboutToChangeAttributeValue(LongProperty param, ModelObject modelObject, long value);

   void aboutToChangeAttributeValue(DoubleSetting2 param, ModelObject modelObject, double value);

   void aboutToChangeAttributeValue(FloatParam param, ModelObject mode, float value);

   void aboutToChangeAttributeValue(StringSetting param, ModelObject model, String value);

   /**
    * Enum changes carry the new NamedBinding rather than a raw enum constant.
    */
   void aboutToChangeAttributeValue(EnumParameter2 param, ModelObject model, NamedBinding newBinding);

   void aboutToChangeAttributeValue(ColorParameter param, ModelObject model, Color2 color);

   void aboutToChangeAttributeValue(UuidParamDescriptor param, ModelObject model, UUID value);

   void aboutToChangeAttributeValue(BytesSetting param, ModelObject model, byte[] value);

   void aboutToChangeAttributeValue(IntArrayAttribute param, ModelObject model, int[] value);

   void aboutToChangeAttributeValue(FloatArrayParam param, ModelObject model, float[] value);

   void aboutToChangeAttributeValue(DoubleArrayAttributeDescriptor descriptor, ModelObject model, double[] value);

   void aboutToChangeAttributeValue(StringArrayAttribute param, ModelObject model, String[] value);

   void aboutToInsertItem(ListSetting property, ModelObject model, ModelObject item, int insertIndex);

   void aboutToRemoveItem(ListSetting property, ModelObject model, ModelObject item, int removeIndex, boolean isSingleOperation);

   /**
    * One call covers the whole clear, since no item or index is passed.
    */
   void aboutToRemoveAllItems(ListSetting property, ModelObject model);

   /**
    * Unlike the methods above, this passes two model objects and a flag rather than a value.
    */
   void aboutToChangeOneToOneRelationship(ObjectParameter attribute, ModelObject childObject, ModelObject parentObject, boolean isMandatory);

   /**
    * This reports an event with an untyped argument rather than a pending value change.
    */
   void signalFired(Signal2 attribute, ModelObject model, Object arg);
}
