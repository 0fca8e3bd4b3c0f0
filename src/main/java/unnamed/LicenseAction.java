package unnamed;

/**
 * The actions a licence page hands to the activation dialog around it: activating the licence
 * (the dialog's own activation action, taking the licence) and removing one of its activations
 * (taking the activation and the licence as a pair).
 */
public final class LicenseAction {
    public static final Object ACTIVATE = LicenseActivationPanel.activateLicenseToken;
    public static final Object REMOVE_ACTIVATION = new Object();

    private LicenseAction() {
    }
}
