/*
 * Lists three kinds of message: plain message, error, and user input.
 */
package unnamed;

public enum MessageType {
  MESSAGE,
  ERROR,
  USER_INPUT
}
