/*
 * Singleton format descriptor for preferences files, built once with its format id;
 * addPreferencesFileFormatConverters registers three converters in a fixed order.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.FirstPreferencesConverter;
import unnamed.SecondPreferencesConverter;
import unnamed.ThirdPreferencesConverter;

/**
 * Preferences file format descriptor.
 */
public class PreferencesFileFormat extends PreferencesOrShortcutMappingsFileFormat {
   public static PreferencesFileFormat getInstance() {
      return INSTANCE;
   }

   /**
    * This does not call addPreferencesOrShortcutMappingsFileFormatConverters; the two common
    * converters are registered only if that method is called separately.
    */
   public void addPreferencesFileFormatConverters() {
      addConverter(new FirstPreferencesConverter());
      addConverter(new SecondPreferencesConverter());
      addConverter(new ThirdPreferencesConverter());
   }

   private static final PreferencesFileFormat INSTANCE = new PreferencesFileFormat();

   private PreferencesFileFormat() {
      super(1114920807);
   }
}
