package unnamed;

/**
 * The edit preferences in force, as audio events read them when they are placed. The application
 * installs its preferences with {@link #set}; until then the ones held here apply, which start with
 * auto-fades off and can be changed through their setters.
 */
public final class Preferences implements EditPreferences {

    private static EditPreferences current = new Preferences();

    private boolean autoFadeEnabled;

    private double autoFadeLength;

    public static EditPreferences get() {
        return current;
    }

    public static void set(final EditPreferences preferences) {
        assert AssertUtil.check(preferences != null);
        current = preferences;
    }

    @Override
    public boolean isAutoFadeEnabled() {
        return autoFadeEnabled;
    }

    public void setAutoFadeEnabled(final boolean autoFadeEnabled) {
        this.autoFadeEnabled = autoFadeEnabled;
    }

    @Override
    public double getAutoFadeLength() {
        return autoFadeLength;
    }

    public void setAutoFadeLength(final double autoFadeLength) {
        this.autoFadeLength = autoFadeLength;
    }
}
