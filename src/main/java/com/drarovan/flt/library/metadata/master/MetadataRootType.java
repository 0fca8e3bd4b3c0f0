package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of metadata roots: every descriptor view of a metadata node answers with this
 * one instance.
 */
public class MetadataRootType extends FloatClipMetadata
   implements MetadataRecordType, MetadataEntryType, MetadataNodeType, MetadataObjectType {
   public static final MetadataRootType INSTANCE = new MetadataRootType();

   private MetadataRootType() {
      super("metadata_root_type", 452);
   }

   @Override
   public Class getItemClass() {
      return MetadataRoot.class;
   }
}
