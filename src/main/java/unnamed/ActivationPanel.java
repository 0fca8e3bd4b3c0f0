/*
 * Shows a modal activation dialog whose message and launch button follow the application's
 * activation state. create builds the panel and then completes it. buildPanel takes the
 * ActivationState and licence manager from App, registers one listener that reruns refreshState on
 * each state change, and assembles three sections: a login section with the launch button when
 * activated, a status row with an add-licence button over a scrolling trial widget, and help links
 * that are built lazily and shown according to the app's help setting. refreshState picks one
 * message from the state flags and enables launching in two of its cases, and dispose unregisters
 * the listener.
 */
package unnamed;

import com.drarovan.flt.app.ActivationState;
import com.drarovan.flt.app.App;
import com.drarovan.flt.app.Application;

public class ActivationPanel extends DialogPanel implements DialogComponent, OfflineActionOwner, PanelModel {

    /**
     * Set by buildPanel and cleared by dispose; refreshState reads it on each call, so
     * refreshState works only between those two.
     */
    private ActivationState activationState;
    private LicenseManager userInfo;
    /**
     * Created only when the panel is built as activated; otherwise it stays null and refreshState
     * skips the button update.
     */
    private PanelButton launchButton;
    /**
     * Created in buildStatusRow; refreshState calls its hasUpdated in its fallback branches, so it
     * must exist before a state change reaches them.
     */
    private TrialStatusWidget licenceChecker;
    /**
     * Recomputed from false on every refreshState run, then pushed to the launch button.
     */
    private boolean launchEnabled;
    /**
     * Held in one field so that dispose removes the very object buildPanel added; a fresh method
     * reference may be a distinct object that removeListener would not match.
     */
    private final Runnable refreshRunnable = this::refreshState;
    // The string properties and signal actions that ActivationOverviewPanel reads and sets by id.
    private String caption;
    String detail;
    /**
     * Written by both setStatusMessage and setStatusMessageTitle; only the latter calls
     * invalidate.
     */
    String statusMessage;
    /**
     * One field per action type, each filled by the setAction overload of that type; each call
     * replaces the stored action.
     */
    private RunDemoAction runDemoAction;
    private RefreshAction refreshAction;
    private TrialStartedAction trialStartedAction;
    private LaunchAppAction launchAppAction;
    private SignOutAction signOutAction;
    private AddLicenseAction addLicenseAction;
    private ActivateOfflineAction activateOfflineAction;

