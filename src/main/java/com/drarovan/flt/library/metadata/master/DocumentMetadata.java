package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a project document.
 */
public class DocumentMetadata extends CategorizedMetadata {
   public DocumentMetadata() {
   }
}
