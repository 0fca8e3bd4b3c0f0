/*
 * Describes a singleton, non-persistent preferences type with one boolean field,
 * is_telemetry_enabled, and routes typed field access to its instances. The field object is
 * created lazily and registered through collectFields. Each generic accessor override casts the
 * object to ObservableBooleanSettingCopy and forwards to a typed method that switches on the field
 * id. The id 11853, which is the one given to the field's constructor, is handled here, and any
 * other id goes to the superclass version. getDefaultItem and getPreferences return the shared
 * instance, while createItem builds a new one.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.BooleanParameter2;
import unnamed.ItemDescriptor;
import unnamed.ParameterValue;

public class TelemetryPreferences extends ItemDescriptor {
   public static final TelemetryPreferences INSTANCE = new TelemetryPreferences();

   private TelemetryPreferences() {
      super("telemetry_preferences", 4045);
   }

   @Override
   public void initialize() {
      // Collects this type's members into its member list.
      super.initialize();
   }

   @Override
   protected void collectFields(List itemPath) {
      super.collectFields(itemPath);
      addField(getTelemetryEnabledSetting(), itemPath);
      // Sets the not_engine attribute on this descriptor once its field has been added.
      setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void postInitialize() {
      super.postInitialize();
   }

   @Override
   public Class getItemClass() {
      // createItem goes through createPreferences, so a subclass overriding that method controls
      // what createItem builds.
      return ObservableBooleanSettingCopy.class;
   }

   protected ObservableBooleanSettingCopy createPreferences() {
      return new ObservableBooleanSettingCopy();
   }

   @Override
   public boolean isSingleton() {
      return true;
   }

   public ObservableBooleanSettingCopy getPreferences() {
      // Returns the shared instance, unlike createPreferences, which constructs a fresh object on
      // each call.
      return ObservableBooleanSettingCopy.getInstance();
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   public BooleanParameter2 getTelemetryEnabledSetting() {
      // Built on first request and kept in a static field, so collectFields and later callers
      // share one field object.
      if (telemetryEnabledSetting == null) {
         telemetryEnabledSetting = new BooleanParameter2("is_telemetry_enabled", 11853, INSTANCE, true, 394);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(telemetryEnabledSetting != null);

      return telemetryEnabledSetting;
   }

   /**
    * Writes the value field directly and notifies no listener, unlike setTypedValue and
    * applyTypedField, which go through the object's own setters.
    */
   protected void setTypedField(ObservableBooleanSettingCopy preferences, int fieldId, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 11853:
         preferences.value = value;
         return;
      default:
         // Unknown ids go to the superclass method; calling this class's setBooleanField override
         // instead would loop back into this switch.
         super.setBooleanField(preferences, fieldId, value);
      }
   }

   @Override
   protected void setBooleanField(com.drarovan.ramona.core.Res typedPreferences, int fieldId, boolean value) {
      setTypedField((ObservableBooleanSettingCopy) typedPreferences, fieldId, value);
   }

   @Override
   public boolean getBooleanField(com.drarovan.ramona.core.Res typedPreferences, int fieldId) {
      return getTypedField((ObservableBooleanSettingCopy) typedPreferences, fieldId);
   }

   @Override
   public void setBooleanValue(com.drarovan.ramona.core.Res typedPreferences, int fieldId, boolean value) {
      setTypedValue((ObservableBooleanSettingCopy) typedPreferences, fieldId, value);
   }

   @Override
   public void applyBooleanValue(com.drarovan.ramona.core.Res typedPreferences, int fieldId, boolean value) {
      applyTypedField((ObservableBooleanSettingCopy) typedPreferences, fieldId, value);
   }

   @Override
   public void addFieldListener(com.drarovan.ramona.core.Res object, int fieldId, ParameterValue listener) {
      addTypedListener((ObservableBooleanSettingCopy) object, fieldId, listener);
   }

   @Override
   public void removeFieldListener(com.drarovan.ramona.core.Res object, int fieldId, ParameterValue listener) {
      removeTypedListener((ObservableBooleanSettingCopy) object, fieldId, listener);
   }

   public boolean getTypedField(ObservableBooleanSettingCopy preferences, int fieldId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 11853:
         // Reads through isTelemetryEnabled rather than the raw value field written by
         // setTypedField.
         return preferences.isTelemetryEnabled();
      default:
         return super.getBooleanField(preferences, fieldId);
      }
   }

   @Override
   protected com.drarovan.ramona.core.ModelObject createItem() {
      return createPreferences();
   }

   public void applyTypedField(ObservableBooleanSettingCopy preferences, int fieldId, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 11853:
         preferences.applyTelemetryEnabled(value);
         return;
      default:
         super.applyBooleanValue(preferences, fieldId, value);
      }
   }

   public void setTypedValue(ObservableBooleanSettingCopy preferences, int fieldId, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 11853:
         preferences.setTelemetryEnabled(value);
         return;
      default:
         super.setBooleanValue(preferences, fieldId, value);
      }
   }

   public void addTypedListener(ObservableBooleanSettingCopy preferences, int fieldId, ParameterValue listener) {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 11853:
         preferences.addTelemetryEnabledListener(listener);
         return;
      default:
         super.addFieldListener(preferences, fieldId, listener);
      }
   }

   public void removeTypedListener(ObservableBooleanSettingCopy preferences, int fieldId, ParameterValue listener) {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 11853:
         preferences.removeTelemetryEnabledListener(listener);
         return;
      default:
         super.removeFieldListener(preferences, fieldId, listener);
      }
   }

   @Override
   public com.drarovan.ramona.core.ModelObject getDefaultItem() {
      return this.getPreferences();
   }

   /**
    * Stays null until getTelemetryEnabledSetting first runs; after that, all users of this
    * descriptor share it.
    */
   private static BooleanParameter2 telemetryEnabledSetting = null;
}
