/*
 * Lists the FLAC export bit-depth choices. Each has a code returned by getLength and a key
 * returned by getName, and all share order 4008 and one label key. Each constant's ActionBinding
 * stays null until setTarget stores it once.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.FlacBitDepth;

public enum FlacExportProfile
   implements NamedBinding, FlacBitDepth
{
   BIT16(0,"bit16"),
   BIT24(1,"bit24");

   private final int code;
   private final String key;

   FlacExportProfile(int code, String key)
   {
      assert key != null;
      assert ! key.isEmpty();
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
      return 4008;
   }

   @Override
   public String getLabel()
   {
      return "float_preferences.export_flac_profile";
   }

   @Override
   public ActionBinding getDefinition()
   {
      return target;
   }

   private ActionBinding target;

   public void setTarget(ActionBinding target)
   {
      assert target != null;
      // Enum constants exist once per program, so a single setTarget call fixes the target for
      // every user of that constant.
      assert this.target == null;
      this.target = target;
   }
}
