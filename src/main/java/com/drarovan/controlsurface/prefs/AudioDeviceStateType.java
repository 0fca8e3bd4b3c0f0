package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.ModelValueType;

/**
 * Singleton setting type whose items are the AudioDeviceState enum constants: the state the engine
 * reports for a device it lists.
 */
public class AudioDeviceStateType extends BaseSetting {
   public static final AudioDeviceStateType INSTANCE = new AudioDeviceStateType();

   public AudioDeviceState[] getValues() {
      return AudioDeviceState.values();
   }

   /**
    * The type of action arguments that are device states.
    */
   public ModelValueType getValueType() {
      return new ModelValueType(this);
   }

   @Override
   protected void configureItem(ActionBinding id) {
      ((AudioDeviceState)id.getValue()).setDescriptor(id);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private AudioDeviceStateType() {
      super("selectable_audio_device_state", 1558);
   }
}
