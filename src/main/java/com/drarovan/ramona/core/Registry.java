package com.drarovan.ramona.core;

import unnamed.LaneSettings;
import unnamed.ParamSet;

/**
 * Base of the descriptors registered under a name and a numeric id.
 */
public abstract class Registry implements LaneSettings, ParamSet {
   private final String name;
   private final int id;

   protected Registry(final String name, final int id) {
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public int getId() {
      return this.id;
   }
}
