package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of the license dialog as the dialog's pages share it: its title key, the header buttons
 * and logo it shows, its status view, and the handlers the dialog gives it under their names.
 */
public abstract class LicensePage extends PanelPage {
    private final String titleKey;
    private final boolean modal;
    private boolean backVisible;
    private boolean refreshVisible;
    private boolean logoutVisible;
    private boolean logoVisible;
    private Target statusView;
    private final Map<String, ParameterValue> handlers = new HashMap<>();

    protected LicensePage(final String titleKey, final boolean modal) {
        this.titleKey = titleKey;
        this.modal = modal;
    }

    /** Sets which header buttons and whether the logo the dialog shows for this page. */
    protected final void setHeader(final boolean back, final boolean refresh, final boolean logout, final boolean logo) {
        this.backVisible = back;
        this.refreshVisible = refresh;
        this.logoutVisible = logout;
        this.logoVisible = logo;
    }

    @Override
    public String getTitle() {
        return UiContext.translate(titleKey);
    }

    /** Whether the dialog showing the page is modal. */
    public boolean isModal() {
        return modal;
    }

    @Override
    public boolean showsBackButton() {
        return backVisible;
    }

    public void setBackVisible(final boolean visible) {
        this.backVisible = visible;
    }

    @Override
    public boolean showsRefreshButton() {
        return refreshVisible;
    }

    @Override
    public boolean showsLogoutButton() {
        return logoutVisible;
    }

    @Override
    public boolean showsLogo() {
        return logoVisible;
    }

    @Override
    public Target getStatusView() {
        return statusView;
    }

    public void setStatusView(final Target statusView) {
        this.statusView = statusView;
    }

    /**
     * Gives the page the handler it runs for the named action, in place of any earlier one; the
     * first handler of a name adds the page's button for it, which runs the handler then given.
     */
    protected final void setHandler(final String name, final ParameterValue handler) {
        if (handlers.put(name, handler) == null) {
            add(createButton(name.replaceAll("([A-Z])", "_$1").toLowerCase(), () -> getHandler(name).eventOccurred(this)));
        }
    }

    /** A button of the page, labelled with the text of the page's key of the name, that runs the action. */
    protected final PushButton createButton(final String name, final Runnable action) {
        final PushButton button = PushButton.withText(UiContext.translate(titleKey.replace("title", name)), action);
        button.setWidth(new FixedSize(240L));
        button.setHeight(LicenseActivationPanel.releaseDelay);
        return button;
    }

    /** The handler given for the named action, or null when none was. */
    public ParameterValue getHandler(final String name) {
        return handlers.get(name);
    }

    public void setOnClose(final ParameterValue handler) {
        setHandler("close", handler);
    }

    public void setOnHelp(final ParameterValue handler) {
        setHandler("help", handler);
    }

    public void setOnShowWelcome(final ParameterValue handler) {
        setHandler("showWelcome", handler);
    }

    public void setOnRefresh(final ParameterValue handler) {
        setHandler("refresh", handler);
    }
}
