/*
 * Defines the manual knob mapping type for the model framework as a singleton. It declares its
 * settings (control id and name, mapping mode, a relative-settings flag, the hardware mappings and
 * a target-value-changed signal) and routes typed reads and writes by numeric attribute id to a
 * ManualKnobMappingObject. The superclass calls generic hooks on source (DeviceHandle2), named
 * (NamedHandle) and resource (Res) handles. Each hook override at the end of the class casts the
 * handle to ManualKnobMappingObject and forwards to a switch method for that operation, which
 * handles the ids this type owns and hands any other id to the superclass implementation. Setting
 * descriptors are static fields built lazily on their first getter call, and their ids are the
 * same numbers the switches match, for example 2802 for control_id.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

public class ManualKnobMapping extends ManualHardwareControlMapping
{
   /**
    * The single instance of this type; the private constructor keeps it the only one. The lazy
    * setting getters read this field at the moment they first run and record it as the owner of
    * the descriptor they build.
    */
   public final static ManualKnobMapping INSTANCE = new ManualKnobMapping();
   
   private ManualKnobMapping()
   {
      // Passes the type name "manual_knob_mapping" and a fixed number to the superclass
      // constructor unchanged; nothing in this class reads the number again.
      super("manual_knob_mapping", 1610);
   }
   
   @Override
   public void initDefaults()
   {
      // Uses the default table declared on ManualHardwareControlMapping rather than a table of its
      // own, so knob mappings start from the same defaults as the base mapping type.
      initDefaults(ManualHardwareControlMapping.DEFAULTS);
   }
   
   @Override
   protected void addSettings(List list)
   {
      // The superclass entries go into the list first, so inherited settings come before the six
      // declared here, which follow in the order written.
      super.addSettings(list);
      // Each getter builds its descriptor on first use, so this call may be what creates it.
      addAttribute(getControlIdProperty(), list);
      addAttribute(getControlNameProperty(), list);
      addAttribute(getMappingModeProperty(), list);
      addAttribute(getRelativeSettingsProperty(), list);
      addAttribute(getHardwareMappingsProperty(), list);
      addAttribute(getTargetValueChangedEvent(), list);
      // Sets the same "not_engine" key that the mapping_action parameter and the
      // target_value_changed signal set on themselves, here on the type as a whole;
      // isEngineSpecific below likewise returns false.
      setProperty("not_engine", Boolean.TRUE);
   }
   
   @Override
   public void onInit()
   {
      // Only delegates. It is kept as the place to add knob-specific start-up work after the
      // superclass has initialised.
      super.onInit();
   }
   
   @Override
   public Class getObjectClass()
   {
      // Must name the class that createContext builds, because every hook override below casts its
      // handle to ManualKnobMappingObject and would throw ClassCastException on any other class.
      return (ManualKnobMappingObject.class);
   }
   
   protected ManualKnobMappingObject createContext()
   {
      // Each call builds a new, separate object; createDefaultAttribute at the end of the class
      // returns it.
      return new ManualKnobMappingObject();
   }
   
   @Override
   public boolean isEngineSpecific()
   {
      return false;
   }
   
   @Override
   public String getCategory()
   {
      // Category key under which this type is grouped.
      return "mappings";
   }
   
   /**
    * Shared by the whole program because it is static. It stays null until getControlIdProperty
    * first runs and is never reset afterwards.
    */
   private static StringSetting controlIdProperty = null;
   
   public StringSetting getControlIdProperty()
   {
      // Builds the descriptor only on the first call; every later call returns the same object.
      if (controlIdProperty == null)
      {
         // The id 2802 is the value the string switches below match as control_id, so changing one
         // requires changing the other. The remaining constructor arguments are passed through as
         // they stand.
         controlIdProperty = new StringSetting("control_id", 2802,  INSTANCE,  null,  null,   0,   Integer.MAX_VALUE, 264);
      }
      // Java evaluates this expression only when the JVM runs with assertions enabled. Without
      // them the line does nothing and the getter simply returns the field.
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( controlIdProperty != (StringSetting)  null)));
      return controlIdProperty;
   }
   
   private static StringSetting controlNameProperty = null;
   
   public StringSetting getControlNameProperty()
   {
      if (controlNameProperty == null)
      {
         // The id 2804 is the control_name case in every string and string-value switch below.
         controlNameProperty = new StringSetting("control_name", 2804,  INSTANCE,  null,  null,   0,   Integer.MAX_VALUE, 394);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( controlNameProperty != (StringSetting)  null)));
      return controlNameProperty;
   }
   
   private static EnumParameter2 mappingModeProperty = null;
   
   public EnumParameter2 getMappingModeProperty()
   {
      if (mappingModeProperty == null)
      {
         // Builds the mapping_mode setting over MappingModeType, with the value that
         // MappingModeType.INSTANCE returns for position 1 as its starting value. The id 10970 is
         // the case the reference switches match, and those switches cast the incoming binding to
         // MappingMode.
         mappingModeProperty = new EnumParameter2("mapping_mode", 10970,  INSTANCE,  MappingModeType.INSTANCE,  MappingModeType.INSTANCE.valueAt(1),  394);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( mappingModeProperty != (EnumParameter2)  null)));
      return mappingModeProperty;
   }
   
   private static BooleanParameter2 relativeSettingsProperty = null;
   
   public BooleanParameter2 getRelativeSettingsProperty()
   {
      if (relativeSettingsProperty == null)
      {
         // A boolean setting that starts as false. Its id 5857 is the case every boolean switch
         // handles, and the ParameterValue switches applyValueAttribute and
         // applyValueAttributeOverride handle it too.
         relativeSettingsProperty = new BooleanParameter2("should_show_relative_knob_mapping_settings", 5857,  INSTANCE,  false,  394);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( relativeSettingsProperty != (BooleanParameter2)  null)));
      return relativeSettingsProperty;
   }
   
   private static ObjectParameter mappingActionProperty = null;
   
   /**
    * Overrides the superclass accessor so the mapping_action descriptor is owned by this type. Its
    * id 5741 is the case the object switches below handle.
    */
   @Override
   public ObjectParameter getMappingActionProperty()
   {
      if (mappingActionProperty == null)
      {
         // Uses ReferenceStrength.STRONG, whereas the hardware mappings below use SHARED.
         mappingActionProperty = new ObjectParameter("mapping_action", 5741,  INSTANCE,  MappingAction.INSTANCE,  ReferenceStrength.STRONG, "mapping_action",  true, 410);
         // Sits inside the null check, so the property is set once, when the descriptor is
         // created, and is not re-applied on later calls.
         mappingActionProperty.setProperty("not_engine", Boolean.TRUE);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( mappingActionProperty != (ObjectParameter)  null)));
      return mappingActionProperty;
   }
   
   private static ObjectParameter hardwareMappingsProperty = null;
   
   public ObjectParameter getHardwareMappingsProperty()
   {
      if (hardwareMappingsProperty == null)
      {
         // Refers to the HardwareControlMappings type with SHARED strength. Id 10973 is the case
         // the object switches store in hardwareMappings.
         hardwareMappingsProperty = new ObjectParameter("continuous_hardware_control_mappings", 10973,  INSTANCE,  HardwareControlMappings.INSTANCE,  ReferenceStrength.SHARED, "continuous_hardware_control_mappings",  true, 387);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( hardwareMappingsProperty != (ObjectParameter)  null)));
      return hardwareMappingsProperty;
   }
   
   private static Signal2 targetValueChangedEvent = null;
   
   public Signal2 getTargetValueChangedEvent()
   {
      if (targetValueChangedEvent == null)
      {
         // A signal with no arguments (the array is empty) and a void result. Its id 7538 is the
         // case createAttributeObject and applyObjectValue use to build and store a
         // TargetValueChangedEvent.
         targetValueChangedEvent = new Signal2("target_value_changed", 7538,  INSTANCE,  VoidType.instance(), new ActionArgument []{   },  false);
         // Set only on first creation, as with the mapping_action descriptor.
         targetValueChangedEvent.setProperty("not_engine", Boolean.TRUE);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( targetValueChangedEvent != (Signal2)  null)));
      return targetValueChangedEvent;
   }
   
   /**
    * Writes the boolean fields directly, whereas applyBooleanAttributeValue goes through the
    * setters. It is reached from applyBooleanToSourceOverride and applyBooleanToResourceValue.
    */
   protected void applyBooleanAttribute(ManualKnobMappingObject target, int id, boolean value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      // Zero is rejected as an id, so callers must pass a real attribute id. Like the null check
      // above, this is enforced only when assertions are enabled.
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            target.showRelativeSettings = value;
            break;
         }
         case 5920:
         {
            // Id 5920 is handled in this switch, in the value switch and in the read switch. The
            // boolean override switch below does not list it and passes it to the superclass.
            target.extraFlag = value;
            break;
         }
         default:
         {
            // Calls the superclass implementation explicitly. This class overrides
            // applyBooleanToSourceOverride to call back into this method, so an unqualified call
            // would recurse until the stack overflows. Every default branch here that delegates
            // uses super. for the same reason.
            super.applyBooleanToSourceOverride(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Reads through the getters. It is reached from both readBooleanFromSource and
    * readBooleanFromResource, so source and resource reads give the same answer for 5857 and 5920.
    */
   public boolean readBooleanAttribute(ManualKnobMappingObject target, int id)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch( id)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            return (target.isShowRelativeSettings());
         }
         case 5920:
         {
            return (target.isExtraFlag());
         }
         default:
         {
            // The DeviceHandle2 cast selects the superclass overload for source handles.
            return (super.readBooleanFromSource((DeviceHandle2)  (target), id));
         }
      }
   }
   
   /**
    * Only 5857 has an override path here. For example, a call with id 5920 goes to the superclass
    * applyBooleanToResourceOverride instead of touching extraFlag. It is reached from
    * applyBooleanToResourceOverride.
    */
   public void applyBooleanAttributeOverride(ManualKnobMappingObject target, int id, boolean value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            target.overrideShowRelativeSettings(value);
            break;
         }
         default:
         {
            // The Res cast selects the superclass resource overload.
            super.applyBooleanToResourceOverride((com.drarovan.ramona.core.Res)  (target), id, value);
            break;
         }
      }
   }
   
   /**
    * The setter-based write, reached from both applyBooleanToSource and applyBooleanToResource.
    */
   public void applyBooleanAttributeValue(ManualKnobMappingObject target, int id, boolean value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            target.setShowRelativeSettings(value);
            break;
         }
         case 5920:
         {
            target.setExtraFlag(value);
            break;
         }
         default:
         {
            super.applyBooleanToSource(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Passes ParameterValue updates for the two boolean ids to the object's apply methods. It is
    * reached from applyValueToSourceAlt and applyValueToResourceNonal.
    */
   public void applyValueAttribute(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            target.applyShowRelativeSettingsValue(value);
            break;
         }
         case 5920:
         {
            target.applyExtraFlagValue(value);
            break;
         }
         default:
         {
            super.applyValueToSourceAlt(target, id, value);
            break;
         }
      }
   }
   
   /**
    * The override counterpart of applyValueAttribute, reached from applyValueToSourceSecondary and
    * applyValueToResourceOctal.
    */
   public void applyValueAttributeOverride(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            target.overrideShowRelativeSettingsValue(value);
            break;
         }
         case 5920:
         {
            target.overrideExtraFlagValue(value);
            break;
         }
         default:
         {
            super.applyValueToSourceSecondary(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Writes string fields directly. For example, applyStringToResourceValue(obj, 2802, "k1")
    * arrives here and sets obj.controlId to "k1". An id such as 9999 that no case lists goes to
    * the superclass applyStringToNamedValue. It is reached from applyStringToNamedValue,
    * applyStringToSourceOverride and applyStringToResourceValue.
    */
   protected void applyStringAttribute(ManualKnobMappingObject target, int id, String value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 2802:                                                                          //                           parameter control_id
         {
            target.controlId = value;
            break;
         }
         case 2804:                                                                          //                           parameter control_name
         {
            target.controlName = value;
            break;
         }
         case 10870:
         {
            target.fixedText = value;
            break;
         }
         case 10967:
         {
            target.secondaryText = value;
            break;
         }
         case 10981:
         {
            target.extraText = value;
            break;
         }
         default:
         {
            super.applyStringToNamedValue(target, id, value);
            break;
         }
      }
   }
   
   /**
    * readStringFromNamed, readStringFromSource and readStringFromResource all end here, so one
    * change to this switch affects named, source and resource reads at once.
    */
   public String readStringAttribute(ManualKnobMappingObject target, int id)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch( id)
      {
         case 2802:                                                                          //                           parameter control_id
         {
            return (target.getControlId());
         }
         case 2804:                                                                          //                           parameter control_name
         {
            return (target.getControlName());
         }
         case 10870:
         {
            return (target.getFixedText());
         }
         case 10967:
         {
            return (target.getSecondaryText());
         }
         case 10981:
         {
            return (target.getExtraText());
         }
         default:
         {
            return (super.readStringFromNamed(target, id));
         }
      }
   }
   
   /**
    * Only control_name (2804) and 10967 have override paths. control_id, 10870 and 10981 fall
    * through to the superclass. It is reached from applyStringToNamedOverride and
    * applyStringToResourceOverride.
    */
   public void applyStringAttributeOverride(ManualKnobMappingObject target, int id, String value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            target.overrideControlName(value);
            break;
         }
         case 10967:
         {
            target.overrideSecondaryText(value);
            break;
         }
         default:
         {
            super.applyStringToNamedOverride(target, id, value);
            break;
         }
      }
   }
   
   /**
    * The setter-based string write for 2804, 10967 and 10981. control_id (2802) and 10870 have no
    * setter case here and go to the superclass applyStringToNamed. It is reached from
    * applyStringToNamed, applyStringToSource and applyStringToResource.
    */
   public void applyStringAttributeValue(ManualKnobMappingObject target, int id, String value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            target.setControlName(value);
            break;
         }
         case 10967:
         {
            target.setSecondaryText(value);
            break;
         }
         case 10981:
         {
            target.setExtraText(value);
            break;
         }
         default:
         {
            super.applyStringToNamed(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Applies a ParameterValue as the default of the same three string ids. It is reached from
    * applyValueToNamedDefault, applyValueToSourceTertiary and applyValueToResourceSeptenary.
    */
   public void applyValueAttributeDefault(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            target.applyControlNameDefault(value);
            break;
         }
         case 10967:
         {
            target.applySecondaryTextDefault(value);
            break;
         }
         case 10981:
         {
            target.applyExtraTextDefault(value);
            break;
         }
         default:
         {
            super.applyValueToNamedDefault(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Applies a ParameterValue through the object's flag methods for the same three string ids. It
    * is reached from applyValueToNamedFlag, applyValueToSourceQuaternary and
    * applyValueToResourceSenary.
    */
   public void applyValueAttributeFlag(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            target.applyControlNameFlag(value);
            break;
         }
         case 10967:
         {
            target.applySecondaryTextFlag(value);
            break;
         }
         case 10981:
         {
            target.applyExtraTextFlag(value);
            break;
         }
         default:
         {
            super.applyValueToNamedFlag(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Stores the binding directly in mappingMode. The cast throws ClassCastException if a binding
    * that is not a MappingMode arrives with id 10970. It is reached from
    * applyReferenceToResourceValue.
    */
   protected void applyReferenceAttribute(ManualKnobMappingObject target, int id, NamedBinding value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            target.mappingMode = (MappingMode)  (value);
            break;
         }
         default:
         {
            super.applyReferenceToResourceValue(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Reached from readReferenceFromResource. Only mapping_mode is answered locally.
    */
   public NamedBinding readReferenceAttribute(ManualKnobMappingObject target, int id)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch( id)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            return (target.getMappingMode());
         }
         default:
         {
            return (super.readReferenceFromResource(target, id));
         }
      }
   }
   
   /**
    * Override path for mapping_mode, reached from applyReferenceToResourceOverride.
    */
   public void applyReferenceAttributeOverride(ManualKnobMappingObject target, int id, NamedBinding value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            target.overrideMappingMode((MappingMode)  (value));
            break;
         }
         default:
         {
            super.applyReferenceToResourceOverride(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Setter path for mapping_mode, reached from applyReferenceToResource.
    */
   public void applyReferenceAttributeValue(ManualKnobMappingObject target, int id, NamedBinding value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            target.setMappingMode((MappingMode)  (value));
            break;
         }
         default:
         {
            super.applyReferenceToResource(target, id, value);
            break;
         }
      }
   }
   
   /**
    * ParameterValue path for mapping_mode, reached from applyValueToResourceQuinary.
    */
   public void applyValueAttributeAlt(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            target.applyMappingModeAlt(value);
            break;
         }
         default:
         {
            super.applyValueToResourceQuinary(target, id, value);
            break;
         }
      }
   }
   
   /**
    * A second ParameterValue path for mapping_mode, reached from applyValueToResourceQuaternary.
    */
   public void applyValueAttributeSecondary(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            target.applyMappingModeSecondary(value);
            break;
         }
         default:
         {
            super.applyValueToResourceQuaternary(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Direct field writes for four object ids. Id 7535 is stored without a cast; the others are
    * cast to the field's type and throw ClassCastException on a mismatch. It is reached from
    * applyObjectToSourceOverride and applyObjectToResourceAlt.
    */
   protected void applyObjectAttribute(ManualKnobMappingObject target, int id, ModelObject value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5740:
         {
            target.containedDevice = (ContainedDeviceBase)  (value);
            break;
         }
         case 5741:                                                                          //                           parameter mapping_action
         {
            target.mappingAction = (AbstractValueParameter)  (value);
            break;
         }
         case 7535:
         {
            target.relatedObject = (value);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            target.hardwareMappings = (HardwareControlMappingsObject)  (value);
            break;
         }
         default:
         {
            super.applyObjectToSourceOverride(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Serves both readObjectFromSource and readObjectFromResource, answering the same four ids that
    * applyObjectAttribute writes.
    */
   public ModelObject readObjectAttribute(ManualKnobMappingObject target, int id)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch( id)
      {
         case 5740:
         {
            return (target.getContainedDevice());
         }
         case 5741:                                                                          //                           parameter mapping_action
         {
            return (target.getMappingAction());
         }
         case 7535:
         {
            return (target.getRelatedObject());
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            return (target.getHardwareMappings());
         }
         default:
         {
            return (super.readObjectFromSource((DeviceHandle2)  (target), id));
         }
      }
   }
   
   /**
    * Only mapping_action and the hardware mappings have override paths; 5740 and 7535 go to the
    * superclass. It is reached from applyObjectToSourceValue and applyObjectToResourceValue.
    */
   public void applyObjectAttributeOverride(ManualKnobMappingObject target, int id, ModelObject value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            // The value must pass both casts in turn, first to AbstractValueParameter and then to
            // the type the override method takes.
            target.overrideMappingAction((DeviceViewState)  (AbstractValueParameter)  (value));
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            target.overrideHardwareMappings((ControlMappingContainer)  (HardwareControlMappingsObject)  (value));
            break;
         }
         default:
         {
            super.applyObjectToSourceValue(target, id, value);
            break;
         }
      }
   }
   
   /**
    * The setter path covers 5741, 7535 and 10973. Id 5740 has no case here and goes to the
    * superclass applyObjectToSource. It is reached from applyObjectToSource and
    * applyObjectToResourceOverride.
    */
   public void applyObjectAttributeValue(ManualKnobMappingObject target, int id, ModelObject value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            target.setMappingAction((AbstractValueParameter)  (value));
            break;
         }
         case 7535:
         {
            target.setRelatedObject(value);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            target.setHardwareMappings((HardwareControlMappingsObject)  (value));
            break;
         }
         default:
         {
            super.applyObjectToSource(target, id, value);
            break;
         }
      }
   }
   
   /**
    * ParameterValue path for the object ids other than 5740, reached from
    * applyValueToSourceOverride and applyValueToResourceTertiary.
    */
   protected void applyValueAttributeTertiary(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            target.applyMappingActionTertiary(value);
            break;
         }
         case 7535:
         {
            target.applyRelatedObjectTertiary(value);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            target.applyHardwareMappingsTertiary(value);
            break;
         }
         default:
         {
            super.applyValueToSourceOverride((DeviceHandle2)  (target), id, value);
            break;
         }
      }
   }
   
   /**
    * Reached from two hooks, applyValueToSource and applyValueToResourceSecondary, so both share
    * this switch.
    */
   protected void applyValueAttributeQuaternary(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            target.applyMappingActionQuaternary(value);
            break;
         }
         case 7535:
         {
            target.applyRelatedObjectQuaternary(value);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            target.applyHardwareMappingsQuaternary(value);
            break;
         }
         default:
         {
            super.applyValueToSource((DeviceHandle2)  (target), id, value);
            break;
         }
      }
   }
   
   /**
    * Builds the event object for target_value_changed, tied to the given mapping object. Any other
    * id returns null here and is not passed to the superclass. It is reached from
    * createObjectForResource.
    */
   protected Object createAttributeObject(ManualKnobMappingObject target, int id, Object []args)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            return (new TargetValueChangedEvent(target));
         }
         default:
         {
            return (null);
         }
      }
   }
   
   protected void applyObjectValue(ManualKnobMappingObject target, int id, Object value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      // This switch alone also asserts that the value is non-null.
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( value != (Object)  null)));
      switch(id)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            // The cast requires the value to be a TargetValueChangedEvent, the type
            // createAttributeObject builds for this id.
            target.setTargetValueChangedEvent((TargetValueChangedEvent)  (value));
            break;
         }
         default:
         {
            super.applyObjectToResource(target, id, value);
            break;
         }
      }
   }
   
   /**
    * ParameterValue path for the event, reached from applyValueToResourceAlt.
    */
   protected void applyValueAttributeQuinary(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            target.applyTargetValueChangedQuinary(value);
            break;
         }
         default:
         {
            super.applyValueToResourceAlt(target, id, value);
            break;
         }
      }
   }
   
   /**
    * Second ParameterValue path for the event, reached from applyValueToResource.
    */
   protected void applyValueAttributeSenary(ManualKnobMappingObject target, int id, ParameterValue value)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( target != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( id != 0)));
      switch(id)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            target.applyTargetValueChangedSenary(value);
            break;
         }
         default:
         {
            super.applyValueToResource(target, id, value);
            break;
         }
      }
   }
   
   /**
    * From here to the end, each override adapts a superclass hook to this type. It casts the
    * handle to ManualKnobMappingObject, which throws ClassCastException for any other handle
    * class, and forwards to one of the switch methods above. Hooks for NamedHandle targets come
    * first.
    */
   @Override
   public void applyValueToNamedFlag(NamedHandle target, int id, ParameterValue value)
   {
      applyValueAttributeFlag((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyValueToNamedDefault(NamedHandle target, int id, ParameterValue value)
   {
      applyValueAttributeDefault((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyStringToNamed(NamedHandle target, int id, String value)
   {
      applyStringAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyStringToNamedOverride(NamedHandle target, int id, String value)
   {
      applyStringAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public String readStringFromNamed(NamedHandle target, int id)
   {
      return (readStringAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   @Override
   protected void applyStringToNamedValue(NamedHandle target, int id, String value)
   {
      applyStringAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   /**
    * Hooks taking DeviceHandle2 targets begin here.
    */
   @Override
   protected void applyValueToSource(DeviceHandle2 target, int id, ParameterValue value)
   {
      applyValueAttributeQuaternary((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyValueToSourceOverride(DeviceHandle2 target, int id, ParameterValue value)
   {
      applyValueAttributeTertiary((ManualKnobMappingObject)  (target), id, value);
   }
   
   /**
    * Goes to the Default switch, the same one applyValueToNamedDefault and
    * applyValueToResourceSeptenary use.
    */
   @Override
   public void applyValueToSourceTertiary(DeviceHandle2 target, int id, ParameterValue value)
   {
      applyValueAttributeDefault((ManualKnobMappingObject)  (target), id, value);
   }
   
   /**
    * Goes to the Flag switch, so this source hook and applyValueToResourceSenary share that
    * behaviour.
    */
   @Override
   public void applyValueToSourceQuaternary(DeviceHandle2 target, int id, ParameterValue value)
   {
      applyValueAttributeFlag((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyValueToSourceSecondary(DeviceHandle2 target, int id, ParameterValue value)
   {
      applyValueAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyValueToSourceAlt(DeviceHandle2 target, int id, ParameterValue value)
   {
      applyValueAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyObjectToSource(DeviceHandle2 target, int id, ModelObject value)
   {
      applyObjectAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyObjectToSourceValue(DeviceHandle2 target, int id, ModelObject value)
   {
      applyObjectAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public ModelObject readObjectFromSource(DeviceHandle2 target, int id)
   {
      return (readObjectAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   @Override
   protected void applyObjectToSourceOverride(DeviceHandle2 target, int id, ModelObject value)
   {
      applyObjectAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyStringToSource(DeviceHandle2 target, int id, String value)
   {
      applyStringAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public String readStringFromSource(DeviceHandle2 target, int id)
   {
      return (readStringAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   @Override
   protected void applyStringToSourceOverride(DeviceHandle2 target, int id, String value)
   {
      applyStringAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyBooleanToSource(DeviceHandle2 target, int id, boolean value)
   {
      applyBooleanAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public boolean readBooleanFromSource(DeviceHandle2 target, int id)
   {
      return (readBooleanAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   @Override
   protected void applyBooleanToSourceOverride(DeviceHandle2 target, int id, boolean value)
   {
      applyBooleanAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   /**
    * Hooks taking Res targets begin here; several of them share switches with the source hooks
    * above.
    */
   @Override
   protected void applyValueToResource(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeSenary((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyValueToResourceAlt(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeQuinary((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyObjectToResource(com.drarovan.ramona.core.Res target, int id, Object value)
   {
      applyObjectValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected Object createObjectForResource(com.drarovan.ramona.core.Res item, int id, Object []args)
   {
      return (createAttributeObject((ManualKnobMappingObject)  (item), id, args));
   }
   
   /**
    * Goes to the Quaternary switch, the same one applyValueToSource uses, so the two entry points
    * behave alike.
    */
   @Override
   protected void applyValueToResourceSecondary(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeQuaternary((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyValueToResourceTertiary(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeTertiary((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyObjectToResourceOverride(com.drarovan.ramona.core.Res target, int id, ModelObject value)
   {
      applyObjectAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyObjectToResourceValue(com.drarovan.ramona.core.Res target, int id, ModelObject value)
   {
      applyObjectAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyObjectToResourceAlt(com.drarovan.ramona.core.Res target, int id, ModelObject value)
   {
      applyObjectAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public ModelObject readObjectFromResource(com.drarovan.ramona.core.Res target, int id)
   {
      return (readObjectAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   /**
    * Forwards to the Secondary switch rather than the Quaternary one, so mapping_mode changes made
    * there affect this hook.
    */
   @Override
   public void applyValueToResourceQuaternary(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeSecondary((ManualKnobMappingObject)  (target), id, value);
   }
   
   /**
    * Forwards to the Alt switch, which handles only mapping_mode locally.
    */
   @Override
   public void applyValueToResourceQuinary(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeAlt((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyReferenceToResource(com.drarovan.ramona.core.Res target, int id, NamedBinding value)
   {
      applyReferenceAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyReferenceToResourceOverride(com.drarovan.ramona.core.Res target, int id, NamedBinding value)
   {
      applyReferenceAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyReferenceToResourceValue(com.drarovan.ramona.core.Res target, int id, NamedBinding value)
   {
      applyReferenceAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public NamedBinding readReferenceFromResource(com.drarovan.ramona.core.Res target, int id)
   {
      return (readReferenceAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   /**
    * Shares the Flag switch with applyValueToNamedFlag and applyValueToSourceQuaternary.
    */
   @Override
   public void applyValueToResourceSenary(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeFlag((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyValueToResourceSeptenary(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeDefault((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyStringToResource(com.drarovan.ramona.core.Res target, int id, String value)
   {
      applyStringAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyStringToResourceOverride(com.drarovan.ramona.core.Res target, int id, String value)
   {
      applyStringAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyStringToResourceValue(com.drarovan.ramona.core.Res target, int id, String value)
   {
      applyStringAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public String readStringFromResource(com.drarovan.ramona.core.Res target, int id)
   {
      return (readStringAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   /**
    * Shares the Override switch with applyValueToSourceSecondary.
    */
   @Override
   public void applyValueToResourceOctal(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   /**
    * Shares the plain ParameterValue switch with applyValueToSourceAlt.
    */
   @Override
   public void applyValueToResourceNonal(com.drarovan.ramona.core.Res target, int id, ParameterValue value)
   {
      applyValueAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyBooleanToResource(com.drarovan.ramona.core.Res target, int id, boolean value)
   {
      applyBooleanAttributeValue((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public void applyBooleanToResourceOverride(com.drarovan.ramona.core.Res target, int id, boolean value)
   {
      applyBooleanAttributeOverride((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   protected void applyBooleanToResourceValue(com.drarovan.ramona.core.Res target, int id, boolean value)
   {
      applyBooleanAttribute((ManualKnobMappingObject)  (target), id, value);
   }
   
   @Override
   public boolean readBooleanFromResource(com.drarovan.ramona.core.Res target, int id)
   {
      return (readBooleanAttribute((ManualKnobMappingObject)  (target), id));
   }
   
   @Override
   protected ModelObject createDefaultAttribute()
   {
      // Returns a new ManualKnobMappingObject on each call, the same class getObjectClass reports.
      return (createContext());
   }
   
}
