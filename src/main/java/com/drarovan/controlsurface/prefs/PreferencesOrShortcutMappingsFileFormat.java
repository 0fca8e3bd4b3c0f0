/*
 * Shared base for the preferences and shortcut mapping formats: it fixes version 1 for every
 * subclass, takes each subclass's format id through the constructor, and offers a method that
 * registers the two common converters.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.CommonFormatConverter;
import unnamed.SplitListSerializer;

/**
 * Base class for the preferences and shortcut mappings file formats.
 */
public abstract class PreferencesOrShortcutMappingsFileFormat extends com.drarovan.base.serial.file.FileFormat {
   @Override
   public int getVersion() {
      return 1;
   }
   public void addPreferencesOrShortcutMappingsFileFormatConverters() {
      addConverter(new CommonFormatConverter());
      addConverter(new SplitListSerializer());
   }
   protected PreferencesOrShortcutMappingsFileFormat(int formatId) {
      super(formatId);
   }
}
