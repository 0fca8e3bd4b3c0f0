package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

public class ManualKnobMapping extends ManualHardwareControlMapping
{
   /**
    * Shared descriptor for every manual knob mapping. Static fields below are initialised after
    * this line in text order, so a getter reached from the constructor would see INSTANCE as null,
    * and its result would then be reset by that field's "= null" initialiser.
    */
   public final static ManualKnobMapping INSTANCE = new ManualKnobMapping();
   
   private ManualKnobMapping()
   {
      // Type id 1610 keys this descriptor. It must stay distinct from the other mapping types that
      // share the ManualHardwareControlMapping base.
      super("manual_knob_mapping", 1610);
   }
   
   @Override
   public void initDefaults()
   {
      // Uses the base class defaults unchanged. This type adds no default values of its own.
      initDefaults(ManualHardwareControlMapping.DEFAULTS);
   }
   
   @Override
   protected void addSettings(List list)
   {
      // Inherited settings must be registered first so that these attributes follow them.
      super.addSettings(list);
      addAttribute(getControlIdProperty(), list);
      addAttribute(getControlNameProperty(), list);
      addAttribute(getMappingModeProperty(), list);
      addAttribute(getRelativeSettingsProperty(), list);
      addAttribute(getHardwareMappingsProperty(), list);
      addAttribute(getTargetValueChangedEvent(), list);
      // Marks the whole type as not belonging to the engine. This matches isEngineSpecific
      // returning false.
      setProperty("not_engine", Boolean.TRUE);
   }
   
   @Override
   public void onInit()
   {
      super.onInit();
   }
   
   @Override
   public Class getObjectClass()
   {
      // Must name the class that createContext instantiates. The attribute dispatchers below cast
      // every handle to this class.
      return (ManualKnobMappingObject.class);
   }
   
   protected ManualKnobMappingObject createContext()
   {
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
      return "mappings";
   }
   
   /**
    * Each property below is built lazily on first access and cached in a static field, so all
    * contexts share one descriptor per attribute. Each one's numeric id must match the case labels
    * in the dispatch switches.
    */
   private static StringSetting controlIdProperty = null;
   
