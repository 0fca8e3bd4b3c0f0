package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ResParameter;

import unnamed.Target;
import unnamed.TargetBuilder;
import unnamed.TargetProvider;

/**
 * Base for audio device preferences; source and target are both the binder.
 */
public abstract class AudioDeviceBase extends AbstractBoundPreferences implements TargetProvider<AudioDeviceState>
{

   protected AudioDeviceBase() {}


   /**
    * The handle of the view of these preferences; createDefaults asks for one with the flag true
    * and one with it false.
    */
   protected abstract Target createHandle(ResParameter view, boolean flag);


   /**
    * The info view of the bound device.
    */
   protected abstract Target buildInfo(AudioOutputPrefs device);


   protected final void setLabel(String label) {
      super.setName(label);
      this.init();
   }


   @Override
   public AudioOutputPrefs getSource() {
      return this.getBinder();
   }


   @Override
   public AudioOutputPrefs getTarget() {
      return this.getBinder();
   }


   @Override
   public void setEntry(String name, AudioDeviceState value) {
      // Entries cannot be set individually here; any call throws.
      throw new IllegalStateException();
   }


   @Override
   public void populate(TargetBuilder<AudioDeviceState> builder) {}


   @Override
   protected Target createDefaults() {
      // Default target holds two handles, one created with true and one with false.
      TargetBuilder builder = TargetBuilder.create();
      builder.add(this.createHandle(this.createView(), true));
      builder.add(this.createHandle(this.createView(), false));
      return builder;
   }


   @Override
   public Target getInfo() {
      return this.buildInfo(this.binder);
   }
}
