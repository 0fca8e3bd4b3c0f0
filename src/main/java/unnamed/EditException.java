package unnamed;

/**
 * Clips could not be pasted, moved or dropped into a track.
 */
public class EditException extends ActionException {

  public EditException(final String message) {
    super(message);
  }

  public EditException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
