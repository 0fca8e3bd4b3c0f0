package unnamed;

public class ParameterizedException extends RuntimeException {

  public ParameterizedException(final String message) {
    super(message);
  }

  public ParameterizedException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
