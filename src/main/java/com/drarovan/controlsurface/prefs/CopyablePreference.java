/*
 * Abstract preference base whose interface getters each return one of two things: copy(), which
 * runs a new DuplicationSession on this object, or the shared PreferenceDefaults.INSTANCE. Model,
 * resource, preference-item and clone requests go through copy(), while settings, descriptor and
 * factory requests return the defaults.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.PresetBase3;

public abstract class CopyablePreference extends PreferenceItem implements PresetBase3
{
   protected CopyablePreference()
   {
   }

   protected final void setup()
   {
   }

   public ItemPreference copy()
   {
      // This object must also be an ItemPreference, or the cast throws ClassCastException. Each
      // call starts its own session.
      return (ItemPreference) new com.drarovan.ramona.core.DuplicationSession().duplicate((ItemPreference) CopyablePreference.this);
   }

   /**
    * The state that keeps which preferences were changed since they were stored.
    */
   protected MidiPreferenceState getPreferenceState()
   {
      return MidiPreferenceState.getInstance();
   }

   public PreferenceDefaults defaultInstance()
   {
      return PreferenceDefaults.INSTANCE;
   }

   @Override
   public PreferenceItem getPreferenceItem()
   {
      return copy();
   }

   @Override
   public ControlSurfaceSettings getSettings()
   {
      return defaultInstance();
   }

   @Override
   public ItemDescriptor getDescriptor()
   {
      return defaultInstance();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject getModel()
   {
      return copy();
   }

   @Override
   public ItemFactory getFactory()
   {
      return defaultInstance();
   }

   @Override
   public com.drarovan.ramona.core.Res asResource()
   {
      return copy();
   }

   @Override
   public Object clone()
   {
      return copy();
   }
}
