package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a plug-in file that holds several plug-ins: the plug-in file metadata read
 * from it.
 */
public class MultiPluginMetadata extends FileMetadata {
   protected PluginFile pluginFile;

   public MultiPluginMetadata() {
   }

   public PluginFile getPluginFile() {
      return this.pluginFile;
   }
}
