package com.drarovan.flt.library.metadata.master;

/**
 * A metadata record that is an element of the metadata tree.
 */
public abstract class MetadataElement extends MetadataRecord {
   protected MetadataElement() {
   }

   public FloatClipMetadata getElementDescriptor() {
      return (FloatClipMetadata)this.getItemDescriptor();
   }

   public MetadataElement copyElement() {
      return (MetadataElement)this.copyModelObject();
   }
}
