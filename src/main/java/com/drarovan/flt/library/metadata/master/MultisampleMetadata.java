package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a multi-sample file.
 */
public class MultisampleMetadata extends CategorizedMetadata {
   public MultisampleMetadata() {
   }
}
