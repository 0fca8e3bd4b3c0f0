package unnamed;

import java.util.Arrays;

/**
 * An error whose message is made of a text for its kind and arguments that the subclass supplies.
 */
public abstract class LocalizedException extends RuntimeException {
    protected LocalizedException() {
    }

    protected LocalizedException(final Throwable cause) {
        super(cause);
    }

    /** With the cause, and whether exceptions suppressed while handling it are recorded. */
    protected LocalizedException(final Throwable cause, final boolean enableSuppression) {
        super(null, cause, enableSuppression, true);
    }

    /** The values the message of this error is made of. */
    protected abstract Object[] getMessageArguments();

    /** The kind of the error followed by its arguments. */
    @Override
    public String getMessage() {
        final Object[] arguments = getMessageArguments();
        final String kind = getClass().getSimpleName();
        if (arguments == null || arguments.length == 0) {
            return kind;
        }
        if (arguments.length == 1) {
            return kind + ": " + arguments[0];
        }
        return kind + ": " + Arrays.toString(arguments);
    }

    @Override
    public String getLocalizedMessage() {
        return getMessage();
    }
}
