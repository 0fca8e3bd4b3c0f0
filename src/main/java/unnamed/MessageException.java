/*
 * Unchecked exception keeping its message string in a package-visible field.
 */
package unnamed;

public class MessageException extends RuntimeException {

  final String message;

  public MessageException(String message) {
    this.message = message;
  }
}
