package com.drarovan.extension.importer;

import com.drarovan.extension.ExtensionDefinition;

import java.util.Collections;
import java.util.List;

/**
 * An extension that reads files of some formats into the program; the host offers it for files with
 * one of its extensions.
 */
public abstract class FileImporterExtensionDefinition extends ExtensionDefinition {
   /** File extensions without the leading dot, compared ignoring case. */
   public abstract String[] getSupportedFileExtensions();

   /**
    * The settings the user can choose before an import, such as an assumed tempo; none by default.
    */
   public List getSettings() {
      return Collections.emptyList();
   }
}
