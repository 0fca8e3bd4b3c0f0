/*
 * Keeps a manual knob mapping's members in fields, each tied to a numeric member id that serves
 * both to find its property in ManualKnobMapping.INSTANCE for recording and to find its value
 * listeners. A write records the change first, then stores the field, then tells the id's
 * listeners, so listeners that read this object see the new value. Most setters record and then
 * delegate to an override that stores and tells without recording; some inline those two steps
 * instead. The target value changed event is stored and announced without recording, and three
 * members have only getters here. Each listener pair adds to and removes from the same id's list.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A manual knob mapping: the model object that {@link ManualKnobMapping} describes and whose
 * members its dispatchers read and write by id. A setter records the change and then stores the
 * value; an override only stores it and tells the member's listeners; the listener paths add and
 * remove a listener of the member.
 */
public class ManualKnobMappingObject extends RequestBase implements DeviceHandle2, NamedHandle
{
   /**
    * Member 2802; only read here, with no setter on this class.
    */
   String controlId;
   String controlName;
   /**
    * Member 10870; read-only here, like controlId.
    */
   String fixedText;
   String secondaryText;
   String extraText;
   boolean showRelativeSettings;
   boolean extraFlag;
   /**
    * Starts at the default the descriptor's mapping mode property declares;
    * ManualKnobMapping.INSTANCE must be ready when this object is built, and that default must be
    * a MappingMode.
    */
   MappingMode mappingMode = (MappingMode)  ManualKnobMapping.INSTANCE.getMappingModeProperty().getDefaultValue();
   /**
    * Member 5740; only a getter here.
    */
   ContainedDeviceBase containedDevice;
   AbstractValueParameter mappingAction;
   ModelObject relatedObject;
   HardwareControlMappingsObject hardwareMappings;
   /**
    * Member 7538; its changes are stored and announced but never recorded.
    */
   private TargetValueChangedEvent targetValueChangedEvent;

   /**
    * Leaves each member at its field default: null, false, or the mapping mode default above.
    */
   public ManualKnobMappingObject()
   {
   }

   private void recordMemberChange(final int id, final Object value)
   {
      // Runs before any field is written, so the recorded call happens while the old value is
      // still held.
      recordChange(ManualKnobMapping.INSTANCE.findProperty(id), this, value);
   }

   private void fireMemberChanged(final int id)
   {
      for (final ParameterValue listener : getValueListeners(id))
      {
         // Receives this object, not the value; called after the store, so the getter already
         // answers the new value.
         listener.eventOccurred(this);
      }
   }

   // ### control_id (2802) ############################################################################

   public String getControlId()
   {
      return controlId;
   }

   // ### control_name (2804) ##########################################################################

   public String getControlName()
   {
      return controlName;
   }

   public void setControlName(final String value)
   {
      // Records, then delegates, so the recorded and unrecorded paths store and notify
      // identically.
      recordMemberChange(2804, value);
      overrideControlName(value);
   }

   /**
    * Skips recording; otherwise matches setControlName.
    */
   public void overrideControlName(final String value)
   {
      controlName = value;
      fireMemberChanged(2804);
   }

   /**
    * Adds a listener for member 2804; applyControlNameFlag removes it.
    */
   public void applyControlNameDefault(final ParameterValue listener)
   {
      getValueListeners(2804).add(listener);
   }

   public void applyControlNameFlag(final ParameterValue listener)
   {
      getValueListeners(2804).remove(listener);
   }

   // ### 10870 ########################################################################################

   public String getFixedText()
   {
      return fixedText;
   }

   // ### 10967 ########################################################################################

   public String getSecondaryText()
   {
      return secondaryText;
   }

   public void setSecondaryText(final String value)
   {
      // Records, then delegates to overrideSecondaryText for the store and notification.
      recordMemberChange(10967, value);
      overrideSecondaryText(value);
   }

   public void overrideSecondaryText(final String value)
   {
      secondaryText = value;
      fireMemberChanged(10967);
   }

   public void applySecondaryTextDefault(final ParameterValue listener)
   {
      getValueListeners(10967).add(listener);
   }

   public void applySecondaryTextFlag(final ParameterValue listener)
   {
      getValueListeners(10967).remove(listener);
   }

   // ### 10981 ########################################################################################

   public String getExtraText()
   {
      return extraText;
   }

   /**
    * Stores and fires inline rather than through an override method.
    */
   public void setExtraText(final String value)
   {
      recordMemberChange(10981, value);
      extraText = value;
      fireMemberChanged(10981);
   }

   /**
    * Adds a listener for member 10981; applyExtraTextFlag removes it.
    */
   public void applyExtraTextDefault(final ParameterValue listener)
   {
      getValueListeners(10981).add(listener);
   }

   public void applyExtraTextFlag(final ParameterValue listener)
   {
      getValueListeners(10981).remove(listener);
   }

   // ### should_show_relative_knob_mapping_settings (5857) ############################################

   public boolean isShowRelativeSettings()
   {
      return showRelativeSettings;
   }

   public void setShowRelativeSettings(final boolean value)
   {
      // Records, then delegates to overrideShowRelativeSettings.
      recordMemberChange(5857, value);
      overrideShowRelativeSettings(value);
   }

   public void overrideShowRelativeSettings(final boolean value)
   {
      showRelativeSettings = value;
      fireMemberChanged(5857);
   }

