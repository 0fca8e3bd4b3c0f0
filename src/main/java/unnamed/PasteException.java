/*
 * A checked paste failure carrying a message, and optionally the cause behind it.
 */
package unnamed;

public class PasteException extends Exception {

  public PasteException(final String message) {
    super(message);
  }

  public PasteException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
