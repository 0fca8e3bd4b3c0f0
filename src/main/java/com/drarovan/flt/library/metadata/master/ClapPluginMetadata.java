package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a CLAP plug-in.
 */
public class ClapPluginMetadata extends PluginMetadata {
   public ClapPluginMetadata() {
   }
}
