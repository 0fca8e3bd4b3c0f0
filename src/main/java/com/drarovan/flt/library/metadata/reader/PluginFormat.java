package com.drarovan.flt.library.metadata.reader;

/**
 * The format of a plug-in whose metadata is read; its id names the format in icon paths (for
 * example "vst3" in "browser/device_vst3.svg").
 */
public enum PluginFormat
{
   VST2("vst2"),
   VST3("vst3"),
   CLAP("clap");

   private final String id;

   PluginFormat(final String id)
   {
      this.id = id;
   }

   public String getId()
   {
      return this.id;
   }
}
