package unnamed;

/**
 * A page of the license dialog (LicenseActivationPanel): the dialog shows one page at a time and
 * takes its title, the header buttons and logo it shows, and its status view from the page. The page
 * shows its controls in a centred column.
 */
public abstract class PanelPage extends FlowPanel {
    protected PanelPage() {
        super(1, 8);
        setChildAlignment(0.5F);
    }

    public abstract String getTitle();

    public abstract boolean showsBackButton();

    public abstract boolean showsRefreshButton();

    public abstract boolean showsLogoutButton();

    public abstract boolean showsLogo();

    /** The view the dialog's header shows beside the buttons while the page is shown. */
    public abstract Target getStatusView();
}
