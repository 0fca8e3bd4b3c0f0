package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.Res;

import unnamed.ParameterValue;

/**
 * Descriptor base for metadata items with number fields. The subclasses collect their fields into
 * the shared list allFields; a double field that a subclass does not answer by id is kept in the
 * item by member id.
 */
public class NumberFieldMetadata extends MetadataSchema {
   protected static final List allFields = new ArrayList();

   protected NumberFieldMetadata(String name, int modelId) {
      super(name, modelId);
   }

   @Override
   public void initFields() {
      this.collectFields(allFields);
   }

   /**
    * Writes the member's value without telling its listeners.
    */
   protected void assignDoubleValue(Res obj, int fieldId, double value) {
      obj.getObject().setMemberValue(fieldId, value);
   }

   public void updateDoubleValue(Res obj, int fieldId, double value) {
      this.setDoubleValue(obj, fieldId, value);
   }

   public void attachDoubleParameter(Res obj, int fieldId, ParameterValue param) {
      obj.getObject().getValueListeners(fieldId).add(param);
   }

   public void detachDoubleParameter(Res obj, int fieldId, ParameterValue param) {
      obj.getObject().getValueListeners(fieldId).remove(param);
   }
}
