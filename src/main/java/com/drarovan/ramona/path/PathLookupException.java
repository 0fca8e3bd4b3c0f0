package com.drarovan.ramona.path;

/**
 * Thrown when a path leads nowhere or to an object of another type than asked for.
 */
public class PathLookupException extends Exception {
   public PathLookupException(final String message) {
      super(message);
   }
}
