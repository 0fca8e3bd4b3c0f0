/*
 * A singleton descriptor that adds three string fields to TextFieldMetadata: a device id, a device
 * category and a device name. Each field's StringSetting is built on the first call to its getter,
 * and collectFields appends the three after the inherited fields. The per-item methods switch on a
 * field id. They route the three new ids, and the ids 1000 to 1004 and 5414, to the matching
 * member of an AuxiliaryDeviceMetadataItem, and they pass any other id up to TextFieldMetadata.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import unnamed.ParameterValue;
import unnamed.StringSetting;

public class AuxiliaryDeviceMetadata extends TextFieldMetadata {
   public static final AuxiliaryDeviceMetadata INSTANCE;
   private static StringSetting deviceIdField;
   private static StringSetting deviceCategoryField;
   private static StringSetting deviceNameField;

   private AuxiliaryDeviceMetadata() {
      // The private constructor is used only by the static block, which builds the one shared
      // INSTANCE. The protected constructor below lets subclasses supply their own name and model
      // id.
      super("auxiliary_device_metadata", 1746);
   }

   protected AuxiliaryDeviceMetadata(String name, int modelId) {
      super(name, modelId);
   }

   @Override
   public void initFields() {
      // Fields are gathered into TextFieldMetadata's static allFields list, not into a list owned
      // by this instance.
      this.collectFields(TextFieldMetadata.allFields);
   }

   @Override
   protected void collectFields(List fields) {
      // The superclass runs first, so the inherited fields come before device id, category and
      // name in the collected list.
      super.collectFields(fields);
      this.addField(this.getDeviceIdField(), fields);
      this.addField(this.getDeviceCategoryField(), fields);
      this.addField(this.getDeviceNameField(), fields);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class<AuxiliaryDeviceMetadataItem> getItemClass() {
      return AuxiliaryDeviceMetadataItem.class;
   }

   public StringSetting getDeviceIdField() {
      if (deviceIdField == null) {
         // Each setting uses INSTANCE as its owner. It is built once and then reused by every
         // later call.
         deviceIdField = new StringSetting("device_id_string", 6364, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
      }

      assert Invoke.check(deviceIdField != null);

      return deviceIdField;
   }

   public StringSetting getDeviceCategoryField() {
      if (deviceCategoryField == null) {
         deviceCategoryField = new StringSetting("device_category", 6365, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
      }

      assert Invoke.check(deviceCategoryField != null);

      return deviceCategoryField;
   }

   public StringSetting getDeviceNameField() {
      if (deviceNameField == null) {
         deviceNameField = new StringSetting("device_name", 6366, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
      }

      assert Invoke.check(deviceNameField != null);

      return deviceNameField;
   }

   /**
    * Writes straight to the item's member. setStringValue instead goes through the item's setters,
    * and updateStringValue through its update methods. For example, fieldId 6365 stores into
    * deviceCategory, while an id not listed here, such as 7000, falls to the superclass.
    */
   protected void assignStringValue(AuxiliaryDeviceMetadataItem obj, int fieldId, String value) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 6364:
         obj.deviceId = value;
         break;
      case 6366:
         obj.deviceName = value;
         break;
      case 6365:
         obj.deviceCategory = value;
         break;
      // Ids 1000 to 1004 and 5414 are handled here on the item itself instead of being passed up.
      case 1000:
         obj.firstText = value;
         break;
      case 1001:
         obj.secondText = value;
         break;
      case 1002:
         obj.thirdText = value;
         break;
      case 1003:
         obj.fourthText = value;
         break;
      case 1004:
         obj.fifthText = value;
         break;
      case 5414:
         obj.extraText = value;
         break;
      default:
         super.assignStringValue(obj, fieldId, value);
      }

   }

   /**
    * Reads through the item's getters, using the same id mapping as assignStringValue. Any other
    * id is answered by the superclass.
    */
   public String getStringValue(AuxiliaryDeviceMetadataItem obj, int fieldId) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 6364:
         return obj.getDeviceId();
      case 6366:
         return obj.getDeviceName();
      case 6365:
         return obj.getDeviceCategory();
      case 1000:
         return obj.getFirstText();
      case 1001:
         return obj.getSecondText();
      case 1002:
         return obj.getThirdText();
      case 1003:
         return obj.getFourthText();
      case 1004:
         return obj.getFifthText();
      case 5414:
         return obj.getExtraText();
      default:
         return super.getStringValue(obj, fieldId);
      }
   }

   public void setStringValue(AuxiliaryDeviceMetadataItem obj, int fieldId, String value) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 6364:
         obj.setDeviceId(value);
         break;
      case 6366:
         obj.setDeviceName(value);
         break;
      case 6365:
         obj.setDeviceCategory(value);
         break;
      case 1000:
         obj.setFirstText(value);
         break;
      case 1001:
         obj.setSecondText(value);
         break;
      case 1002:
         obj.setThirdText(value);
         break;
      case 1003:
         obj.setFourthText(value);
         break;
      case 1004:
         obj.setFifthText(value);
         break;
      case 5414:
         obj.setExtraText(value);
         break;
      default:
         super.setStringValue(obj, fieldId, value);
      }

   }

   public void updateStringValue(AuxiliaryDeviceMetadataItem obj, int fieldId, String value) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 6364:
         obj.updateDeviceId(value);
         break;
      case 6366:
         obj.updateDeviceName(value);
         break;
      case 6365:
         obj.updateDeviceCategory(value);
         break;
      case 1000:
         obj.updateFirstText(value);
         break;
      case 1001:
         obj.updateSecondText(value);
         break;
      case 1002:
         obj.updateThirdText(value);
         break;
      case 1003:
         obj.updateFourthText(value);
         break;
      case 1004:
         obj.updateFifthText(value);
         break;
      case 5414:
         obj.updateExtraText(value);
         break;
      default:
         super.updateStringValue(obj, fieldId, value);
      }

   }

   /**
    * Hands the ParameterValue to the item's attach method for the chosen field.
    * detachStringParameter below reverses this with the same id mapping.
    */
   public void attachStringParameter(AuxiliaryDeviceMetadataItem obj, int fieldId, ParameterValue parameterValue) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 6364:
         obj.attachDeviceId(parameterValue);
         break;
      case 6366:
         obj.attachDeviceName(parameterValue);
         break;
      case 6365:
         obj.attachDeviceCategory(parameterValue);
         break;
      case 1000:
         obj.attachFirstText(parameterValue);
         break;
      case 1001:
         obj.attachSecondText(parameterValue);
         break;
      case 1002:
         obj.attachThirdText(parameterValue);
         break;
      case 1003:
         obj.attachFourthText(parameterValue);
         break;
      case 1004:
         obj.attachFifthText(parameterValue);
         break;
      case 5414:
         obj.attachExtraText(parameterValue);
         break;
      default:
         super.attachStringParameter(obj, fieldId, parameterValue);
      }

   }

   public void detachStringParameter(AuxiliaryDeviceMetadataItem obj, int fieldId, ParameterValue parameterValue) {
      assert Invoke.check(obj != null);

      assert Invoke.check(fieldId != 0);

      switch(fieldId) {
      case 6364:
         obj.detachDeviceId(parameterValue);
         break;
      case 6366:
         obj.detachDeviceName(parameterValue);
         break;
      case 6365:
         obj.detachDeviceCategory(parameterValue);
         break;
      case 1000:
         obj.detachFirstText(parameterValue);
         break;
      case 1001:
         obj.detachSecondText(parameterValue);
         break;
      case 1002:
         obj.detachThirdText(parameterValue);
         break;
      case 1003:
         obj.detachFourthText(parameterValue);
         break;
      case 1004:
         obj.detachFifthText(parameterValue);
         break;
      case 5414:
         obj.detachExtraText(parameterValue);
         break;
      default:
         super.detachStringParameter(obj, fieldId, parameterValue);
      }

   }

   static {
      // INSTANCE must exist before any field getter runs, because every setting names it as owner.
      // Resetting the three fields to null afterwards discards any setting built while INSTANCE
      // was still null, so the next getter call rebuilds it with the real owner.
      INSTANCE = new AuxiliaryDeviceMetadata();
      deviceIdField = null;
      deviceCategoryField = null;
      deviceNameField = null;
   }
}
