/*
 * Presents the PackageSortMode2 constants as the options of the package_sort_mode setting:
 * getOptions returns values(), and applyTo passes each binding to the constant it holds through
 * setDefinition.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class PackageSortMode extends BaseSetting
{

   public static final PackageSortMode INSTANCE = new PackageSortMode();


   private PackageSortMode()
   {
      super("package_sort_mode", 5002);
   }


   public PackageSortMode2[] values() {
      return PackageSortMode2.values();
   }


   @Override
   protected void applyTo(ActionBinding binding) {
      ((PackageSortMode2)binding.getValue()).setDefinition(binding);
   }


   @Override
   public NamedBinding[] getOptions() {
      return this.values();
   }
}
