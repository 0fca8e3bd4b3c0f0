package unnamed;

/**
 * Checks of the model code, meant to be called inside assert.
 */
public final class Invariants {
    private static final Invariants INSTANCE = new Invariants();

    /**
     * The drawing switches that widgets read through getInstance: double buffering, its bypass and
     * dirty-region tracking.
     */
    private final BooleanHolder doubleBufferSetting = new BooleanHolder(true);

    private final BooleanHolder doubleBufferBypassSetting = new BooleanHolder(false);

    private final BooleanHolder dirtyRegionSetting = new BooleanHolder(true);

    private Invariants() {
    }

    public static Invariants getInstance() {
        return INSTANCE;
    }

    public BooleanHolder getDoubleBufferSetting() {
        return doubleBufferSetting;
    }

    public BooleanHolder getDoubleBufferBypassSetting() {
        return doubleBufferBypassSetting;
    }

    public BooleanHolder getDirtyRegionSetting() {
        return dirtyRegionSetting;
    }

    public boolean isEventDispatchThread() {
        return com.drarovan.flt.app.Application.getInstance().isEventDispatchThread();
    }

    /**
     * Returns the condition, so a false one fails the enclosing assert.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean assertTrue(final boolean condition) {
        return condition;
    }

    public static boolean holds(final boolean condition) {
        return condition;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    public static boolean checkArgument(final boolean condition) {
        return condition;
    }

    public static boolean checkState(final boolean condition) {
        return condition;
    }

    public static boolean checkCondition(final boolean condition) {
        return condition;
    }

    public static boolean checkInvariant(final boolean condition) {
        return condition;
    }

    /**
     * Logs the message when the condition fails, and gives the condition back.
     */
    public static boolean checkWithMessage(final boolean condition, final String message) {
        return AssertUtil.checkWithMessage(condition, message);
    }
}
