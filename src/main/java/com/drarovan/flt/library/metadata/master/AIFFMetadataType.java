/*
 * Singleton descriptor for AIFF metadata items: it declares no fields of its own beyond those of
 * its audio parent type, reports itself as concrete, and builds new items as AIFFMetadata through
 * createInstance.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class AIFFMetadataType extends AudioMetadataType {
   public static final AIFFMetadataType INSTANCE = new AIFFMetadataType();

   private AIFFMetadataType() {
      super("AIFF_metadata", 461);
   }

   @Override
   public void initFields() {
      // initFields only sets the parent; collectFields and reset just defer to AudioMetadataType.
      this.setParentType(AudioMetadataType.PARENT_TYPE);
   }

   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getItemClass() {
      return AIFFMetadata.class;
   }

   protected AIFFMetadata createMetadata() {
      return new AIFFMetadata();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   protected ModelObject createInstance() {
      return this.createMetadata();
   }
}
