/*
 * A runtime exception, so callers need not declare it, carrying a message and optionally the cause
 * it wraps.
 */
package com.drarovan.flt.document.api.document;

public class InvalidAPIUsageException extends RuntimeException {

  public InvalidAPIUsageException(final String message) {
    super(message);
  }

  public InvalidAPIUsageException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
