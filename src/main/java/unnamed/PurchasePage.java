package unnamed;

/**
 * The purchase page of the license dialog: whether its trial and register choices show, and its
 * handlers for buying, activating, going back, cancelling, refresh, help, the welcome page and
 * closing. The header shows refresh, logout, the logo and, when set, the back button.
 */
public class PurchasePage extends LicensePage {
    private boolean trialVisible;
    private boolean registerVisible;

    protected PurchasePage(final boolean modal) {
        super("activation.purchase_page.title", modal);
        setHeader(false, true, true, true);
    }

    public static PurchasePage create(final boolean modal) {
        return new PurchasePage(modal);
    }

    public boolean isTrialVisible() {
        return trialVisible;
    }

    public void setTrialVisible(final boolean visible) {
        this.trialVisible = visible;
    }

    public boolean isRegisterVisible() {
        return registerVisible;
    }

    public void setRegisterVisible(final boolean visible) {
        this.registerVisible = visible;
    }

    public void setOnBuy(final ParameterValue handler) {
        setHandler("buy", handler);
    }

    public void setOnActivate(final ParameterValue handler) {
        setHandler("activate", handler);
    }

    public void setOnBack(final ParameterValue handler) {
        setHandler("back", handler);
    }

    public void setOnCancel(final ParameterValue handler) {
        setHandler("cancel", handler);
    }
}
