package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.ItemDescriptor;
import unnamed.ParameterValue;

/**
 * Descriptor base for the schemas of library metadata items. A schema answers the ids of the
 * fields its items keep in fields of their own; every other id reaches the accessors here, which
 * keep the value in the item by member id as {@link ItemDescriptor} does.
 */
public class MetadataSchema extends ItemDescriptor<Object>
{
   /**
    * The fields that the schemas collect in initFields.
    */
   protected static final List DEFAULT_FIELDS = new ArrayList();

   protected MetadataSchema(String metadataName, int itemID)
   {
      super(metadataName, itemID);
   }

   public void initFields()
   {
      collectFields(DEFAULT_FIELDS);
   }

   protected void setObjectValue(Res obj, int paramID, NamedBinding value)
   {
      setObjectValue(obj, paramID, (Object)value);
   }

   public void assignObjectValue(Res obj, int paramID, NamedBinding value)
   {
      setObjectValue(obj, paramID, (Object)value);
   }

   public void applyObjectValue(Res obj, int paramID, NamedBinding value)
   {
      setObjectValue(obj, paramID, (Object)value);
   }

   /**
    * Removes a listener that setDescriptorValue added to the member.
    */
   public void assignDescriptorValue(Res obj, int paramID, ParameterValue value)
   {
      obj.getObject().getValueListeners(paramID).remove(value);
   }

   /**
    * Adds a listener to the member.
    */
   protected void applyDescriptorValue(Res obj, int paramID, ParameterValue value)
   {
      obj.getObject().getValueListeners(paramID).add(value);
   }

   /**
    * Removes a listener that applyDescriptorValue added to the member.
    */
   protected void updateDescriptorValue(Res obj, int paramID, ParameterValue value)
   {
      obj.getObject().getValueListeners(paramID).remove(value);
   }

   protected void setComponentValue(Res obj, int paramID, ModelObject value)
   {
      setObjectValue(obj, paramID, (Object)value);
   }

   public ModelObject getComponentValue(Res obj, int paramID)
   {
      return (ModelObject)getObjectValue(obj, paramID);
   }

   public void assignComponentValue(Res obj, int paramID, ModelObject value)
   {
      setObjectValue(obj, paramID, (Object)value);
   }

   public void applyComponentValue(Res obj, int paramID, ModelObject value)
   {
      setObjectValue(obj, paramID, (Object)value);
   }

   public ModelObject getComponentAt(Res obj, int paramID, int index)
   {
      return getListElement(obj, paramID, index);
   }

   public int indexOfComponent(Res obj, int paramID, ModelObject value)
   {
      return indexOfListItem(obj, paramID, value);
   }

   protected void insertComponent(Res obj, int paramID, ModelObject value, int index)
   {
      insertListItem(obj, paramID, value, index);
   }

   protected void insertComponentFlagged(Res obj, int paramID, ModelObject value, int index, boolean flag)
   {
      insertListItemFlagged(obj, paramID, value, index, flag);
   }

   protected void clearValue(Res obj, int paramID)
   {
      clearList(obj, paramID);
   }

   protected void setKeyValue(Res obj, int paramID, ActionRef key)
   {
      addListListener(obj, paramID, key);
   }

   protected void assignKeyValue(Res obj, int paramID, ActionRef key)
   {
      removeListListener(obj, paramID, key);
   }
}
