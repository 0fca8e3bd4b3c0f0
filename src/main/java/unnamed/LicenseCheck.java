package unnamed;

/**
 * A project's check against the licence in force: the application updates it with the licence
 * state it holds and whether demo mode is on, before the project is opened and once it is. Outside
 * demo mode the project is beyond the limits of the licence while no licence state is known (none
 * was given, or it was given as null) or the one given is disabled, expired or signed off; such a
 * project opens only in demo mode, once the user agrees to enter it.
 */
public final class LicenseCheck {
    private LicenseState licenseState;
    private boolean demoMode;

    public void update(final LicenseState licenseState, final boolean demoMode) {
        this.licenseState = licenseState;
        this.demoMode = demoMode;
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
        return state == null || !state.isEnabled() || state.isExpired() || state.isSignedOff();
    }
}
