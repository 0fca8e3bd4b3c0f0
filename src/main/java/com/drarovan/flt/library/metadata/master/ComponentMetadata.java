package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a component, a device that a module grid device is built of.
 */
public class ComponentMetadata extends CategorizedMetadata {
   public ComponentMetadata() {
   }
}
