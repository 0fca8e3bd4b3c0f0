package com.drarovan.flt.library.metadata.master;

import unnamed.PresetLibraryInfo;

/**
 * The descriptor of the preset-discovery library information a plug-in file points at.
 */
public class PresetLibraryFactories extends MetadataSchema
{
   public static final PresetLibraryFactories FACTORY = new PresetLibraryFactories();

   private PresetLibraryFactories()
   {
      super("preset_discovery_library_info", 1165);
   }

   @Override
   public Class getItemClass()
   {
      return PresetLibraryInfo.class;
   }
}
