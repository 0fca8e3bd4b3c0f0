package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.ModelValueType;

/**
 * Singleton setting type whose items are the BusType enum constants.
 */
public class BusTypePreferences extends BaseSetting {
   public static final BusTypePreferences INSTANCE = new BusTypePreferences();

   public BusType[] getValues() {
      return BusType.values();
   }

   /**
    * The type of action arguments that are bus types.
    */
   public ModelValueType getType() {
      return new ModelValueType(this);
   }

   @Override
   protected void configureItem(ActionBinding id) {
      ((BusType)id.getValue()).setBinding(id);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private BusTypePreferences() {
      super("preferences_audio_bus_type", 1054);
   }
}
