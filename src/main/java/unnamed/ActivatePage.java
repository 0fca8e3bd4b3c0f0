package unnamed;

/**
 * The activation page of the license dialog: the licence chosen to activate, and its handlers for
 * refresh, logout, registration, purchase, help, the welcome page and closing. The header shows
 * refresh, logout and the logo.
 */
public class ActivatePage extends LicensePage {
    private License license;
    private final Label licenseLabel = Label.create("");
    private final PushButton activateButton = createButton("activate", this::activateLicense);

    protected ActivatePage(final boolean modal) {
        super("activation.activate_page.title", modal);
        setHeader(false, true, true, true);
        licenseLabel.setVisible(false);
        activateButton.setVisible(false);
        add(licenseLabel);
        add(activateButton);
    }

    public static ActivatePage create(final boolean modal) {
        return new ActivatePage(modal);
    }

    /** Makes the licence the one the page offers to activate: its name and the activate button show while there is one. */
    public void applyLicence(final License license) {
        this.license = license;
        licenseLabel.setText(license != null ? license.getName() : "");
        licenseLabel.setVisible(license != null);
        activateButton.setVisible(license != null);
    }

    /** Hands the offered licence to the dialog around the page, which activates it. */
    private void activateLicense() {
        for (Target parent = getParentWidget(); parent != null; parent = parent.getParentWidget()) {
            if (parent instanceof DialogBase) {
                ((DialogBase) parent).handleAction(LicenseActivationPanel.activateLicenseToken, license);
                return;
            }
        }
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
