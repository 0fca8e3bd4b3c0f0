/*
 * Runtime exception, so callers need not declare it; both constructors keep the message, and one
 * also keeps the cause.
 */
package unnamed;

public class GraphEdgeException extends RuntimeException {

  public GraphEdgeException(final String message) {
    super(message);
  }

  public GraphEdgeException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
