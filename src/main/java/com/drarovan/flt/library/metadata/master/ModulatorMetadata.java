package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a modulator.
 */
public class ModulatorMetadata extends CategorizedMetadata {
   public ModulatorMetadata() {
   }
}
