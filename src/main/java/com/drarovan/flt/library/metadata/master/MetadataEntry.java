package com.drarovan.flt.library.metadata.master;

/**
 * An entry of library metadata, what a metadata format reads for one content file.
 */
public abstract class MetadataEntry extends MetadataNode {
   protected MetadataEntry() {
   }

   public MetadataEntryType getEntryDescriptor() {
      return (MetadataEntryType)this.getItemDescriptor();
   }

   public MetadataEntry copyEntry() {
      return (MetadataEntry)this.copyModelObject();
   }
}