   /**
    * Adds a listener for member 5857; overrideShowRelativeSettingsValue removes it.
    */
   public void applyShowRelativeSettingsValue(final ParameterValue listener)
   {
      getValueListeners(5857).add(listener);
   }

   public void overrideShowRelativeSettingsValue(final ParameterValue listener)
   {
      getValueListeners(5857).remove(listener);
   }

   // ### 5920 #########################################################################################

   public boolean isExtraFlag()
   {
      return extraFlag;
   }

   /**
    * Records, stores and fires inline rather than through an override method.
    */
   public void setExtraFlag(final boolean value)
   {
      recordMemberChange(5920, value);
      extraFlag = value;
      fireMemberChanged(5920);
   }

   public void applyExtraFlagValue(final ParameterValue listener)
   {
      getValueListeners(5920).add(listener);
   }

   public void overrideExtraFlagValue(final ParameterValue listener)
   {
      getValueListeners(5920).remove(listener);
   }

   // ### mapping_mode (10970) #########################################################################

   public MappingMode getMappingMode()
   {
      return mappingMode;
   }

   public void setMappingMode(final MappingMode value)
   {
      // Records, then delegates to overrideMappingMode; null is stored as given.
      recordMemberChange(10970, value);
      overrideMappingMode(value);
   }

   public void overrideMappingMode(final MappingMode value)
   {
      mappingMode = value;
      fireMemberChanged(10970);
   }

   /**
    * Adds a listener for member 10970; applyMappingModeSecondary removes it.
    */
   public void applyMappingModeAlt(final ParameterValue listener)
   {
      getValueListeners(10970).add(listener);
   }

   public void applyMappingModeSecondary(final ParameterValue listener)
   {
      getValueListeners(10970).remove(listener);
   }

   // ### 5740 #########################################################################################

   public ContainedDeviceBase getContainedDevice()
   {
      return containedDevice;
   }

   // ### mapping_action (5741) ########################################################################

   public AbstractValueParameter getMappingAction()
   {
      return mappingAction;
   }

   /**
    * Records, stores and fires inline; overrideMappingAction is the unrecorded path.
    */
   public void setMappingAction(final AbstractValueParameter value)
   {
      recordMemberChange(5741, value);
      mappingAction = value;
      fireMemberChanged(5741);
   }

   /**
    * Takes a DeviceViewState and casts it; a value that is not an AbstractValueParameter throws
    * ClassCastException before the field changes, while null passes the cast.
    */
   public void overrideMappingAction(final DeviceViewState value)
   {
      mappingAction = (AbstractValueParameter)  value;
      fireMemberChanged(5741);
   }

   public void applyMappingActionTertiary(final ParameterValue listener)
   {
      getValueListeners(5741).add(listener);
   }

   public void applyMappingActionQuaternary(final ParameterValue listener)
   {
      getValueListeners(5741).remove(listener);
   }

   // ### 7535 #########################################################################################

   public ModelObject getRelatedObject()
   {
      return relatedObject;
   }

   /**
    * Records, stores and fires inline, with no unrecorded counterpart.
    */
   public void setRelatedObject(final ModelObject value)
   {
      recordMemberChange(7535, value);
      relatedObject = value;
      fireMemberChanged(7535);
   }

   /**
    * Adds a listener for member 7535; applyRelatedObjectQuaternary removes it.
    */
   public void applyRelatedObjectTertiary(final ParameterValue listener)
   {
      getValueListeners(7535).add(listener);
   }

   public void applyRelatedObjectQuaternary(final ParameterValue listener)
   {
      getValueListeners(7535).remove(listener);
   }

   // ### continuous_hardware_control_mappings (10973) #################################################

   public HardwareControlMappingsObject getHardwareMappings()
   {
      return hardwareMappings;
   }

   public void setHardwareMappings(final HardwareControlMappingsObject value)
   {
      // The value is already a HardwareControlMappingsObject, so the cast in
      // overrideHardwareMappings holds.
      recordMemberChange(10973, value);
      overrideHardwareMappings(value);
   }

   /**
    * A direct call with any other container throws ClassCastException before the store, and no
    * listener is told.
    */
   public void overrideHardwareMappings(final ControlMappingContainer value)
   {
      hardwareMappings = (HardwareControlMappingsObject)  value;
      fireMemberChanged(10973);
   }

   public void applyHardwareMappingsTertiary(final ParameterValue listener)
   {
      getValueListeners(10973).add(listener);
   }

   public void applyHardwareMappingsQuaternary(final ParameterValue listener)
   {
      getValueListeners(10973).remove(listener);
   }

   // ### target_value_changed (7538) ##################################################################

   public TargetValueChangedEvent getTargetValueChangedEvent()
   {
      return targetValueChangedEvent;
   }

   /**
    * Stores and tells listeners but records nothing, unlike the other setters.
    */
   public void setTargetValueChangedEvent(final TargetValueChangedEvent value)
   {
      targetValueChangedEvent = value;
      fireMemberChanged(7538);
   }

   /**
    * Adds a listener for member 7538; applyTargetValueChangedSenary removes it.
    */
   public void applyTargetValueChangedQuinary(final ParameterValue listener)
   {
      getValueListeners(7538).add(listener);
   }

   public void applyTargetValueChangedSenary(final ParameterValue listener)
   {
      getValueListeners(7538).remove(listener);
   }
}
