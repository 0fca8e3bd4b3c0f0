package com.drarovan.extension;

import java.util.UUID;

/**
 * What the program knows of an extension before loading it: its name, author, version, id and the
 * API version it was written against.
 */
public abstract class ExtensionDefinition {
   public abstract String getName();

   public abstract String getAuthor();

   public abstract String getVersion();

   /** Stays the same across versions of the extension. */
   public abstract UUID getId();

   public abstract int getRequiredAPIVersion();
}
