package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a patch file: the name of the patch it holds.
 */
public class PatchMetadata extends FileMetadata {
   protected String patchName = "";

   public PatchMetadata() {
   }

   public String getPatchName() {
      return this.patchName;
   }
}
