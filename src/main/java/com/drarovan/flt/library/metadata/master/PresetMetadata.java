package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a preset file.
 */
public class PresetMetadata extends CategorizedMetadata {
   public PresetMetadata() {
   }
}
