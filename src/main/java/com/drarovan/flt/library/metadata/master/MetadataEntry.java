package com.drarovan.flt.library.metadata.master;

/**
 * An entry of library metadata, what a metadata format reads for one content file.
 */
public abstract class MetadataEntry extends MetadataNode {
   private Object data;

   protected MetadataEntry() {
   }

   /**
    * The data the entry's format keeps for the content file (for a plug-in preset, its preset type
    * id).
    */
   public Object getData() {
      return this.data;
   }

   public void setData(final Object data) {
      this.data = data;
   }

   public MetadataEntryType getEntryDescriptor() {
      return (MetadataEntryType)this.getItemDescriptor();
   }

   public MetadataEntry copyEntry() {
      return (MetadataEntry)this.copyModelObject();
   }
}
