package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.ModelValueType;

/**
 * Singleton setting type whose items are the AudioBusRole enum constants.
 */
public class AudioBusRolePreferences extends BaseSetting {
   public static final AudioBusRolePreferences INSTANCE = new AudioBusRolePreferences();

   public AudioBusRole[] getValues() {
      return AudioBusRole.values();
   }

   /**
    * The role at the given position of the list; the bus role setting takes entry 0 as its default.
    */
   public AudioBusRole getEntry(final int index) {
      return getValues()[index];
   }

   /**
    * The type of action arguments that are bus roles.
    */
   public ModelValueType getAudioBusRoles() {
      return new ModelValueType(this);
   }

   @Override
   protected void configureItem(ActionBinding id) {
      ((AudioBusRole)id.getValue()).setOwner(id);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private AudioBusRolePreferences() {
      super("preferences_audio_bus_role", 1117);
   }
}
