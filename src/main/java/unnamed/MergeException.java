package unnamed;

/**
 * Tracks could not be merged into a container, such as a group into one of its own descendants.
 */
public class MergeException extends Exception {

  public MergeException() {
    super();
  }

  public MergeException(final String message) {
    super(message);
  }
}
