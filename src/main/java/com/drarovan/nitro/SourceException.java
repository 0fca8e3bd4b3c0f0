/*
 * Diagnostic exception tied to a source location; toDiagnostic reports the location's prefix,
 * major and minor values with the message.
 */
package com.drarovan.nitro;

import unnamed.Diagnostic;

public abstract class SourceException extends DiagnosticException {

   SourceException(VersionTag location, String message) {
      super(message);
      this.location = location;
   }

   SourceException(VersionTag location, String message, Throwable cause) {
      super(message, cause);
      this.location = location;
   }

   SourceException(VersionTag location, Throwable cause) {
      super(cause);
      this.location = location;
   }

   /**
    * Needs a non-null location: a null one passed to a constructor makes this throw
    * NullPointerException.
    */
   @Override public Diagnostic toDiagnostic() {
      return new Diagnostic(
         getLocation().getPrefix(),
         getLocation().getMajor(),
         getLocation().getMinor(),
         getMessage());
   }

   public VersionTag getLocation() {
      return location;
   }

   private final VersionTag location;
}
