package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a VST3 plug-in.
 */
public class Vst3PluginMetadata extends PluginMetadata {
   public Vst3PluginMetadata() {
   }
}
