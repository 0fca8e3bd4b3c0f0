package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a library file that is filed under a category.
 */
public class CategorizedMetadata extends FileMetadata {
   protected String category = "";

   public CategorizedMetadata() {
   }

   public String getCategory() {
      return this.category;
   }
}
