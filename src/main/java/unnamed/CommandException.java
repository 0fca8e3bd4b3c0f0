/*
 * Checked exception for a failed command, carrying a message and optionally its cause.
 */
package unnamed;

public class CommandException extends Exception {

  public CommandException(final String message) {
    super(message);
  }

  public CommandException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
