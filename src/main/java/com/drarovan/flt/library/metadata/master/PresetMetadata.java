package com.drarovan.flt.library.metadata.master;

import java.util.Map;

/**
 * The metadata of a preset file.
 */
public class PresetMetadata extends CategorizedMetadata {
   protected String tags = "";

   public PresetMetadata() {
   }

   /**
    * The metadata of the preset file as its header gives it: the name (the file's name where the
    * header names none), creator, description, category and tags; what the header lacks stays
    * empty.
    */
   public static PresetMetadata of(final MetadataFile file) {
      final PresetMetadata metadata = new PresetMetadata();
      metadata.describe(file.getFile());
      final Map<String, Object> values = file.getMetadata().asMap();
      metadata.setNames(text(values, "name", metadata.getName()), text(values, "creator", ""),
         text(values, "description", ""));
      metadata.category = text(values, "category", "");
      metadata.tags = text(values, "tags", "");
      return metadata;
   }

   private static String text(final Map<String, Object> values, final String name, final String absent) {
      final Object value = values.get(name);
      return value != null ? String.valueOf(value) : absent;
   }

   public String getTags() {
      return this.tags;
   }
}
