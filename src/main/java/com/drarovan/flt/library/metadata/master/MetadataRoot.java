package com.drarovan.flt.library.metadata.master;

/**
 * The root of a metadata tree, described by {@link MetadataRootType}.
 */
public class MetadataRoot extends AbstractMetadataNode {
   public MetadataRoot() {
   }
}
