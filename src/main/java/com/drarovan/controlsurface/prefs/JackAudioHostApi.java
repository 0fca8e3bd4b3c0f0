/*
 * Describes the preference type whose model is JackAudioHostApiModel, through the single shared
 * INSTANCE. It builds its parameter and signal descriptors lazily into static fields and registers
 * four of them after the base class's entries. The tag-dispatch methods route each numeric tag to
 * the matching model field, setter or apply method and pass every other tag to the superclass,
 * except createObject, which returns null. The tags are the numbers given to the descriptor
 * constructors, so 5763 is the tag of is_jack_installed.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.flt.prefs.AudioDeviceDescriptor;

import unnamed.ActionArgument;
import unnamed.ActionValue;
import unnamed.BooleanParameter2;
import unnamed.ListValue;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.PlainView;
import unnamed.ReferenceStrength;
import unnamed.Signal2;
import unnamed.SupportedSampleRatesChange;
import unnamed.VoidType;

public class JackAudioHostApi extends PreferenceDescriptor<JackAudioHostApiModel>
{
   public static final JackAudioHostApi INSTANCE = new JackAudioHostApi();

   private static ObjectParameter audioDevice = null;
   private static BooleanParameter2 isJackInstalled = null;
   private static BooleanParameter2 isConnectedToJack = null;
   private static BooleanParameter2 shouldBeTransportSyncMaster = null;
   private static Signal2 connectToJack = null;

   private JackAudioHostApi()
   {
      super("jack_audio_host_api", 1496);
   }

   @Override
   public void initialize()
   {
      // Registers into the shared PreferenceDescriptor.defaultList rather than into a list of its
      // own.
      registerPreferences(PreferenceDescriptor.defaultList);
   }

   @Override
   protected void registerPreferences(List preferences)
   {
      // Base-class entries go in first, then these four in this order; audioDevice is not
      // registered here.
      super.registerPreferences(preferences);
      register(isJackInstalled(), preferences);
      register(isConnectedToJack(), preferences);
      register(shouldBeTransportSyncMaster(), preferences);
      register(connectToJack(), preferences);
   }

   @Override
   public void finish()
   {
      super.finish();
   }

   @Override
   public Class getModelClass()
   {
      return JackAudioHostApiModel.class;
   }

   protected JackAudioHostApiModel createPreferences()
   {
      return new JackAudioHostApiModel();
   }

   @Override
   public boolean isEngine()
   {
      return false;
   }

   @Override
   public ObjectParameter audioDevice()
   {
      // The descriptor is created on the first call and the same object is returned after that, so
      // every caller shares it.
      if (audioDevice == null)
      {
         // Links to AudioDeviceDescriptor.INSTANCE with a strong reference.
         audioDevice = new ObjectParameter("audio_device", 5482, INSTANCE, AudioDeviceDescriptor.INSTANCE, ReferenceStrength.STRONG, "audio_device", true, 257);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(audioDevice != null);

      return audioDevice;
   }

   public BooleanParameter2 isJackInstalled()
   {
      if (isJackInstalled == null)
      {
         // Defaults to false, like is_connected_to_jack below. Tag 5763 is the one that setBoolean
         // and getBoolean map to the jackInstalled field.
         isJackInstalled = new BooleanParameter2("is_jack_installed", 5763, INSTANCE, false, 387);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(isJackInstalled != null);

      return isJackInstalled;
   }

   public BooleanParameter2 isConnectedToJack()
   {
      if (isConnectedToJack == null)
      {
         isConnectedToJack = new BooleanParameter2("is_connected_to_jack", 5816, INSTANCE, false, 387);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(isConnectedToJack != null);

      return isConnectedToJack;
   }

   public BooleanParameter2 shouldBeTransportSyncMaster()
   {
      if (shouldBeTransportSyncMaster == null)
      {
         // The only boolean here that defaults to true.
         shouldBeTransportSyncMaster = new BooleanParameter2("should_be_transport_sync_master", 5825, INSTANCE, true, 394);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(shouldBeTransportSyncMaster != null);

      return shouldBeTransportSyncMaster;
   }

   public Signal2 connectToJack()
   {
      if (connectToJack == null)
      {
         // A signal with a void result and an empty argument array. Its tag, 5826, is also the one
         // that createObject and setObject use for the ActionValue.
         connectToJack = new Signal2("connect_to_jack", 5826, INSTANCE, VoidType.get(), new ActionArgument[0], false);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(connectToJack != null);

      return connectToJack;
   }

   /**
    * Writes model fields directly, whereas updateBoolean goes through the model's setters and
    * applyBoolean through its apply methods. For example, tag 5825 sets transportSyncMaster here
    * but calls setTransportSyncMaster in updateBoolean.
    */
   protected void setBoolean(JackAudioHostApiModel preferences, int tag, boolean value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5763:
            preferences.jackInstalled = value;
            break;
         case 5816:
            preferences.connectedToJack = value;
            break;
         case 5824:
            preferences.jackMode = value;
            break;
         case 5825:
            preferences.transportSyncMaster = value;
            break;
         case 13531:
            preferences.engineFlag = value;
            break;
         default:
            super.setBoolean(preferences, tag, value);
      }
   }

   /**
    * Reads through the model's getters, using the same five tags as setBoolean.
    */
   public boolean getBoolean(JackAudioHostApiModel preferences, int tag)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5763:
            return preferences.isJackInstalled();
         case 5816:
            return preferences.isConnectedToJack();
         case 5824:
            return preferences.isJackMode();
         case 5825:
            return preferences.isTransportSyncMaster();
         case 13531:
            return preferences.isEngineFlag();
         default:
            return super.getBoolean(preferences, tag);
      }
   }

   /**
    * Handles only three tags, so 5824 and 13531 fall through to the superclass here even though
    * setBoolean and updateBoolean handle them.
    */
   public void applyBoolean(JackAudioHostApiModel preferences, int tag, boolean value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5763:
            preferences.applyJackInstalled(value);
            break;
         case 5816:
            preferences.applyConnectedToJack(value);
            break;
         case 5825:
            preferences.applyTransportSyncMaster(value);
            break;
         default:
            super.applyBoolean(preferences, tag, value);
      }
   }

   /**
    * Same five tags as setBoolean, but each value passes through the model's setter.
    */
   public void updateBoolean(JackAudioHostApiModel preferences, int tag, boolean value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5763:
            preferences.setJackInstalled(value);
            break;
         case 5816:
            preferences.setConnectedToJack(value);
            break;
         case 5824:
            preferences.setJackMode(value);
            break;
         case 5825:
            preferences.setTransportSyncMaster(value);
            break;
         case 13531:
            preferences.setEngineFlag(value);
            break;
         default:
            super.updateBoolean(preferences, tag, value);
      }
   }

   /**
    * setParameter and applyParameter cover the same five boolean tags and differ only in calling
    * the model's set...Param or apply...Param method.
    */
   public void setParameter(JackAudioHostApiModel preferences, int tag, ParameterValue parameter)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5763:
            preferences.setJackInstalledParam(parameter);
            break;
         case 5816:
            preferences.setConnectedToJackParam(parameter);
            break;
         case 5824:
            preferences.setJackModeParam(parameter);
            break;
         case 5825:
            preferences.setTransportSyncMasterParam(parameter);
            break;
         case 13531:
            preferences.setEngineFlagParam(parameter);
            break;
         default:
            super.setParameter(preferences, tag, parameter);
      }
   }

   public void applyParameter(JackAudioHostApiModel preferences, int tag, ParameterValue parameter)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5763:
            preferences.applyJackInstalledParam(parameter);
            break;
         case 5816:
            preferences.applyConnectedToJackParam(parameter);
            break;
         case 5824:
            preferences.applyJackModeParam(parameter);
            break;
         case 5825:
            preferences.applyTransportSyncMasterParam(parameter);
            break;
         case 13531:
            preferences.applyEngineFlagParam(parameter);
            break;
         default:
            super.applyParameter(preferences, tag, parameter);
      }
   }

   /**
    * Builds a new object tied to the model for four tags and ignores the arguments array. Any
    * other tag gives null rather than a superclass call, so callers must handle null.
    */
   protected Object createObject(JackAudioHostApiModel preferences, int tag, Object[] arguments)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5915:
            return new PlainView(preferences);
         case 6149:
            return new SupportedSampleRatesChange(preferences);
         case 5826:
            return new ActionValue(preferences);
         case 5797:
            return new ListValue(preferences);
         default:
            return null;
      }
   }

   protected void setObject(JackAudioHostApiModel preferences, int tag, Object object)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);
      // Null objects are rejected before dispatch.
      assert FloatPreferences.isRamonaCodeGenEnabled(object != null);

      switch(tag)
      {
         case 5826:
         {
            // For tag 5826 the object must be an ActionValue, or this cast throws
            // ClassCastException.
            ActionValue action = (ActionValue) object;
            preferences.setConnectToJackValue(action);
         }
            break;
         default:
            super.setObject(preferences, tag, object);
      }
   }

   /**
    * updateParameter and refreshParameter cover the same five tags, calling set...Param and
    * apply...Param in turn. Tag 5649 appears only in these two methods.
    */
   protected void updateParameter(JackAudioHostApiModel preferences, int tag, ParameterValue parameter)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5915:
            preferences.setOutputModeParam(parameter);
            break;
         case 6149:
            preferences.setInputModeParam(parameter);
            break;
         case 5649:
            preferences.setSelectedOutputParam(parameter);
            break;
         case 5826:
            preferences.setConnectToJackParam(parameter);
            break;
         case 5797:
            preferences.setHardwareDeviceParam(parameter);
            break;
         default:
            super.updateParameter(preferences, tag, parameter);
      }
   }

   protected void refreshParameter(JackAudioHostApiModel preferences, int tag, ParameterValue parameter)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(preferences != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(tag != 0);

      switch(tag)
      {
         case 5915:
            preferences.applyOutputModeParam(parameter);
            break;
         case 6149:
            preferences.applyInputModeParam(parameter);
            break;
         case 5649:
            preferences.applySelectedOutputParam(parameter);
            break;
         case 5826:
            preferences.applyConnectToJackParam(parameter);
            break;
         case 5797:
            preferences.applyHardwareDeviceParam(parameter);
            break;
         default:
            super.refreshParameter(preferences, tag, parameter);
      }
   }
}
