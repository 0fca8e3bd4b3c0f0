package com.drarovan.flt.library.metadata.master;

/**
 * The metadata record of a curve file.
 */
public class CurveMetadata extends MetadataRecord {
   public CurveMetadata() {
   }
}
