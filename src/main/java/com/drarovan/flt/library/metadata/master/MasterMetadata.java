package com.drarovan.flt.library.metadata.master;

/**
 * The metadata record that a document reader reads a document in, and that a search session keeps
 * as the metadata of the item it was opened for.
 */
public class MasterMetadata extends MetadataRecord implements Metadata {
   public MasterMetadata() {
   }
}
