package com.drarovan.extension.exporter;

import com.drarovan.extension.ExtensionDefinition;

/**
 * An extension that writes files of some formats; the host offers it for files with one of its
 * extensions.
 */
public abstract class FileExporterExtensionDefinition extends ExtensionDefinition {
   /** File extensions without the leading dot, compared ignoring case. */
   public abstract String[] getSupportedFileExtensions();
}
