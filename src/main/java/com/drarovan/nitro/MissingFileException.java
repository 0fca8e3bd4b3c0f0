/*
 * Diagnostic exception for an input file that could not be read; its diagnostic puts a fixed hint
 * line before the exception's localized message.
 */
package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Diagnostic;

public class MissingFileException extends DiagnosticException
{
   public MissingFileException(String message, IOException cause)
   {
      super(message, cause);
   }

   @Override
   public Diagnostic toDiagnostic()
   {
      return new Diagnostic("Maybe the file is gone!?\n" + getLocalizedMessage());
   }
}
