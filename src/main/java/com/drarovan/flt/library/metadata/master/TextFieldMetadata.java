/*
 * Declares six string fields shared by every subclass: the five numbered texts (ids 1000 to 1004)
 * and the extra text (id 5414). When fields are collected, it adds them after the parent's fields.
 * Each field is created on the first call of its getter and then kept in a static, so every
 * instance and subclass gets the same StringSetting object. initFields gathers into the static
 * allFields list. Listeners for a field are attached and detached on the object that a Res wraps,
 * by field id.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.Res;

import unnamed.ParameterValue;
import unnamed.StringSetting;

/**
 * Descriptor base for metadata items with text slots: five numbered texts (ids 1000 to 1004) and
 * an extra text (id 5414). The subclasses collect their fields into the shared list allFields and
 * answer the slots by id on their items; a string field that no subclass answers is kept in the
 * item by member id.
 */
public class TextFieldMetadata extends MetadataSchema {
   /**
    * Static and shared, so every initFields call on any instance appends to this one list.
    */
   protected static final List allFields = new ArrayList();
   /**
    * Cached on the first getter call; the instance whose getter runs first is the one passed as
    * owner to the StringSetting.
    */
   private static StringSetting firstTextField;
   private static StringSetting secondTextField;
   private static StringSetting thirdTextField;
   private static StringSetting fourthTextField;
   private static StringSetting fifthTextField;
   private static StringSetting extraTextField;

   protected TextFieldMetadata(String name, int modelId) {
      super(name, modelId);
   }

   @Override
   public void initFields() {
      this.collectFields(allFields);
   }

   @Override
   protected void collectFields(List fields) {
      // The parent's fields go first, so the six text fields follow them in the order first to
      // fifth, then extra.
      super.collectFields(fields);
      this.addField(this.getFirstTextField(), fields);
      this.addField(this.getSecondTextField(), fields);
      this.addField(this.getThirdTextField(), fields);
      this.addField(this.getFourthTextField(), fields);
      this.addField(this.getFifthTextField(), fields);
      this.addField(this.getExtraTextField(), fields);
   }

   public StringSetting getFirstTextField() {
      if (firstTextField == null) {
         // Created only while the static is null; later calls return this object, whichever
         // instance asks.
         firstTextField = new StringSetting("first_text", 1000, this, null, null, 0, Integer.MAX_VALUE, 394);
      }

      return firstTextField;
   }

   public StringSetting getSecondTextField() {
      if (secondTextField == null) {
         secondTextField = new StringSetting("second_text", 1001, this, null, null, 0, Integer.MAX_VALUE, 394);
      }

      return secondTextField;
   }

   public StringSetting getThirdTextField() {
      if (thirdTextField == null) {
         thirdTextField = new StringSetting("third_text", 1002, this, null, null, 0, Integer.MAX_VALUE, 394);
      }

      return thirdTextField;
   }

   public StringSetting getFourthTextField() {
      if (fourthTextField == null) {
         fourthTextField = new StringSetting("fourth_text", 1003, this, null, null, 0, Integer.MAX_VALUE, 394);
      }

      return fourthTextField;
   }

   public StringSetting getFifthTextField() {
      if (fifthTextField == null) {
         fifthTextField = new StringSetting("fifth_text", 1004, this, null, null, 0, Integer.MAX_VALUE, 394);
      }

      return fifthTextField;
   }

   public StringSetting getExtraTextField() {
      if (extraTextField == null) {
         // The extra text uses id 5414, outside the 1000 to 1004 run of the numbered texts.
         extraTextField = new StringSetting("extra_text", 5414, this, null, null, 0, Integer.MAX_VALUE, 394);
      }

      return extraTextField;
   }

   public void attachStringParameter(Res obj, int fieldId, ParameterValue parameterValue) {
      // Registers on the model object behind the Res, so the listener hears changes of that field
      // on that one item.
      obj.getObject().getValueListeners(fieldId).add(parameterValue);
   }

   public void detachStringParameter(Res obj, int fieldId, ParameterValue parameterValue) {
      // Removes from the same per-id list that attachStringParameter adds to.
      obj.getObject().getValueListeners(fieldId).remove(parameterValue);
   }
}
