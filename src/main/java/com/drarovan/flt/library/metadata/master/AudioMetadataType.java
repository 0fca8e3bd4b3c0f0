package com.drarovan.flt.library.metadata.master;

import unnamed.ItemDescriptor;

/**
 * Describes the metadata of an audio file ({@link AudioFileMetadata}); the types of each audio
 * file format's metadata name it as their parent type ({@link #PARENT_TYPE}).
 */
public class AudioMetadataType extends BaseMetadataDescriptor {
   public static final AudioMetadataType PARENT_TYPE = new AudioMetadataType("audio_metadata", 0);

   protected AudioMetadataType(String name, int id) {
      super(name, id);
   }

   /**
    * The types' own step of the initialisation, run by {@link #initialize()}.
    */
   public void initFields() {
      setParentType(BaseMetadataDescriptor.INSTANCE);
   }

   @Override
   public void initialize() {
      initFields();
   }

   public void setParentType(ItemDescriptor parent) {
      setSuperDescriptor(parent);
   }

   @Override
   public Class getObjectClass() {
      return AudioFileMetadata.class;
   }
}
