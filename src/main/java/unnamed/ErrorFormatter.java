package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Texts for errors as the user and the logs see them.
 */
public final class ErrorFormatter {

  private ErrorFormatter() {
  }

  /** The error's kind and its message, for example "IOException: disk full". */
  public static String format(final Throwable error) {
    final String message = error.getMessage();
    final String kind = error.getClass().getSimpleName();
    return message == null || message.isEmpty() ? kind : kind + ": " + message;
  }

  /** The frames of a stack trace, one per line. */
  public static String formatStackTrace(final StackTraceElement[] elements) {
    final StringBuilder text = new StringBuilder();
    for (final StackTraceElement element : elements) {
      text.append("\tat ").append(element).append('\n');
    }
    return text.toString();
  }

  /** The first error of the given type in the chain of causes, starting with the error itself. */
  public static Throwable findCause(final Throwable error, final Class<? extends Throwable> type) {
    final Set<Throwable> seen = new HashSet<>();
    for (Throwable t = error; t != null && seen.add(t); t = t.getCause()) {
      if (type.isInstance(t)) {
        return t;
      }
    }
    return null;
  }
}
