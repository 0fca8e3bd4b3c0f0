package unnamed;

public class ColorParseException extends Exception {

  public ColorParseException(final String message) {
    super(message);
  }

  public ColorParseException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
