package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a saved device chain.
 */
public class DeviceChainMetadata extends CategorizedMetadata {
   public DeviceChainMetadata() {
   }
}
