/*
 * Singleton option set whose choices are every BarRollCount constant. configureItem hands each
 * constant its own binding back through setDescriptor.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class BarRollCountSetting extends BaseSetting {
   public static final BarRollCountSetting INSTANCE = new BarRollCountSetting();
   
   public BarRollCount[] getValues() {
      return BarRollCount.values();
   }
   
   @Override
   protected void configureItem(ActionBinding id) {
      ((BarRollCount)id.getValue()).setDescriptor(id);
   }
   
   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }
   
   private BarRollCountSetting() {
      // The private constructor keeps INSTANCE the only object of this type.
      super("bar_roll_count", 924);
   }
}