    /**
     * Protected so that instances come from create, which runs buildPanel and then complete.
     */
    protected ActivationPanel() {
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(final String caption) {
        this.caption = caption;
    }

    public String getDetail() {
        return detail;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(final String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Takes a status message that comes from the property's binding: stored and redrawn, without
     * telling the property's target, which the value came from.
     */
    public void setStatusMessageTitle(final String statusMessage) {
        this.statusMessage = statusMessage;
        invalidate();
    }

    /**
     * The setAction overloads are chosen at compile time by the argument's declared type, so a
     * null argument needs a cast to pick one.
     */
    public void setAction(final RunDemoAction action) {
        this.runDemoAction = action;
    }

    public void setAction(final RefreshAction action) {
        this.refreshAction = action;
    }

    public void setAction(final TrialStartedAction action) {
        this.trialStartedAction = action;
    }

    public void setAction(final LaunchAppAction action) {
        this.launchAppAction = action;
    }

    public void setAction(final SignOutAction action) {
        this.signOutAction = action;
    }

    public void setAction(final AddLicenseAction action) {
        this.addLicenseAction = action;
    }

    public void setAction(final ActivateOfflineAction action) {
        this.activateOfflineAction = action;
    }

    // Each property and signal takes the values of the source bound to it and tells the target bound
    // to it when it changes, as ActivationSettings' do.

    public void setCaptionValue(final ParameterValue source) {
        // The source and target of one property share an id string; keep the ids of both calls in
        // step when renaming either one.
        setBinding("caption", source);
    }

    public void setCaptionNamedValue(final ParameterValue target) {
        setTarget("caption", target);
    }

    public void setStatusMessageValue(final ParameterValue source) {
        setBinding("statusMessage", source);
    }

    public void setStatusMessageNamedValue(final ParameterValue target) {
        setTarget("statusMessage", target);
    }

    /**
     * The signal ids match the action field names, from runDemo down to activateOffline.
     */
    public void setRunDemoRootValue(final ParameterValue source) {
        setBinding("runDemo", source);
    }

    public void setRunDemoRootLabel(final ParameterValue target) {
        setTarget("runDemo", target);
    }

    public void setRefreshRootValue(final ParameterValue source) {
        setBinding("refresh", source);
    }

    public void setRefreshRootLabel(final ParameterValue target) {
        setTarget("refresh", target);
    }

    public void setTrialStartedRootValue(final ParameterValue source) {
        setBinding("trialStarted", source);
    }

    public void setTrialStartedRootLabel(final ParameterValue target) {
        setTarget("trialStarted", target);
    }

    public void setLaunchAppRootValue(final ParameterValue source) {
        setBinding("launchApp", source);
    }

    public void setLaunchAppRootLabel(final ParameterValue target) {
        setTarget("launchApp", target);
    }

    public void setSignOutRootValue(final ParameterValue source) {
        setBinding("signOut", source);
    }

    public void setSignOutRootLabel(final ParameterValue target) {
        setTarget("signOut", target);
    }

    public void setAddLicenseRootValue(final ParameterValue source) {
        setBinding("addLicense", source);
    }

    public void setAddLicenseRootLabel(final ParameterValue target) {
        setTarget("addLicense", target);
    }

    public void setActivateOfflineRootValue(final ParameterValue source) {
        setBinding("activateOffline", source);
    }

    public void setActivateOfflineRootLabel(final ParameterValue target) {
        setTarget("activateOffline", target);
    }
    
    /**
     * isActivated decides whether the launch button and demo link are built; the validity check
     * runs only with assertions enabled.
     */
    public static ActivationPanel create(boolean isActivated) {
        final ActivationPanel dialog = new ActivationPanel();
        dialog.buildPanel(isActivated);
        dialog.complete();
        assert Assertions.check(dialog.isValid());
        return dialog;
    }

    protected final void buildPanel(boolean isActivated) {
        // The title and dialog setup come before the content, which is built last, once the state
        // and licence manager are known.
        super.setTitle(Localization.text("activation.panel.overview.title"));
        initDialog();
        final App app = App.getInstance();
        activationState = app.getActivationState();
        // No refresh runs here: the first message and launch state appear on the first state
        // change or the first applyLicence call.
        activationState.addListener(refreshRunnable);
        userInfo = app.getLicenseManager();
        setContent(buildContent(isActivated));
    }

    @Override
    public void dispose() {
        // A second call, or a call before buildPanel, finds the field null and skips the removal.
        if (activationState != null) {
            activationState.removeListener(refreshRunnable);
            activationState = null;
        }
        // The listener is removed first, so no refresh reaches the panel during or after disposal.
        super.dispose();
    }

    @Override
    protected boolean isModal() {
        return true;
    }

    private UiComponent buildLoginSection(boolean isActive) {
        final TextLabel headline = createLabel((TextModel)getHeadlineText());
        if (isActive) {
            // The title uses the licence name at build time; refreshState rewrites it with the
            // current name on each run.
            launchButton = createButton(Localization.format("activation.licence.launch_app", activationState.getLicenceName().getValue()),
                    this::launchApp);
            // Stays disabled until refreshState finds that launching is allowed.
            launchButton.setEnabled(false);
            setDefaultButton(launchButton);
            // When the DRAROVAN_USER environment variable is set, the launch click is scheduled
            // automatically.
            if (System.getenv("DRAROVAN_USER") != null) {
                schedule((Runnable) launchButton::click);
            }
            return LayoutBox.of(getSpacing(), new UiComponent[]{headline, launchButton});
        }
        return headline;
    }

    private UiComponent buildContent(boolean isActive) {
        // Built first though shown second; the add calls below set the column's order: login,
        // status, help.
        final UiComponent statusPanel = buildStatusRow(isActive);
        final PaddedPane bodyPane = wrapSection(buildLoginSection(isActive));
        final PaddedPane helpSection = wrapSection(buildHelpSection(isActive));
        final LayoutBox layout = createSectionBox();
        layout.add(bodyPane);
        layout.add(statusPanel);
        layout.add(helpSection);
        return layout;
    }
    
    private UiComponent buildStatusRow(boolean isActivated) {
        final UiComponent layoutLicence = buildLicenceRow();
        licenceChecker = TrialStatusWidget.create(isActivated);
        final PaddedPane checkpane = PaddedPane.withPadding(licenceChecker, 0, 0, 0, 1);
        checkpane.setBackground((Fill)getTheme().getPanelFill());
        
        // Shows the trial widget in a view fixed at height 100 that scrolls vertically when needed
        // and never horizontally.
        ScrollView scroller = ScrollView.wrap(StretchLayout.of(checkpane, true, true));
        scroller.setAlignment(0.5F);
        scroller.setHorizontalPolicy(ScrollPolicy.NEVER);
        scroller.setVerticalPolicy(ScrollPolicy.WHEN_NEEDED);
        scroller.setHeight(new HeightConstraint(100L));
        scroller.setBackground((Fill)getPalette().getScrollFill());
        
        final PaddedPane infoPane = PaddedPane.withPadding(scroller, 11, 11, 0, 11);
        infoPane.setBackground((Fill)getTheme().getPanelFill());
       return LayoutBox.of(0, new UiComponent[]{layoutLicence, infoPane});
    }
    
    private UiComponent buildLicenceRow() {
        final LayoutBox layout = LayoutBox.empty(0);
        final PanelButton licenseBtn = createButton(Localization.text("activation.license.add_license.title"),
                this::addLicense);
        // Half weight and a minimum width of 120; the stretch added after the button takes the
        // leftover space in the row.
        licenseBtn.setWeight(0.5f);
        licenseBtn.setMinWidth(new WidthConstraint(120L));
        layout.add(licenseBtn);
        layout.addStretch();
        final PaddedPane pane = PaddedPane.withUniformPadding(layout, 11);
        pane.setBackground((Fill)getTheme().getPanelFill());
        return pane;
    }
   
    private UiComponent buildHelpSection(boolean isActive) {
        final LazyPanel panel = LazyPanel.create();
        // The factory builds the links only when the lazy panel asks for content; isActive is
        // captured for that later call.
        panel.setContentFactory(p -> {
            final LayoutBox layout = createLinkBox();
            // The offline link is always added; the demo link is added only on an activated build.
            addLink(layout, "activation.login.offline", this::loginOffline);            
            if (isActive) {
                addLink(layout, "activation.demo_button.title", this::startDemo);
            }
            addUrlLink(layout, "activation.login.help", 
                    "https://www.vendor.example/support?utm_source=app");
            return layout;
        });
        // Visibility follows the app's show-help value now and on each change, through bindValue.
        bindValue(panel.getVisibleValue(), App.getInstance().getShowHelpValue());
        return panel;
    }

    @Override
    protected boolean isClosable() {
      return true;
    }
    
    @Override
    protected boolean isMovable() {
      return true;
    }
    
    /**
     * Checks the flags in a fixed order, and the first match wins. For example, with the demo
     * available, the demo valid and the trial not valid, the first branch runs: it shows the
     * not-activated or licence-valid message depending on noLicence and enables launching. With
     * the demo unavailable and the trial valid, it shows the short trial message and enables
     * launching. Otherwise it shows an expired, not-activated, could-not-update or no-licence
     * message, and launching stays off.
     */
    private void refreshState() {
        // Reset first so that only the two branches that set it leave launching enabled.
        launchEnabled = false;
        final boolean demoAvailable =  activationState.getDemoAvailable().getBoolValue();
        final boolean demoValid =  activationState.getDemoValid().getBoolValue();
        final boolean trialValid =  activationState.getTrialValid().getBoolValue();
        final boolean noLicence = activationState.getNoLicence().getBoolValue();
        final boolean wasLicensed = activationState.getWasLicensed().getBoolValue();
        
        if (demoAvailable && (!demoValid || !trialValid)) {
            if (noLicence) {
                final String role = (String) activationState.getLicenceName().getValue();
                setMessage(Localization.format("activation.not_activated", role));
            } else {
                final String role = (String) activationState.getLicenceName().getValue();
                setMessage(Localization.format("activation.licence.valid", role));
            }
            this.launchEnabled = true;
        } else if (trialValid) {
            setMessage(Localization.text("activation.trial.valid.short"));
            this.launchEnabled = true;
        } else if (wasLicensed) {
            setMessage(Localization.text("activation.licence.expired"));
        } else if (noLicence) {
            final String role = (String) activationState.getLicenceName().getValue();
            setMessage(Localization.format("activation.not_activated", role));
        } else if (!licenceChecker.hasUpdated()) {
            setMessage(Localization.text("activation.trial.invalid.could_not_update"));
        } else {
            setMessage(Localization.format("activation.licence.none", 
                    userInfo.getUsernameOrEmpty()));
        }
        // Only an activated build has a button to update.
        if (launchButton != null) {
            launchButton.setEnabled(launchEnabled);
            launchButton.setText(Localization.format("activation.licence.launch_app",
                    activationState.getLicenceName().getValue()));
        }
    }

    /**
     * Signs in for use without a connection: the licence manager recovers the activation from the
     * licence server, and the panel shows the server's answer (a refusal as its message).
     */
    private void loginOffline() {
        try {
            userInfo.recoverOffline();
            // Re-reads the state so that the message and button show the result of the recovery.
            refreshState();
        } catch (Exception e) {
            // A failure shows the exception's message as the status; Exception allows that message
            // to be null.
            setMessage(e.getMessage());
        }
    }

    /** Starts the program's demo mode the way the application enters it; a demo grants no licence. */
    private void startDemo() {
        App.getInstance().enterDemoMode();
    }

    /** Opens the license dialog, where a licence is signed in to and activated. */
    private void addLicense() {
        // The created panel is not kept here.
        LicenseActivationPanel.createDefault();
    }

    /**
     * Closes the panel so the application goes on; the launch button that runs this is enabled
     * only while refreshState found the activation state allows launching.
     */
    private void launchApp() {
        // Disposing also unregisters the state listener, so the closed panel gets no more
        // refreshes.
        dispose();
    }

    /** The text of the headline above the launch button. */
    private TextModel getHeadlineText() {
        // Looked up once; the returned model gives back that same string on every read.
        final String headline = Localization.text("activation.panel.overview.headline");
        return () -> headline;
    }

    private TextLabel createLabel(final TextModel text) {
        // The label takes the text once rather than keeping the model.
        return TextLabel.create(text.getText());
    }

    /** A button titled with the text, that runs the action when clicked. */
    private PanelButton createButton(final String text, final Runnable action) {
        return ActionButton.create(text, action);
    }

    /** A section of the panel: the content, padded as the panel's panes and filled as a panel. */
    private PaddedPane wrapSection(final UiComponent content) {
        // Padding of 11 matches the other panes, with the theme's panel fill.
        final PaddedPane pane = PaddedPane.withUniformPadding(content, 11);
        pane.setBackground(getTheme().getPanelFill());
        return pane;
    }

    /** The column that holds the panel's sections. */
    private LayoutBox createSectionBox() {
        return LayoutBox.column(0);
    }

    /** The column that holds the help section's links. */
    private LayoutBox createLinkBox() {
        return LayoutBox.column(getSpacing());
    }

    /** Adds a link titled with the text of the localization key, that runs the action when clicked. */
    private void addLink(final LayoutBox box, final String key, final Runnable action) {
        final TextButton link = TextButton.create(Localization.text(key), action);
        link.makeFlat();
        box.add(link);
    }

    /** Adds a link that opens the address in the browser. */
    private void addUrlLink(final LayoutBox box, final String key, final String url) {
        // Opens the address with this panel as the owner argument.
        addLink(box, key, () -> Application.getInstance().openUrl(this, url));
    }

    /** The target takes the source's value now and each time it changes. */
    private void bindValue(final Object target, final BoolValue source) {
        // The target must be a KeyHandle, or the cast throws ClassCastException.
        final KeyHandle handle = (KeyHandle) target;
        // Copies the current value so the target is right before any change arrives.
        handle.setValue(source.getBoolValue());
        source.addListener(event -> handle.setValue(source.getBoolValue()));
    }

    /**
     * Updates the trial widget when the status row exists, then refreshes the message and button
     * at once, without waiting for a state change.
     */
    void applyLicence(boolean isActive) {
        if (licenceChecker != null) {
            licenceChecker.setActivated(isActive);
        }
        refreshState();
    }
}
