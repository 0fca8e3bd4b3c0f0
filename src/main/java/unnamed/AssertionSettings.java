package unnamed;

/**
 * Whether assertions are off for the application's classes, for code that tests it before
 * running an assertion's check.
 */
public final class AssertionSettings {
    public static final boolean $assertionsOff = !AssertionSettings.class.desiredAssertionStatus();

    private AssertionSettings() {
    }
}
