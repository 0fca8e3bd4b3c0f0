/*
 * Keeps one eagerly created instance of this shortcut-mappings format, reached through
 * getInstance. The constructor passes a fixed numeric id to the superclass.
 */
package com.drarovan.controlsurface.prefs;

public class KeyboardShortcutMappingsFileFormat extends ShortcutMappingsFileFormat {
   private static final KeyboardShortcutMappingsFileFormat instance = new KeyboardShortcutMappingsFileFormat();
   
   /**
    * The body is empty, so calling this registers no converters.
    */
   public void addKeyboardShortcutMappingsFileFormatConverters() {
   }
   
   public static KeyboardShortcutMappingsFileFormat getInstance() {
      return instance;
   }
   
   private KeyboardShortcutMappingsFileFormat() {
      super(1114920807);
   }
}
