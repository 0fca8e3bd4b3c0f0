package unnamed;

/**
 * A project's check against the licence in force: the application updates it with the licence
 * state it holds and whether demo mode is on, before the project is opened and once it is. Outside
 * demo mode the project is beyond the limits of the licence unless the licence state given grants
 * full access and is enabled, unexpired and not signed off: with no licence, or an unlicensed
 * default state, it is beyond them. Such a project opens only in demo mode (on by itself without a
 * licence, else once the user agrees to enter it). Saving is allowed only for a project that the
 * licence covers outside demo mode.
 */
public final class LicenseCheck {
    private LicenseState licenseState;
    private boolean demoMode;
    private final BoolValue saveAllowed = new BoolValue(false);

    public void update(final LicenseState licenseState, final boolean demoMode) {
        this.licenseState = licenseState;
        this.demoMode = demoMode;
        this.saveAllowed.setBoolValue(!demoMode && !exceedsLimits());
    }

    public BoolValue getSaveAllowed() {
        return this.saveAllowed;
    }

    public LicenseState getLicenseState() {
        return this.licenseState;
    }

    public boolean isDemoMode() {
        return this.demoMode;
    }

    public boolean exceedsLimits() {
        if (this.demoMode) {
            return false;
        }
        final LicenseState state = this.licenseState;
        return state == null || !state.hasFullAccess() || !state.isEnabled() || state.isExpired()
            || state.isSignedOff();
    }
}
