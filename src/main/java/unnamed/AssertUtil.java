package unnamed;

public final class AssertUtil {
    // The scopes the localized texts of messages are looked up in.
    public static final String ERROR_CATEGORY = "errors";

    public static final StreamWorker LOG = StreamWorker.get("application");
    public static final StreamWorker logger = LOG;
    public static final StreamWorker REPORTER = LOG;
    public static final StreamWorker reporter = LOG;
    public static final StreamWorker log = LOG;
    public static final StreamWorker LOGGER = LOG;
    // The owner of log messages that tests let pass.
    public static final WidgetDefinitionBase IGNORED = IgnoredLevels.IGNORED;

    private AssertUtil() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }

    /** {@link Checks3#checkWarning} under the name the arranger's clip operations call it by. */
    public static boolean checkWarn(final boolean condition) {
        return Checks3.checkWarning(condition);
    }

    /** Whether the value is a number (not NaN). */
    public static boolean check(final double value) {
        return !Double.isNaN(value);
    }

    public static boolean isValid(final boolean condition) {
        return condition;
    }

    /**
     * Whether the object a create method has just built or looked up (its state, descriptor,
     * device, handle) is there.
     */
    public static boolean isValid(final Object value) {
        return value != null;
    }

    public static boolean checkValid(final boolean condition) {
        return condition;
    }

    /** Whether the pitch is a valid key. */
    public static boolean checkValid(final com.drarovan.base.sound.PitchValue pitch) {
        return pitch.isValid();
    }

    public static boolean isConsistent(final boolean condition) {
        return condition;
    }

    public static boolean isInitialized(final boolean condition) {
        return condition;
    }

    public static boolean isComplete(final boolean condition) {
        return condition;
    }

    public static boolean isTrue(final boolean condition) {
        return condition;
    }

    public static boolean require(final boolean condition) {
        return condition;
    }

    public static boolean checkState(final boolean condition) {
        return condition;
    }

    public static boolean checkPrecondition(final boolean condition) {
        return condition;
    }

    /** Whether a device that was just made gave its state (the undo target of its changes). */
    public static boolean isValidDeviceState(final com.drarovan.ramona.core.UndoTarget state) {
        return state != null;
    }

    /** Whether the object is strictly valid: it is still in the model and its invariants hold. */
    public static boolean isValidStrict(final com.drarovan.ramona.core.ModelObject object) {
        if (object == null || !object.isValid()) {
            return false;
        }
        try {
            object.validate();
            return true;
        } catch (final com.drarovan.ramona.core.InvariantFailedException e) {
            return false;
        }
    }

    public static boolean isValidProcessorState(final boolean condition) {
        return condition;
    }

    public static boolean expect(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean checkCreated(final boolean condition) {
        return condition;
    }

    public static boolean checkCreation(final boolean condition) {
        return condition;
    }

    /** Whether the object (a widget a create method has just built) is there. */
    public static boolean notNull(final Object value) {
        return value != null;
    }

    /** Whether the name is there and not empty (as checkName). */
    public static boolean check(final String name) {
        return checkName(name);
    }

    /** Whether the name (one a create method has just set) is there and not empty. */
    public static boolean checkName(final String name) {
        return name != null && !name.isEmpty();
    }

    public static boolean checkArgument(final boolean condition) {
        return condition;
    }

    public static boolean checkSoft(final boolean condition) {
        return condition;
    }

    public static boolean checkConsistency(final boolean condition) {
        return condition;
    }

    public static boolean ensure(final boolean condition) {
        return condition;
    }

    public static boolean checkCondition(final boolean condition) {
        return condition;
    }

    public static boolean checkInvariant(final boolean condition) {
        return condition;
    }

    public static boolean checkValue(final boolean condition) {
        return condition;
    }

    public static boolean requireState(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message and fails the assertion it is called in.
     */
    public static boolean reportFailure(final String message) {
        LOG.error(message);
        return false;
    }

    public static boolean consistent(final boolean condition) {
        return condition;
    }

    public static boolean invariant(final boolean condition) {
        return condition;
    }

    public static boolean checkIndex(final boolean condition) {
        return condition;
    }

    public static boolean checkUnreachable(final boolean condition) {
        return condition;
    }

    public static boolean precondition(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message and fails the assertion it is called in.
     */
    public static boolean fail(final String message) {
        LOG.error(message);
        return false;
    }

    public static boolean checkStrict(final boolean condition) {
        return condition;
    }

    public static boolean checkPresent(final boolean condition) {
        return condition;
    }

    /** Whether the value is there (not null). */
    public static boolean checkPresent(final Object value) {
        return value != null;
    }

    public static boolean holds(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean check(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }

    public static boolean checkExpensive(final boolean condition) {
        return condition;
    }

    public static boolean checkReachable(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean checkWithMessage(final boolean condition, final String message) {
        if (!condition) {
            LOG.warn(message);
        }
        return condition;
    }

    /** Drops the cached data of each note clip of the group, as clearClip does for one clip. */
    public static void clearGroup(final ClipGroup group) {
        for (final Object clip : group.getClips()) {
            if (clip instanceof NoteClip2) {
                clearClip((NoteClip2) clip);
            }
        }
    }

    /** Drops the clip's cached data; what it keeps is what its event target holds. */
    public static void clearClip(final NoteClip2 clip) {
        clip.clearData();
    }
}
