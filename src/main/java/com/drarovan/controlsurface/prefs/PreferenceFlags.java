/*
 * Holds boolean flags plus two numbers, scale and offset, and its FlagSource getters return the
 * inherited fields directly. Instances come from create(), which runs initFields through setup
 * before complete() and then checks the handle; the constructor is protected so that this order is
 * kept.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.Checks;
import unnamed.FlagSource;

public class PreferenceFlags extends FlagBase implements FlagSource
{
   public static PreferenceFlags create()
   {
      PreferenceFlags result = new PreferenceFlags();
      PreferenceFlags preferenceFlags = result;
      preferenceFlags.setup();
      result.complete();

      assert Checks.check(result.getHandle());

      return result;
   }

   protected PreferenceFlags()
   {
   }

   protected final void setup()
   {
      initFields();
   }

   @Override
   public boolean isVisible()
   {
      return visible;
   }

   @Override
   public boolean isLocked()
   {
      return locked;
   }

   @Override
   public boolean isSelected()
   {
      return selected;
   }

   @Override
   public boolean isMuted()
   {
      return muted;
   }

   @Override
   public double getScale()
   {
      return scale;
   }

   @Override
   public double getOffset()
   {
      return offset;
   }

   @Override
   public boolean isActive()
   {
      return active;
   }
}
