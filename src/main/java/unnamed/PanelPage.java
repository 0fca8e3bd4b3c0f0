package unnamed;

/**
 * A page of the license dialog (LicenseActivationPanel): the dialog shows one page at a time and
 * takes its title, the header buttons and logo it shows, and its status view from the page.
 */
public abstract class PanelPage extends Target {
    protected PanelPage() {
    }

    public abstract String getTitle();

    public abstract boolean showsBackButton();

    public abstract boolean showsRefreshButton();

    public abstract boolean showsLogoutButton();

    public abstract boolean showsLogo();

    /** The view the dialog's header shows beside the buttons while the page is shown. */
    public abstract Target getStatusView();
}
