package unnamed;

/**
 * A test failure caused by an error: an exception the application threw while a test ran, or an
 * earlier failure that ended the test without a result. It carries the stack of its cause.
 */
public class TestError extends TestFailure {

    public TestError(final String message, final Throwable cause) {
        super(describe(message, cause), true, false, cause != null ? cause.getStackTrace() : null);
    }

    public TestError(final String message, final TestFailure cause) {
        super(describe(message, cause), true, cause != null && cause.isCritical(), cause != null ? cause.getStackTrace() : null);
    }

    private static String describe(final String message, final Object cause) {
        return cause != null ? message + ": " + cause : message;
    }
}
