/*
 * Passes a preferences-or-shortcut-mappings file format and an object type unchanged to the
 * FileHandler constructor. Concrete subclasses supply the rest.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.serial.FileHandler;

import unnamed.ObjectType2;

public abstract class PreferencesFileHandler
   extends
   FileHandler
{
   public PreferencesFileHandler(PreferencesOrShortcutMappingsFileFormat format, ObjectType2 objectType)
   {
      super(format, objectType);
   }

}
