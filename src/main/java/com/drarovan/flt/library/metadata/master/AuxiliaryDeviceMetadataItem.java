package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;
import unnamed.ParameterValue;

/**
 * Metadata of an auxiliary device: its id, name and category, and the text slots of
 * {@link TextFieldMetadata}; {@link AuxiliaryDeviceMetadata} reaches every field by id.
 */
public class AuxiliaryDeviceMetadataItem extends ModelObject {
   String deviceId;
   String deviceName;
   String deviceCategory;
   String firstText;
   String secondText;
   String thirdText;
   String fourthText;
   String fifthText;
   String extraText;

   public AuxiliaryDeviceMetadataItem() {
   }

   public String getDeviceId() {
      return this.deviceId;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setDeviceId(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getDeviceIdField(), this, value);
      this.updateDeviceId(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateDeviceId(final String value) {
      this.deviceId = value;
      this.fireValueChanged(6364);
   }

   public void attachDeviceId(final ParameterValue listener) {
      this.getValueListeners(6364).add(listener);
   }

   public void detachDeviceId(final ParameterValue listener) {
      this.getValueListeners(6364).remove(listener);
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setDeviceName(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getDeviceNameField(), this, value);
      this.updateDeviceName(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateDeviceName(final String value) {
      this.deviceName = value;
      this.fireValueChanged(6366);
   }

   public void attachDeviceName(final ParameterValue listener) {
      this.getValueListeners(6366).add(listener);
   }

   public void detachDeviceName(final ParameterValue listener) {
      this.getValueListeners(6366).remove(listener);
   }

   public String getDeviceCategory() {
      return this.deviceCategory;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setDeviceCategory(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getDeviceCategoryField(), this, value);
      this.updateDeviceCategory(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateDeviceCategory(final String value) {
      this.deviceCategory = value;
      this.fireValueChanged(6365);
   }

   public void attachDeviceCategory(final ParameterValue listener) {
      this.getValueListeners(6365).add(listener);
   }

   public void detachDeviceCategory(final ParameterValue listener) {
      this.getValueListeners(6365).remove(listener);
   }

   public String getFirstText() {
      return this.firstText;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setFirstText(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getFirstTextField(), this, value);
      this.updateFirstText(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateFirstText(final String value) {
      this.firstText = value;
      this.fireValueChanged(1000);
   }

   public void attachFirstText(final ParameterValue listener) {
      this.getValueListeners(1000).add(listener);
   }

   public void detachFirstText(final ParameterValue listener) {
      this.getValueListeners(1000).remove(listener);
   }

   public String getSecondText() {
      return this.secondText;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setSecondText(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getSecondTextField(), this, value);
      this.updateSecondText(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateSecondText(final String value) {
      this.secondText = value;
      this.fireValueChanged(1001);
   }

   public void attachSecondText(final ParameterValue listener) {
      this.getValueListeners(1001).add(listener);
   }

   public void detachSecondText(final ParameterValue listener) {
      this.getValueListeners(1001).remove(listener);
   }

   public String getThirdText() {
      return this.thirdText;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setThirdText(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getThirdTextField(), this, value);
      this.updateThirdText(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateThirdText(final String value) {
      this.thirdText = value;
      this.fireValueChanged(1002);
   }

   public void attachThirdText(final ParameterValue listener) {
      this.getValueListeners(1002).add(listener);
   }

   public void detachThirdText(final ParameterValue listener) {
      this.getValueListeners(1002).remove(listener);
   }

   public String getFourthText() {
      return this.fourthText;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setFourthText(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getFourthTextField(), this, value);
      this.updateFourthText(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateFourthText(final String value) {
      this.fourthText = value;
      this.fireValueChanged(1003);
   }

   public void attachFourthText(final ParameterValue listener) {
      this.getValueListeners(1003).add(listener);
   }

   public void detachFourthText(final ParameterValue listener) {
      this.getValueListeners(1003).remove(listener);
   }

   public String getFifthText() {
      return this.fifthText;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setFifthText(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getFifthTextField(), this, value);
      this.updateFifthText(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateFifthText(final String value) {
      this.fifthText = value;
      this.fireValueChanged(1004);
   }

   public void attachFifthText(final ParameterValue listener) {
      this.getValueListeners(1004).add(listener);
   }

   public void detachFifthText(final ParameterValue listener) {
      this.getValueListeners(1004).remove(listener);
   }

   public String getExtraText() {
      return this.extraText;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setExtraText(final String value) {
      this.recordChange(AuxiliaryDeviceMetadata.INSTANCE.getExtraTextField(), this, value);
      this.updateExtraText(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateExtraText(final String value) {
      this.extraText = value;
      this.fireValueChanged(5414);
   }

   public void attachExtraText(final ParameterValue listener) {
      this.getValueListeners(5414).add(listener);
   }

   public void detachExtraText(final ParameterValue listener) {
      this.getValueListeners(5414).remove(listener);
   }

   private void fireValueChanged(final int fieldId) {
      for (final ParameterValue listener : this.getValueListeners(fieldId)) {
         listener.eventOccurred(this);
      }
   }
}
