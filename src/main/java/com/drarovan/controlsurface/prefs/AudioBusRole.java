/*
 * Defines three audio bus roles, each with a numeric code and a non-empty key that the
 * NamedBinding getters return, while every constant reports the same order and label. The owner
 * binding starts null and is what getDefinition returns.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;

public enum AudioBusRole implements com.drarovan.ramona.core.NamedBinding
{
   NORMAL_OUTPUT(0, "normal_output"),
   SPEAKERS(1, "speakers"),
   HEADPHONES(2, "headphones");

   private final int code;
   private final String key;
   private ActionBinding owner;

   private AudioBusRole(int code, String key)
   {
      assert key != null;
      assert !key.isEmpty();

      this.code = code;
      this.key = key;
   }

   @Override
   public int getLength()
   {
      return code;
   }

   @Override
   public String getName()
   {
      return key;
   }

   @Override
   public int getOrder()
   {
      return 1117;
   }

   @Override
   public String getLabel()
   {
      return "float_preferences.preferences_audio_bus_role";
   }

   @Override
   public ActionBinding getDefinition()
   {
      return owner;
   }

   public void setOwner(ActionBinding owner)
   {
      assert owner != null;
      // Enum constants are shared, so each one can take an owner only once and it must be
      // non-null; a second call trips this assertion when assertions are on.
      assert this.owner == null;
      this.owner = owner;
   }
}
