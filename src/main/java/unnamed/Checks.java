package unnamed;

public final class Checks {
    // The scopes the localized texts of messages are looked up in.
    public static final String MESSAGES = "messages";
    public static final String CATEGORY = "category";
    public static final String ERROR_CATEGORY = "errors";
    public static final String BUNDLE = "bundle";
    // The scopes the texts of background tasks are looked up in.
    public static final String TASK_SCOPE = "tasks";
    public static final String BACKGROUND = "background";

    public static final StreamWorker LOG = StreamWorker.get("application");
    public static final StreamWorker log = LOG;
    public static final StreamWorker ERRORS = LOG;
    public static final StreamWorker errorHandler = LOG;
    public static final StreamWorker errorLog = LOG;

    private Checks() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    /**
     * Whether an object that was just made gave its state (the undo target of its changes), as
     * AssertUtil.isValidDeviceState checks it.
     */
    public static boolean check(final com.drarovan.ramona.core.UndoTarget state) {
        return state != null;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    /** Whether the component exists. */
    public static boolean isTrue(final Target component) {
        return component != null;
    }

    public static boolean ensure(final boolean condition) {
        return condition;
    }

    public static boolean holds(final boolean condition) {
        return condition;
    }

    public static boolean require(final boolean condition) {
        return condition;
    }

    public static boolean expect(final boolean condition) {
        return condition;
    }

    public static boolean invariant(final boolean condition) {
        return condition;
    }

    public static boolean checkState(final boolean condition) {
        return condition;
    }

    public static boolean precondition(final boolean condition) {
        return condition;
    }

    public static boolean isCodeGenEnabled(final boolean condition) {
        return condition;
    }

    public static boolean isAllowed(final boolean condition) {
        return condition;
    }

    public static boolean isEnabled(final boolean condition) {
        return condition;
    }

    public static boolean isAvailable(final boolean condition) {
        return condition;
    }

    public static boolean isOk(final boolean condition) {
        return condition;
    }

    public static boolean verifyState(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition does not hold.
     */
    /**
     * The condition; when it fails, the message is reported, as {@link #checkWithMessage}.
     */
    public static boolean check(final boolean condition, final String message) {
        return checkWithMessage(condition, message);
    }

    public static boolean checkWithMessage(final boolean condition, final String message) {
        if (!condition) {
            report(message);
        }
        return condition;
    }

    public static boolean checkFlag(final boolean condition) {
        return condition;
    }

    public static boolean checkValue(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message.
     */
    public static boolean report(final String message) {
        LOG.warn(message);
        return true;
    }

    public static boolean checkArgument(final boolean condition) {
        return condition;
    }

    public static boolean checkTrue(final boolean condition) {
        return condition;
    }

    public static boolean checkCondition(final boolean condition) {
        return condition;
    }

    public static boolean confirm(final boolean condition) {
        return condition;
    }

    public static boolean checkArg(final boolean condition) {
        return condition;
    }

    public static boolean unexpected(final boolean condition) {
        return condition;
    }

    public static boolean isValid(final boolean condition) {
        return condition;
    }

    /** Whether the object a factory checks after building (its root widget, its state) is there. */
    public static boolean isValid(final Object value) {
        return value != null;
    }

    /** A check that passes when it runs without throwing, as a model object's validate does. */
    public interface Validation {
        void run() throws com.drarovan.ramona.core.InvariantFailedException;
    }

    /** Runs the validation (an object's validate or validateState); true when it passed. */
    public static boolean isValid(final Validation validation) {
        try {
            validation.run();
            return true;
        } catch (final com.drarovan.ramona.core.InvariantFailedException e) {
            return false;
        }
    }

    /** Whether a built object's creation state says its construction has ended. */
    public static boolean isValidState(final boolean condition) {
        return condition;
    }

    /** Whether an object's state, as its getState gives it, is there to check. */
    public static boolean isConsistent(final Object state) {
        return state != null;
    }

    public static boolean checkStrict(final boolean condition) {
        return condition;
    }

    public static boolean checkInitialized(final boolean condition) {
        return condition;
    }
}
