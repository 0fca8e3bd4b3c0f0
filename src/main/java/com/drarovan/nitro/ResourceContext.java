package com.drarovan.nitro;

/**
 * The context the host compiles a device's Nitro resources in: the compiler settings its programs
 * are built with. Host callbacks may change the settings in place before the programs are built.
 */
public class ResourceContext {

   private final CompilerOptionsBuilder settings;

   public ResourceContext() {
      this(CompilerOptionsBuilder.defaultBuilder());
   }

   public ResourceContext(final CompilerOptionsBuilder settings) {
      this.settings = settings;
   }

   public CompilerOptionsBuilder getSettings() {
      return settings;
   }
}
