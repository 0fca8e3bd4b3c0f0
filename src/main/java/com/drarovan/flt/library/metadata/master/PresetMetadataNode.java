package com.drarovan.flt.library.metadata.master;

import unnamed.DeviceType;

/**
 * One preset found by preset discovery: its name, load key, device type, category, creator,
 * description and tags, the plug-in ids it applies to and the node it hangs under, the fields
 * {@link PresetDiscoveryPresetMetadata} describes and writes by id.
 */
public class PresetMetadataNode extends MetadataItem implements PresetEntry {
   String name;
   String loadKey;
   DeviceType deviceType;
   String category;
   String creator;
   String description;
   String tags;
   PluginIdSetNode pluginIdSet;
   MetadataNode parentNode;

   public PresetMetadataNode() {
   }

   @Override
   public String getName() {
      return this.name;
   }

   public String getLoadKey() {
      return this.loadKey;
   }

   public DeviceType getDeviceType() {
      return this.deviceType;
   }

   public String getCategory() {
      return this.category;
   }

   public String getCreator() {
      return this.creator;
   }

   public String getDescription() {
      return this.description;
   }

   public String getTags() {
      return this.tags;
   }

   public PluginIdSetNode getPluginIdSet() {
      return this.pluginIdSet;
   }

   /**
    * The metadata node this preset hangs under (id 6551).
    */
   public MetadataNode getParentNode() {
      return this.parentNode;
   }

}
