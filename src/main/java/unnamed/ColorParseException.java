package unnamed;

public class ColorParseException extends Exception {

  public ColorParseException(final String message) {
    super(message);
  }

  /**
   * A color text whose number parts could not be read.
   */
  public ColorParseException(final Throwable cause) {
    super(cause);
  }

  public ColorParseException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
