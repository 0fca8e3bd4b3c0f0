package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a module, a device of a module grid.
 */
public class ModuleMetadata extends CategorizedMetadata {
   public ModuleMetadata() {
   }
}
