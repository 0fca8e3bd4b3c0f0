package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a VST2 plug-in.
 */
public class Vst2PluginMetadata extends PluginMetadata {
   public Vst2PluginMetadata() {
   }
}
