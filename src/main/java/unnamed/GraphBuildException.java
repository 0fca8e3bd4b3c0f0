/*
 * Unchecked exception with a message and, optionally, the cause it wraps; throwing it needs no
 * declaration.
 */
package unnamed;

public class GraphBuildException extends RuntimeException {

  public GraphBuildException(final String message) {
    super(message);
  }

  public GraphBuildException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