   public StringSetting getControlIdProperty()
   {
      if (controlIdProperty == null)
      {
         // Id 2802 is the key handled by the string dispatchers. Length is allowed from 0 to
         // Integer.MAX_VALUE.
         controlIdProperty = new StringSetting("control_id", 2802,  INSTANCE,  null,  null,   0,   Integer.MAX_VALUE, 264);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( controlIdProperty != (StringSetting)  null)));
      return controlIdProperty;
   }
   
   private static StringSetting controlNameProperty = null;
   
   public StringSetting getControlNameProperty()
   {
      if (controlNameProperty == null)
      {
         // Id 2804 is the only string id that appears in every string path: plain, value,
         // override, default and flag.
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
         // Id 10970 is routed through the reference dispatchers as a MappingMode. The default is
         // the entry at index 1 of MappingModeType.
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
         // Id 5857 is the boolean handled in all four boolean paths. It defaults to false.
         relativeSettingsProperty = new BooleanParameter2("should_show_relative_knob_mapping_settings", 5857,  INSTANCE,  false,  394);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( relativeSettingsProperty != (BooleanParameter2)  null)));
      return relativeSettingsProperty;
   }
   
   private static ObjectParameter mappingActionProperty = null;
   
   @Override
   public ObjectParameter getMappingActionProperty()
   {
      if (mappingActionProperty == null)
      {
         // Id 5741 is held with a strong reference and flagged not_engine, like the type itself.
         // The object dispatchers cast it to AbstractValueParameter.
         mappingActionProperty = new ObjectParameter("mapping_action", 5741,  INSTANCE,  MappingAction.INSTANCE,  ReferenceStrength.STRONG, "mapping_action",  true, 410);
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
         // Id 10973 is held as a shared reference. The object dispatchers cast it to
         // HardwareControlMappingsObject.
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
         // Id 7538 is an event with no arguments. Its holder object is built by
         // createAttributeObject and stored through applyObjectValue.
         targetValueChangedEvent = new Signal2("target_value_changed", 7538,  INSTANCE,  VoidType.instance(), new ActionArgument []{   },  false);
         targetValueChangedEvent.setProperty("not_engine", Boolean.TRUE);
      }
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( targetValueChangedEvent != (Signal2)  null)));
      return targetValueChangedEvent;
   }
   
   /**
    * Each dispatcher switches on an attribute id and handles only the ids this type owns. Other
    * ids go to an explicit super call. Using super bypasses the bridge overrides further down,
    * which route straight back into these methods, so the fallback cannot loop.
    */
   protected void applyBooleanAttribute(ManualKnobMappingObject arg0, int arg1, boolean arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      // Id 0 is never a valid attribute key on any of these paths.
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            arg0.showRelativeSettings = arg2;
            break;
         }
         // Id 5920 has no property getter here, yet it is still dispatched. Plain, read, value and
         // value-typed writes reach it; override writes do not and fall through to super.
         case 5920:
         {
            arg0.extraFlag = arg2;
            break;
         }
         default:
         {
            // Ids not listed here go to the base class's own override slot, which is not this
            // class's bridge.
            super.applyBooleanToSourceOverride(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public boolean readBooleanAttribute(ManualKnobMappingObject arg0, int arg1)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch( (int)  (arg1))
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            return (arg0.isShowRelativeSettings());
         }
         case 5920:
         {
            return (arg0.isExtraFlag());
         }
         default:
         {
            // The cast selects the DeviceHandle2 overload of the base method.
            return (super.readBooleanFromSource((DeviceHandle2)  (arg0), arg1));
         }
      }
   }
   
   /**
    * Override writes cover only 5857. Id 5920 goes to the base resource override.
    */
   public void applyBooleanAttributeOverride(ManualKnobMappingObject arg0, int arg1, boolean arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            arg0.overrideShowRelativeSettings(arg2);
            break;
         }
         default:
         {
            // Falls back to the resource-side override in the base class, not the source side.
            super.applyBooleanToResourceOverride((com.drarovan.ramona.core.Res)  (arg0), arg1, arg2);
            break;
         }
      }
   }
   
   public void applyBooleanAttributeValue(ManualKnobMappingObject arg0, int arg1, boolean arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            arg0.setShowRelativeSettings(arg2);
            break;
         }
         case 5920:
         {
            arg0.setExtraFlag(arg2);
            break;
         }
         default:
         {
            super.applyBooleanToSource(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public void applyValueAttribute(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            arg0.applyShowRelativeSettingsValue(arg2);
            break;
         }
         case 5920:
         {
            arg0.applyExtraFlagValue(arg2);
            break;
         }
         default:
         {
            super.applyValueToSourceAlt(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public void applyValueAttributeOverride(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5857:                                                                          //                           parameter should_show_relative_knob_mapping_settings
         {
            arg0.overrideShowRelativeSettingsValue(arg2);
            break;
         }
         case 5920:
         {
            arg0.overrideExtraFlagValue(arg2);
            break;
         }
         default:
         {
            super.applyValueToSourceSecondary(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * This path assigns fields directly. Unlike the value and override paths, it covers every
    * string id, including 2802, 10870 and 10981.
    */
   protected void applyStringAttribute(ManualKnobMappingObject arg0, int arg1, String arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 2802:                                                                          //                           parameter control_id
         {
            arg0.controlId = arg2;
            break;
         }
         case 2804:                                                                          //                           parameter control_name
         {
            arg0.controlName = arg2;
            break;
         }
         case 10870:
         {
            arg0.fixedText = arg2;
            break;
         }
         case 10967:
         {
            arg0.secondaryText = arg2;
            break;
         }
         case 10981:
         {
            arg0.extraText = arg2;
            break;
         }
         default:
         {
            super.applyStringToNamedValue(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public String readStringAttribute(ManualKnobMappingObject arg0, int arg1)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch( (int)  (arg1))
      {
         case 2802:                                                                          //                           parameter control_id
         {
            return (arg0.getControlId());
         }
         case 2804:                                                                          //                           parameter control_name
         {
            return (arg0.getControlName());
         }
         case 10870:
         {
            return (arg0.getFixedText());
         }
         case 10967:
         {
            return (arg0.getSecondaryText());
         }
         case 10981:
         {
            return (arg0.getExtraText());
         }
         default:
         {
            return (super.readStringFromNamed(arg0, arg1));
         }
      }
   }
   
   /**
    * Only 2804 and 10967 can be overridden. A control_id (2802) override falls through to the base
    * class.
    */
   public void applyStringAttributeOverride(ManualKnobMappingObject arg0, int arg1, String arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            arg0.overrideControlName(arg2);
            break;
         }
         case 10967:
         {
            arg0.overrideSecondaryText(arg2);
            break;
         }
         default:
         {
            super.applyStringToNamedOverride(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * Setter path. Id 2802 is absent here, so control_id changes only through applyStringAttribute.
    */
   public void applyStringAttributeValue(ManualKnobMappingObject arg0, int arg1, String arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            arg0.setControlName(arg2);
            break;
         }
         case 10967:
         {
            arg0.setSecondaryText(arg2);
            break;
         }
         case 10981:
         {
            arg0.setExtraText(arg2);
            break;
         }
         default:
         {
            super.applyStringToNamed(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * Default and flag paths cover the same three string ids as the setter path.
    */
   public void applyValueAttributeDefault(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            arg0.applyControlNameDefault(arg2);
            break;
         }
         case 10967:
         {
            arg0.applySecondaryTextDefault(arg2);
            break;
         }
         case 10981:
         {
            arg0.applyExtraTextDefault(arg2);
            break;
         }
         default:
         {
            super.applyValueToNamedDefault(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public void applyValueAttributeFlag(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 2804:                                                                          //                           parameter control_name
         {
            arg0.applyControlNameFlag(arg2);
            break;
         }
         case 10967:
         {
            arg0.applySecondaryTextFlag(arg2);
            break;
         }
         case 10981:
         {
            arg0.applyExtraTextFlag(arg2);
            break;
         }
         default:
         {
            super.applyValueToNamedFlag(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * The NamedBinding must be a MappingMode for id 10970. Otherwise the cast throws
    * ClassCastException.
    */
   protected void applyReferenceAttribute(ManualKnobMappingObject arg0, int arg1, NamedBinding arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            arg0.mappingMode = (MappingMode)  (arg2);
            break;
         }
         default:
         {
            super.applyReferenceToResourceValue(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public NamedBinding readReferenceAttribute(ManualKnobMappingObject arg0, int arg1)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch( (int)  (arg1))
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            return (arg0.getMappingMode());
         }
         default:
         {
            return (super.readReferenceFromResource(arg0, arg1));
         }
      }
   }
   
   public void applyReferenceAttributeOverride(ManualKnobMappingObject arg0, int arg1, NamedBinding arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            arg0.overrideMappingMode((MappingMode)  (arg2));
            break;
         }
         default:
         {
            super.applyReferenceToResourceOverride(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public void applyReferenceAttributeValue(ManualKnobMappingObject arg0, int arg1, NamedBinding arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            arg0.setMappingMode((MappingMode)  (arg2));
            break;
         }
         default:
         {
            super.applyReferenceToResource(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public void applyValueAttributeAlt(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            arg0.applyMappingModeAlt(arg2);
            break;
         }
         default:
         {
            super.applyValueToResourceQuinary(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public void applyValueAttributeSecondary(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 10970:                                                                          //                           parameter mapping_mode
         {
            arg0.applyMappingModeSecondary(arg2);
            break;
         }
         default:
         {
            super.applyValueToResourceQuaternary(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * Plain object assignment also accepts 5740, which no other object write path handles; it is
    * readable through readObjectAttribute. Casts throw ClassCastException on a mismatched model
    * object.
    */
   protected void applyObjectAttribute(ManualKnobMappingObject arg0, int arg1, ModelObject arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5740:
         {
            arg0.containedDevice = (ContainedDeviceBase)  (arg2);
            break;
         }
         case 5741:                                                                          //                           parameter mapping_action
         {
            arg0.mappingAction = (AbstractValueParameter)  (arg2);
            break;
         }
         case 7535:
         {
            // Stored uncast, so any ModelObject is accepted for 7535.
            arg0.relatedObject = (arg2);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            arg0.hardwareMappings = (HardwareControlMappingsObject)  (arg2);
            break;
         }
         default:
         {
            super.applyObjectToSourceOverride(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   public ModelObject readObjectAttribute(ManualKnobMappingObject arg0, int arg1)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch( (int)  (arg1))
      {
         case 5740:
         {
            return (arg0.getContainedDevice());
         }
         case 5741:                                                                          //                           parameter mapping_action
         {
            return (arg0.getMappingAction());
         }
         case 7535:
         {
            return (arg0.getRelatedObject());
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            return (arg0.getHardwareMappings());
         }
         default:
         {
            return (super.readObjectFromSource((DeviceHandle2)  (arg0), arg1));
         }
      }
   }
   
   /**
    * Override path for 5741 and 10973 only. The double casts require the object to satisfy both
    * target types.
    */
   public void applyObjectAttributeOverride(ManualKnobMappingObject arg0, int arg1, ModelObject arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            arg0.overrideMappingAction((DeviceViewState)  (AbstractValueParameter)  (arg2));
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            arg0.overrideHardwareMappings((ControlMappingContainer)  (HardwareControlMappingsObject)  (arg2));
            break;
         }
         default:
         {
            super.applyObjectToSourceValue(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * Setter path covers 5741, 7535 and 10973. Id 5740 falls to the base class.
    */
   public void applyObjectAttributeValue(ManualKnobMappingObject arg0, int arg1, ModelObject arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            arg0.setMappingAction((AbstractValueParameter)  (arg2));
            break;
         }
         case 7535:
         {
            arg0.setRelatedObject(arg2);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            arg0.setHardwareMappings((HardwareControlMappingsObject)  (arg2));
            break;
         }
         default:
         {
            super.applyObjectToSource(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   protected void applyValueAttributeTertiary(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            arg0.applyMappingActionTertiary(arg2);
            break;
         }
         case 7535:
         {
            arg0.applyRelatedObjectTertiary(arg2);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            arg0.applyHardwareMappingsTertiary(arg2);
            break;
         }
         default:
         {
            super.applyValueToSourceOverride((DeviceHandle2)  (arg0), arg1, arg2);
            break;
         }
      }
   }
   
   protected void applyValueAttributeQuaternary(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 5741:                                                                          //                           parameter mapping_action
         {
            arg0.applyMappingActionQuaternary(arg2);
            break;
         }
         case 7535:
         {
            arg0.applyRelatedObjectQuaternary(arg2);
            break;
         }
         case 10973:                                                                          //                           attribute continuous_hardware_control_mappings
         {
            arg0.applyHardwareMappingsQuaternary(arg2);
            break;
         }
         default:
         {
            super.applyValueToSource((DeviceHandle2)  (arg0), arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * Builds the holder for the target_value_changed event. Unknown ids return null and are not
    * passed to the base class.
    */
   protected Object createAttributeObject(ManualKnobMappingObject arg0, int arg1, Object []arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            return (new TargetValueChangedEvent(arg0));
         }
         default:
         {
            return (null);
         }
      }
   }
   
   protected void applyObjectValue(ManualKnobMappingObject arg0, int arg1, Object arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      // The event holder must be non-null before it is stored.
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg2 != (Object)  null)));
      switch(arg1)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            arg0.setTargetValueChangedEvent((TargetValueChangedEvent)  (arg2));
            break;
         }
         default:
         {
            super.applyObjectToResource(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   protected void applyValueAttributeQuinary(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            arg0.applyTargetValueChangedQuinary(arg2);
            break;
         }
         default:
         {
            super.applyValueToResourceAlt(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   protected void applyValueAttributeSenary(ManualKnobMappingObject arg0, int arg1, ParameterValue arg2)
   {
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg0 != (ManualKnobMappingObject)  null)));
      assert (( FloatCoreEnumRegistry.isCodeGenEnabled ( arg1 != (int)  0)));
      switch(arg1)
      {
         case 7538:                                                                          //                           event target_value_changed
         {
            arg0.applyTargetValueChangedSenary(arg2);
            break;
         }
         default:
         {
            super.applyValueToResource(arg0, arg1, arg2);
            break;
         }
      }
   }
   
   /**
    * Bridge overrides from here down cast the base handle to ManualKnobMappingObject and route it
    * to the matching typed dispatcher. A handle of any other class throws ClassCastException.
    * Several base slots share one dispatcher; for example, source and resource string writes both
    * reach applyStringAttributeValue.
    */
   @Override
   public void applyValueToNamedFlag(NamedHandle arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeFlag((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToNamedDefault(NamedHandle arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeDefault((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyStringToNamed(NamedHandle arg0, int arg1, String arg2)
   {
      applyStringAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyStringToNamedOverride(NamedHandle arg0, int arg1, String arg2)
   {
      applyStringAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public String readStringFromNamed(NamedHandle arg0, int arg1)
   {
      return (readStringAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   protected void applyStringToNamedValue(NamedHandle arg0, int arg1, String arg2)
   {
      applyStringAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyValueToSource(DeviceHandle2 arg0, int arg1, ParameterValue arg2)
   {
      // Source value slot maps to the quaternary dispatcher. The resource secondary slot maps
      // there too.
      applyValueAttributeQuaternary((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyValueToSourceOverride(DeviceHandle2 arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeTertiary((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToSourceTertiary(DeviceHandle2 arg0, int arg1, ParameterValue arg2)
   {
      // Source tertiary and resource septenary both reach the default dispatcher.
      applyValueAttributeDefault((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToSourceQuaternary(DeviceHandle2 arg0, int arg1, ParameterValue arg2)
   {
      // Source quaternary and resource senary both reach the flag dispatcher.
      applyValueAttributeFlag((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToSourceSecondary(DeviceHandle2 arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToSourceAlt(DeviceHandle2 arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyObjectToSource(DeviceHandle2 arg0, int arg1, ModelObject arg2)
   {
      applyObjectAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyObjectToSourceValue(DeviceHandle2 arg0, int arg1, ModelObject arg2)
   {
      applyObjectAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public ModelObject readObjectFromSource(DeviceHandle2 arg0, int arg1)
   {
      return (readObjectAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   protected void applyObjectToSourceOverride(DeviceHandle2 arg0, int arg1, ModelObject arg2)
   {
      applyObjectAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyStringToSource(DeviceHandle2 arg0, int arg1, String arg2)
   {
      applyStringAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public String readStringFromSource(DeviceHandle2 arg0, int arg1)
   {
      return (readStringAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   protected void applyStringToSourceOverride(DeviceHandle2 arg0, int arg1, String arg2)
   {
      applyStringAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyBooleanToSource(DeviceHandle2 arg0, int arg1, boolean arg2)
   {
      applyBooleanAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public boolean readBooleanFromSource(DeviceHandle2 arg0, int arg1)
   {
      return (readBooleanAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   protected void applyBooleanToSourceOverride(DeviceHandle2 arg0, int arg1, boolean arg2)
   {
      applyBooleanAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyValueToResource(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeSenary((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyValueToResourceAlt(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeQuinary((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyObjectToResource(com.drarovan.ramona.core.Res arg0, int arg1, Object arg2)
   {
      applyObjectValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected Object createObjectForResource(com.drarovan.ramona.core.Res arg0, int arg1, Object []arg2)
   {
      return (createAttributeObject((ManualKnobMappingObject)  (arg0), arg1, arg2));
   }
   
   @Override
   protected void applyValueToResourceSecondary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeQuaternary((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyValueToResourceTertiary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeTertiary((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyObjectToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2)
   {
      applyObjectAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyObjectToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2)
   {
      applyObjectAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyObjectToResourceAlt(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2)
   {
      applyObjectAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public ModelObject readObjectFromResource(com.drarovan.ramona.core.Res arg0, int arg1)
   {
      return (readObjectAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   public void applyValueToResourceQuaternary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      // Resource quaternary maps to the secondary dispatcher; the numbered names differ between
      // the two sides.
      applyValueAttributeSecondary((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToResourceQuinary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeAlt((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyReferenceToResource(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2)
   {
      applyReferenceAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyReferenceToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2)
   {
      applyReferenceAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyReferenceToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2)
   {
      applyReferenceAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public NamedBinding readReferenceFromResource(com.drarovan.ramona.core.Res arg0, int arg1)
   {
      return (readReferenceAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   public void applyValueToResourceSenary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeFlag((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToResourceSeptenary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeDefault((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyStringToResource(com.drarovan.ramona.core.Res arg0, int arg1, String arg2)
   {
      applyStringAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyStringToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, String arg2)
   {
      applyStringAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyStringToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, String arg2)
   {
      applyStringAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public String readStringFromResource(com.drarovan.ramona.core.Res arg0, int arg1)
   {
      return (readStringAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   public void applyValueToResourceOctal(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyValueToResourceNonal(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2)
   {
      applyValueAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyBooleanToResource(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2)
   {
      applyBooleanAttributeValue((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public void applyBooleanToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2)
   {
      applyBooleanAttributeOverride((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   protected void applyBooleanToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2)
   {
      applyBooleanAttribute((ManualKnobMappingObject)  (arg0), arg1, arg2);
   }
   
   @Override
   public boolean readBooleanFromResource(com.drarovan.ramona.core.Res arg0, int arg1)
   {
      return (readBooleanAttribute((ManualKnobMappingObject)  (arg0), arg1));
   }
   
   @Override
   protected ModelObject createDefaultAttribute()
   {
      // Each call returns a new context object rather than a shared one.
      return (createContext());
   }
   
}
