package unnamed;

import com.drarovan.ramona.core.ObservableBoolean;

/**
 * Whether the program holds a valid licence, as the licence manager's activation state says: true
 * only while that state is active (see LicenseManager.isActive), so false while nothing is
 * activated. Listeners hear each change of the activation state. The flag only reads the licence
 * state; it is not settable, and no value given to it changes that state.
 */
public class LicenseValidFlag implements ObservableBoolean, KeyHandle {
    private final LicenseManager licenseManager;

    public LicenseValidFlag(final LicenseManager licenseManager) {
        this.licenseManager = licenseManager;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(licenseManager.isActive());
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    /**
     * The licence state is the licence manager's: a write is refused, as a derived value refuses it.
     */
    @Override
    public void setValue(final Object value) {
        throw new IllegalStateException("The licence state is read-only");
    }

    @Override
    public void addListener(final ParameterValue listener) {
        licenseManager.getActivationState().addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        licenseManager.getActivationState().removeListener(listener);
    }
}
