package unnamed;

/**
 * An exception whose message is made from detail arguments that each subclass supplies, so the
 * message always tells the values that caused it.
 */
public abstract class ParameterizedException extends RuntimeException {

  protected ParameterizedException() {
  }

  protected ParameterizedException(final Throwable cause) {
    super(cause);
  }

  /** The values that the message tells, in order. */
  protected abstract Object[] getDetailArgs();

  @Override
  public String getMessage() {
    final StringBuilder message = new StringBuilder(getClass().getSimpleName());
    String separator = ": ";
    for (final Object arg : getDetailArgs()) {
      message.append(separator).append(arg);
      separator = ", ";
    }
    return message.toString();
  }
}
