package unnamed;

/**
 * A plug-in preset file could not be read, or the plug-in it belongs to could not be found.
 */
public class UhePresetException extends Exception {

  public UhePresetException(final String message) {
    super(message);
  }

  public UhePresetException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
