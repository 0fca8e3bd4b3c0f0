package unnamed;

/**
 * The register page of the license dialog: the licence the user picked on it, and its handlers for
 * activating that licence, buying, refresh, the welcome page and closing. The header shows refresh,
 * logout and the logo.
 */
public class RegisterPage extends LicensePage {
    private License license;

    protected RegisterPage(final boolean modal) {
        super("activation.register_page.title", modal);
        setHeader(false, true, true, true);
    }

    public static RegisterPage create(final boolean modal) {
        return new RegisterPage(modal);
    }

    public License getLicense() {
        return license;
    }

    public void setLicense(final License license) {
        this.license = license;
    }

    public void setOnActivate(final ParameterValue handler) {
        setHandler("activate", handler);
    }

    public void setOnBuy(final ParameterValue handler) {
        setHandler("buy", handler);
    }
}
