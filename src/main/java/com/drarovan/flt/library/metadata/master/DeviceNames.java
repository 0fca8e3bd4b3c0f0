package com.drarovan.flt.library.metadata.master;

/**
 * The two names a widget registers for a keyed device in DeviceMetadataCache.
 */
final class DeviceNames {
   final String primaryName;
   final String secondaryName;

   DeviceNames(String primaryName, String secondaryName) {
      this.primaryName = primaryName;
      this.secondaryName = secondaryName;
   }
}
