/*
 * Describes the voice settings of a polyphonic note preset and routes reads and writes of them
 * onto PolyphonicNoteVoicePresetData objects. Each setting is a property object that its accessor
 * builds lazily with a numeric id, and collectSettings registers all ten of them with the preset.
 * The typed methods switch on that id to reach the matching data field, getter, setter or
 * parameter method, and pass any other id to the superclass. The untyped ...ForObject and
 * ...ForResource overrides cast their argument to PolyphonicNoteVoicePresetData and call the typed
 * method. The single INSTANCE is the owner passed to every property it creates.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.VoicePriorityMode;
import com.drarovan.flt.document.core.master.device.VoiceRetriggerMode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class PolyphonicNoteVoicePreset extends PresetBase2 {

   // Singleton
   public final static PolyphonicNoteVoicePreset INSTANCE = new PolyphonicNoteVoicePreset();

   // Property instances
   private static IntProperty userRequestedVoices = null;
   /**
    * Each property field starts null and is filled by its accessor on first call, then shared by
    * every later caller.
    */
   private static IntProperty voiceStacking = null;
   private static BooleanProperty alternateMonoVoices = null;
   private static FieldDescriptor glideTime = null;
   private static BooleanProperty legatoGlide = null;
   private static BooleanProperty stealSameKey = null;
   private static IntProperty stealFadeTime = null;
   private static EnumParameter2 retriggerMode = null;
   private static EnumParameter2 voicePriority = null;
   private static FieldDescriptor voiceStackSpread = null;

   // Constructor(s)
   private PolyphonicNoteVoicePreset() {
      // Passes the preset's name and a type number to PresetBase2; the constructor is private, so
      // the static INSTANCE is the only object of this class.
      super("polyphonic_note_voice_preset", 0xd94);
   }

   // Methods
   @Override
   public void initDefaults() {
      // Fills the inherited SETTINGS list through collectSettings, which also builds all ten
      // property objects as a side effect of calling their accessors.
      collectSettings(SETTINGS);
   }

   @Override
   protected void collectSettings(List settings) {
      // The superclass adds its entries first, so this preset's ten settings follow them in the
      // list.
      super.collectSettings(settings);

      // Because each accessor caches its property, the list receives the same instances that the
      // accessors hand out later.
      collectSetting(userRequestedVoices(), settings);
      collectSetting(voiceStacking(), settings);
      collectSetting(alternateMonoVoices(), settings);
      collectSetting(glideTime(), settings);
      collectSetting(legatoGlide(), settings);
      collectSetting(stealSameKey(), settings);
      collectSetting(stealFadeTime(), settings);
      collectSetting(retriggerMode(), settings);
      collectSetting(voicePriority(), settings);
      collectSetting(voiceStackSpread(), settings);

      // Flags the preset itself with not_engine once its settings are collected; glideTime and
      // voiceStackSpread also carry this flag on their own descriptors.
      putSetting("not_engine", Boolean.TRUE);
   }

   @Override
   public void resetState() {
      super.resetState();
   }

   @Override
   public Class getPresetClass() {
      // Names the data class that every dispatch method below casts to; newObject produces
      // instances of it through newVoice.
      return PolyphonicNoteVoicePresetData.class;
   }

   /**
    * Reached through newObject; each call returns a new, separate data object.
    */
   protected PolyphonicNoteVoicePresetData newVoice() {
      return new PolyphonicNoteVoicePresetData();
   }

   @Override
   public boolean isShared() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "preset";
   }

   public IntProperty userRequestedVoices() {
      // Built once and cached in the static field; its id 0x28FF is the case label the int methods
      // below switch on.
      if(userRequestedVoices == null) {
         userRequestedVoices = new IntProperty("user_requested_voices", 0X28FF, INSTANCE, null, 0x18a, 1, 64);
      }
      // This assertion, like the others in the class, runs only when the JVM has assertions
      // enabled, and passes its null check through FloatCoreEnumRegistry.isCodeGenEnabled.
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(userRequestedVoices != null));
      return userRequestedVoices;
   }

   public IntProperty voiceStacking() {
      if(voiceStacking == null) {
         // Id 0x2900 routes to the byte field voiceStacking in writeIntField and to the
         // voiceStacking getter and setters elsewhere.
         voiceStacking = new IntProperty("voice_stacking", 0X2900, INSTANCE, null, 0x18a, 1, 5);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(voiceStacking != null));
      return voiceStacking;
   }

   public BooleanProperty alternateMonoVoices() {
      if(alternateMonoVoices == null) {
         // Boolean setting; its id 0x2901 is handled by the boolean methods such as
         // writeBooleanField and readBooleanValue.
         alternateMonoVoices = new BooleanProperty("alternate_mono_voices", 0X2901, INSTANCE, null, 0x18a);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(alternateMonoVoices != null));
      return alternateMonoVoices;
   }

   public FieldDescriptor glideTime() {
      if(glideTime == null) {
         // Refers to a GainScale-backed object with a strong reference, so its id 0x2902 is
         // handled by the ref methods rather than the int ones.
         glideTime = new FieldDescriptor("glide_time", 0X2902, INSTANCE, GainScale.INSTANCE, ReferenceStrength.STRONG, "glide_time", false, 0x18a);
         // The not_engine flag is set only when the descriptor is first created, not on later
         // accessor calls.
         glideTime.putSetting("not_engine", Boolean.TRUE);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(glideTime != null));
      return glideTime;
   }

   public BooleanProperty legatoGlide() {
      if(legatoGlide == null) {
         // Id 0x2903 is one of the three boolean cases, alongside 0x2901 and 0x2904.
         legatoGlide = new BooleanProperty("legato_glide", 0X2903, INSTANCE, null, 0x18a);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(legatoGlide != null));
      return legatoGlide;
   }

   public BooleanProperty stealSameKey() {
      if(stealSameKey == null) {
         stealSameKey = new BooleanProperty("steal_same_key", 0X2904, INSTANCE, null, 0x18a);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(stealSameKey != null));
      return stealSameKey;
   }

   public IntProperty stealFadeTime() {
      if(stealFadeTime == null) {
         // Id 0x2905 is stored in a short field, and both 0 and 1000 passed here fit in a short
         // without change.
         stealFadeTime = new IntProperty("steal_fade_time", 0X2905, INSTANCE, null, 0x18a, 0, 1000);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(stealFadeTime != null));
      return stealFadeTime;
   }

   public EnumParameter2 retriggerMode() {
      if(retriggerMode == null) {
         // Enumeration setting over VoiceRetriggerMode; the object methods cast its value to
         // RetriggerModeValue, so a NamedBinding of another type throws ClassCastException there.
         retriggerMode = new EnumParameter2("retrigger_mode", 0X2906, INSTANCE, VoiceRetriggerMode.INSTANCE, null, 0x18a);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(retriggerMode != null));
      return retriggerMode;
   }

   public EnumParameter2 voicePriority() {
      if(voicePriority == null) {
         // Its id, 0x2912, lies outside the 0x28FF to 0x2907 run used by the other settings; the
         // object methods switch on it.
         voicePriority = new EnumParameter2("voice_priority", 0X2912, INSTANCE, VoicePriorityMode.INSTANCE, null, 0x18a);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(voicePriority != null));
      return voicePriority;
   }

   public FieldDescriptor voiceStackSpread() {
      if(voiceStackSpread == null) {
         // Like glideTime, a strongly referenced descriptor, here of ModulationSourceAtomPreset;
         // the ref methods cast its value to ModulationSourcePresetData.
         voiceStackSpread = new FieldDescriptor("voice_stack_spread", 0X2907, INSTANCE, ModulationSourceAtomPreset.INSTANCE, ReferenceStrength.STRONG, "voice_stack_spread", false, 0x18a);
         voiceStackSpread.putSetting("not_engine", Boolean.TRUE);
      }
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(voiceStackSpread != null));
      return voiceStackSpread;
   }

   /**
    * Stores a raw int straight into the data object's field without going through a setter. The
    * narrowing casts keep only the low bits: 64 stays 64 in the byte fields, but 300 becomes 44,
    * and 70000 becomes 4464 in the short field.
    */
   protected void writeIntField(PolyphonicNoteVoicePresetData data, int id, int value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x28ff:
         data.userRequestedVoices = (byte)value;
         return;
      case 0x2900:
         data.voiceStacking = (byte)value;
         return;
      case 0x2905:
         data.stealFadeTime = (short)value;
         return;
      default:
         // Any other id goes to the superclass's own handler, which calls the superclass version
         // and not this class's override.
         super.writeIntFieldForObject(data, id, value);
      }
   }

   public int readIntField(PolyphonicNoteVoicePresetData data, int id) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      // Reads go through the data object's getters, unlike writeIntField, which assigns the fields
      // directly.
      switch (id) {
      case 0x2905:
         return data.getStealFadeTime();
      case 0x2900:
         return data.getVoiceStacking();
      case 0x28ff:
         return data.getUserRequestedVoices();
      // Id 0xe is answered here from getBaseIntValue instead of being passed to the superclass.
      case 0xe:
         return data.getBaseIntValue();
      default:
         return super.readIntFieldForObject((ModelObject)data, id);
      }
   }

   /**
    * Goes through the data object's setters for the same three int ids that writeIntField stores
    * directly.
    */
   public void setIntValue(PolyphonicNoteVoicePresetData data, int id, int value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2905:
         data.setStealFadeTime(value);
         return;
      case 0x2900:
         data.setVoiceStacking(value);
         return;
      case 0x28ff:
         data.setUserRequestedVoices(value);
         return;
      default:
         super.setIntValueForResource(data, id, value);
      }
   }

   /**
    * Routes the three int ids to the data object's reset methods; any other id goes to the
    * superclass's resetIntValueForResource.
    */
   public void resetIntValue(PolyphonicNoteVoicePresetData data, int id, int value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2905:
         data.resetStealFadeTime(value);
         return;
      case 0x2900:
         data.resetVoiceStacking(value);
         return;
      case 0x28ff:
         data.resetUserRequestedVoices(value);
         return;
      default:
         super.resetIntValueForResource(data, id, value);
      }
   }

   /**
    * Hands a ParameterValue to the set...Parameter method of the matching int setting;
    * applyIntParameterValue below routes the same ids to the apply...Parameter methods instead.
    */
   public void setIntParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2905:
         data.setStealFadeTimeParameter(parameter);
         return;
      case 0x2900:
         data.setVoiceStackingParameter(parameter);
         return;
      case 0x28ff:
         data.setUserRequestedVoicesParameter(parameter);
         return;
      default:
         super.setIntParameterValueForResource(data, id, parameter);
      }
   }

   /**
    * Same ids as setIntParameterValue, routed to the apply variants on the data object.
    */
   public void applyIntParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2905:
         data.applyStealFadeTimeParameter(parameter);
         return;
      case 0x2900:
         data.applyVoiceStackingParameter(parameter);
         return;
      case 0x28ff:
         data.applyUserRequestedVoicesParameter(parameter);
         return;
      default:
         super.applyIntParameterValueForResource(data, id, parameter);
      }
   }

   /**
    * Direct field stores for the three boolean settings, keyed by the ids 0x2901, 0x2903 and
    * 0x2904 from their accessors.
    */
   protected void writeBooleanField(PolyphonicNoteVoicePresetData data, int id, boolean value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2903:
         data.legatoGlide = value;
         return;
      case 0x2904:
         data.stealSameKey = value;
         return;
      case 0x2901:
         data.alternateMonoVoices = value;
         return;
      default:
         super.writeBooleanFieldForResource(data, id, value);
         return;
      }
   }

   /**
    * Reads each boolean through its is... getter on the data object rather than from the field.
    */
   public boolean readBooleanValue(PolyphonicNoteVoicePresetData data, int id) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2901:
         return data.isAlternateMonoVoices();
      case 0x2904:
         return data.isStealSameKey();
      case 0x2903:
         return data.isLegatoGlide();
      default:
         return super.readBooleanValueForResource(data, id);
      }
   }

   /**
    * Setter path for the three booleans, the counterpart of writeBooleanField's direct stores.
    */
   public void setBooleanValue(PolyphonicNoteVoicePresetData data, int id, boolean value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2904:
         data.setStealSameKey(value);
         return;
      case 0x2903:
         data.setLegatoGlide(value);
         return;
      case 0x2901:
         data.setAlternateMonoVoices(value);
         return;
      default:
         super.setBooleanValueForResource(data, id, value);
      }
   }

   /**
    * Passes the value to the reset method of the matching boolean on the data object.
    */
   public void resetBooleanValue(PolyphonicNoteVoicePresetData data, int id, boolean value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2904:
         data.resetStealSameKey(value);
         return;
      case 0x2903:
         data.resetLegatoGlide(value);
         return;
      case 0x2901:
         data.resetAlternateMonoVoices(value);
         return;
      default:
         super.resetBooleanValueForResource(data, id, value);
      }
   }

   /**
    * Routes a ParameterValue to the boolean reset...Parameter methods; clearBooleanParameterValue
    * below handles the same ids with clear...Parameter.
    */
   public void resetBooleanParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2904:
         data.resetStealSameKeyParameter(parameter);
         return;
      case 0x2903:
         data.resetLegatoGlideParameter(parameter);
         return;
      case 0x2901:
         data.resetAlternateMonoVoicesParameter(parameter);
         return;
      default:
         super.resetBooleanParameterValueForResource(data, id, parameter);
      }
   }

   /**
    * Same three boolean ids as resetBooleanParameterValue, routed to the clear variants.
    */
   public void clearBooleanParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2904:
         data.clearStealSameKeyParameter(parameter);
         return;
      case 0x2903:
         data.clearLegatoGlideParameter(parameter);
         return;
      case 0x2901:
         data.clearAlternateMonoVoicesParameter(parameter);
         return;
      default:
         super.clearBooleanParameterValueForResource(data, id, parameter);
      }
   }

   /**
    * Casts the binding to the concrete value type before the field store; a binding of another
    * type throws ClassCastException here instead of being stored.
    */
   protected void writeObjectField(PolyphonicNoteVoicePresetData data, int id, NamedBinding value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2906:
         data.retriggerMode = (RetriggerModeValue)value;
         return;
      case 0x2912:
         data.voicePriority = (VoicePriorityValue)value;
         return;
      default:
         super.writeObjectFieldForResource(data, id, value);
      }
   }

   /**
    * Returns the data object's current enumeration value for id 0x2912 or 0x2906 through its
    * getter.
    */
   public NamedBinding readObjectValue(PolyphonicNoteVoicePresetData data, int id) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2912:
         return data.getVoicePriority();
      case 0x2906:
         return data.getRetriggerMode();
      default:
         return super.readObjectValueForResource(data, id);
      }
   }

   /**
    * Setter path for the two enumeration settings, with the same casts as writeObjectField.
    */
   public void setObjectValue(PolyphonicNoteVoicePresetData data, int id, NamedBinding value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2912:
         data.setVoicePriority((VoicePriorityValue)value);
         return;
      case 0x2906:
         data.setRetriggerMode((RetriggerModeValue)value);
         return;
      default:
         super.setObjectValueForResource(data, id, value);
      }
   }

   /**
    * Reset path for the two enumeration settings; the casts apply here as well.
    */
   public void resetObjectValue(PolyphonicNoteVoicePresetData data, int id, NamedBinding value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2912:
         data.resetVoicePriority((VoicePriorityValue)value);
         return;
      case 0x2906:
         data.resetRetriggerMode((RetriggerModeValue)value);
         return;
      default:
         super.resetObjectValueForResource(data, id, value);
      }
   }

   /**
    * Handles the two ref settings, glideTime at 0x2902 and voiceStackSpread at 0x2907, through
    * their apply...Parameter methods.
    */
   protected void applyRefParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2902:
         data.applyGlideTimeParameter(parameter);
         return;
      case 0x2907:
         data.applyVoiceStackSpreadParameter(parameter);
         return;
      default:
         super.applyRefParameterValueForResource((Res)data, id, parameter);
      }
   }

   /**
    * Same two ref ids as applyRefParameterValue, routed to the set...Parameter methods.
    */
   protected void setRefParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2902:
         data.setGlideTimeParameter(parameter);
         return;
      case 0x2907:
         data.setVoiceStackSpreadParameter(parameter);
         return;
      default:
         super.setRefParameterValueForResource((Res)data, id, parameter);
      }
   }

   /**
    * Direct field stores for the ref settings; the value is cast to ModulationSourcePresetData or
    * GlideTimeData, so a ModelObject of another class throws ClassCastException.
    */
   protected void writeRefField(PolyphonicNoteVoicePresetData data, int id, ModelObject value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2907:
         data.voiceStackSpread = (ModulationSourcePresetData)value;
         return;
      case 0x2902:
         data.glideTime = (GlideTimeData)value;
         return;
      default:
         super.writeRefFieldForResource(data, id, value);
      }
   }

   /**
    * Returns the referenced object for 0x2907 or 0x2902 through the data object's getter.
    */
   public ModelObject readRefValue(PolyphonicNoteVoicePresetData data, int id) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2907:
         return data.getVoiceStackSpread();
      case 0x2902:
         return data.getGlideTime();
      default:
         return super.readRefValueForResource(data, id);
      }
   }

   /**
    * Casts twice, first to the data class and then to the reference type the setter takes, and
    * both casts must succeed for the setter to run.
    */
   public void setRefValue(PolyphonicNoteVoicePresetData data, int id, ModelObject value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2907:
         data.setVoiceStackSpread((ModulationSourceReference)(ModulationSourcePresetData)value);
         return;
      case 0x2902:
         data.setGlideTime((GlideTimeSource)(GlideTimeData)value);
         return;
      default:
         super.setRefValueForResource(data, id, value);
      }
   }

   /**
    * Reset path for the two ref settings, with a single cast to the data class.
    */
   public void resetRefValue(PolyphonicNoteVoicePresetData data, int id, ModelObject value) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2907:
         data.resetVoiceStackSpread((ModulationSourcePresetData)value);
         return;
      case 0x2902:
         data.resetGlideTime((GlideTimeData)value);
         return;
      default:
         super.resetRefValueForResource(data, id, value);
      }
   }

   /**
    * Enumeration parameters: ids 0x2912 and 0x2906 go to the apply...Parameter methods of the two
    * enumeration settings.
    */
   public void applyObjectParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2912:
         data.applyVoicePriorityParameter(parameter);
         return;
      case 0x2906:
         data.applyRetriggerModeParameter(parameter);
         return;
      default:
         super.applyObjectParameterValueForResource(data, id, parameter);
      }
   }

   /**
    * Same two enumeration ids, routed to the set...Parameter methods.
    */
   public void setObjectParameterValue(PolyphonicNoteVoicePresetData data, int id, ParameterValue parameter) {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(data != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
      case 0x2912:
         data.setVoicePriorityParameter(parameter);
         return;
      case 0x2906:
         data.setRetriggerModeParameter(parameter);
         return;
      default:
         super.setObjectParameterValueForResource(data, id, parameter);
      }
   }

   // Untyped entry points, delegating to the typed variants above
   @Override
   protected void writeIntFieldForObject(ModelObject object, int id, int value) {
      // Each untyped entry point casts its argument to PolyphonicNoteVoicePresetData, so any other
      // object throws ClassCastException before the switch runs.
      writeIntField((PolyphonicNoteVoicePresetData)object, id, value);
   }

   @Override
   public int readIntFieldForObject(ModelObject object, int id) {
      // The read counterpart of writeIntFieldForObject, which leads to the same readIntField used
      // by readIntFieldForResource.
      return readIntField((PolyphonicNoteVoicePresetData)object, id);
   }

   @Override
   protected void setRefParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      // Ref parameter calls arriving as a Res are narrowed here and then handled by the id switch
      // in setRefParameterValue.
      setRefParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   protected void applyRefParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      applyRefParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   public void resetRefValueForResource(Res resource, int id, ModelObject value) {
      resetRefValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public void setRefValueForResource(Res resource, int id, ModelObject value) {
      setRefValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   protected void writeRefFieldForResource(Res resource, int id, ModelObject value) {
      writeRefField((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public ModelObject readRefValueForResource(Res resource, int id) {
      return readRefValue((PolyphonicNoteVoicePresetData)resource, id);
   }

   @Override
   public void applyObjectParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      applyObjectParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   public void setObjectParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      setObjectParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   public void resetObjectValueForResource(Res resource, int id, NamedBinding value) {
      resetObjectValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public void setObjectValueForResource(Res resource, int id, NamedBinding value) {
      setObjectValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   protected void writeObjectFieldForResource(Res resource, int id, NamedBinding value) {
      writeObjectField((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public NamedBinding readObjectValueForResource(Res resource, int id) {
      return readObjectValue((PolyphonicNoteVoicePresetData)resource, id);
   }

   @Override
   public void applyIntParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      applyIntParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   public void setIntParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      setIntParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   public void resetIntValueForResource(Res resource, int id, int value) {
      resetIntValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public void setIntValueForResource(Res resource, int id, int value) {
      setIntValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   protected void writeIntFieldForResource(Res resource, int id, int value) {
      // writeIntFieldForResource and writeIntFieldForObject both end in the same writeIntField, so
      // one switch serves both entry points.
      writeIntField((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public int readIntFieldForResource(Res resource, int id) {
      // Like readIntFieldForObject, leads to readIntField and its getter-based switch.
      return readIntField((PolyphonicNoteVoicePresetData)resource, id);
   }

   @Override
   public void clearBooleanParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      clearBooleanParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   public void resetBooleanParameterValueForResource(Res resource, int id, ParameterValue parameter) {
      resetBooleanParameterValue((PolyphonicNoteVoicePresetData)resource, id, parameter);
   }

   @Override
   public void resetBooleanValueForResource(Res resource, int id, boolean value) {
      resetBooleanValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public void setBooleanValueForResource(Res resource, int id, boolean value) {
      setBooleanValue((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   protected void writeBooleanFieldForResource(Res resource, int id, boolean value) {
      // Boolean writes from either path reach writeBooleanField's direct field stores.
      writeBooleanField((PolyphonicNoteVoicePresetData)resource, id, value);
   }

   @Override
   public boolean readBooleanValueForResource(Res resource, int id) {
      return readBooleanValue((PolyphonicNoteVoicePresetData)resource, id);
   }

   @Override
   protected ModelObject newObject() {
      // Creates the data objects for this preset; a subclass that overrides newVoice changes what
      // newObject returns.
      return newVoice();
   }
}
