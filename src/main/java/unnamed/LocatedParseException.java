package unnamed;

/**
 * A failure while reading a file, told with the line and column the reader had reached.
 */
public class LocatedParseException extends RuntimeException {
   public LocatedParseException(final Throwable cause, final int line, final int column) {
      super("Line " + line + ", column " + column + ": " + cause.getMessage(), cause);
   }
}
