package unnamed;

/**
 * The activation page of the license dialog: the licence chosen to activate, and its handlers for
 * refresh, logout, registration, purchase, help, the welcome page and closing. The header shows
 * refresh, logout and the logo.
 */
public class ActivatePage extends LicensePage {
    private License license;

    protected ActivatePage(final boolean modal) {
        super("activation.activate_page.title", modal);
        setHeader(false, true, true, true);
    }

    public static ActivatePage create(final boolean modal) {
        return new ActivatePage(modal);
    }

    /** Makes the licence the one the page offers to activate. */
    public void applyLicence(final License license) {
        this.license = license;
    }

    public License getLicense() {
        return license;
    }

    public void setOnLogout(final ParameterValue handler) {
        setHandler("logout", handler);
    }

    public void setOnShowRegister(final ParameterValue handler) {
        setHandler("showRegister", handler);
    }

    public void setOnPurchase(final ParameterValue handler) {
        setHandler("purchase", handler);
    }
}
