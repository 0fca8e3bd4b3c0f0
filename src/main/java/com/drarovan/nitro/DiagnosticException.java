/*
 * Base for exceptions that turn into Diagnostic records; subclasses supply toDiagnostic.
 */
package com.drarovan.nitro;

import java.util.LinkedList;
import java.util.List;

import unnamed.Diagnostic;

public abstract class DiagnosticException extends Exception {

   DiagnosticException(String message) {
      super(message);
   }

   DiagnosticException(String message, Throwable cause) {
      super(message, cause);
   }

   DiagnosticException(Throwable cause) {
      super(cause);
   }

   protected DiagnosticException() {
   }

   public abstract Diagnostic toDiagnostic();

   /**
    * The messages of this exception and its chain of causes, as {@link #getDiagnostics()} lists
    * them.
    */
   public List getErrors() {
      return getDiagnostics();
   }

   /**
    * Recurses while the cause is another DiagnosticException and prepends this exception's record,
    * e.g. A caused by B caused by an IOException yields [A, B]; the first other cause ends the
    * chain.
    */
   public List<Diagnostic> getDiagnostics() {
      final Throwable cause = getCause();
      List<Diagnostic> list;
      if(cause instanceof DiagnosticException) {
         list = ((DiagnosticException)cause).getDiagnostics();
      } else {
         list = new LinkedList<>();
      }
      list.add(0, toDiagnostic());
      return list;
   }
}
