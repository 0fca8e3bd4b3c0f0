package com.drarovan.flt.library.metadata.master;

import unnamed.DeviceConversion;
import unnamed.MachineCode;

/**
 * The metadata of a plug-in: its id, vendor, the conversion it makes between audio and notes and
 * the architecture it is built for.
 */
public class PluginMetadata extends CategorizedMetadata implements ProductMetadata {
   protected int pluginId;
   protected String vendor = "";
   protected DeviceConversion ioType;
   protected MachineCode architecture;

   public PluginMetadata() {
   }

   public int getPluginId() {
      return this.pluginId;
   }

   public String getVendor() {
      return this.vendor;
   }

   public DeviceConversion getIoType() {
      return this.ioType;
   }

   public MachineCode getArchitecture() {
      return this.architecture;
   }

   /**
    * The path of the plug-in's file.
    */
   public String getFilePath() {
      return this.getFile().getPath();
   }
}
