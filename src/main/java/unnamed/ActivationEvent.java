package unnamed;

/**
 * Tells a licence list panel that the licence list changed, with the list as it now stands (null
 * while the server has sent none).
 */
public class ActivationEvent {
    private final LicenseList licenses;

    public ActivationEvent(final LicenseList licenses) {
        this.licenses = licenses;
    }

    public LicenseList getLicenses() {
        return licenses;
    }
}
