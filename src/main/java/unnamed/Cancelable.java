package unnamed;

/**
 * What the user can cancel: LicenseActivationPanel, which overrides cancel to close with code 1.
 */
public interface Cancelable {
    void cancel();
}
