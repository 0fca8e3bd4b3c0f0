package com.drarovan.controlsurface.prefs;

/**
 * Singleton file format of the controllers' shortcut mappings; like the keyboard's, it passes the
 * preferences files' format id through unchanged.
 */
public class ControllerShortcutMappingsFileFormat extends ShortcutMappingsFileFormat {
   private static final ControllerShortcutMappingsFileFormat instance = new ControllerShortcutMappingsFileFormat();

   public static ControllerShortcutMappingsFileFormat getInstance() {
      return instance;
   }

   private ControllerShortcutMappingsFileFormat() {
      super(1114920807);
   }
}
