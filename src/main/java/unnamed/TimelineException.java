/*
 * An insertion failure raised for timeline errors, made with a message and, optionally, a cause.
 */
package unnamed;

public class TimelineException extends InsertionException {

  public TimelineException(final String message) {
    super(message);
  }

  public TimelineException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
