/*
 * Keeps the state an activation panel widget shows in plain fields; most flags and texts have a
 * setter that stores the value and then reports a named property change. Each property name also
 * has a pair of binding methods: the Source or State form passes a value to setBinding, and the
 * bind or Alt form passes one to setTarget. The names are string keys shared by a setter and its
 * pair, so the welcome, trial and back button flags report under welcomeSection, trialSection and
 * backButton rather than their field names. Action fields are stored without any change report.
 */
package unnamed;

/**
 * The state of an activation panel widget: the flags and texts it shows and the actions its
 * buttons start. Each property tells the target bound to it when it changes, and takes the values
 * of the source bound to it.
 */
public class ActivationSettings extends Target implements OfflineActionOwner {
    /**
     * The first four flags report changes under names equal to their field names.
     */
    protected boolean locked;

    protected boolean active;

    protected boolean selectable;

    protected boolean recordable;

    /**
     * The next three flags report under names that differ from their field names, so their
     * bindings must use welcomeSection, trialSection and backButton.
     */
    protected boolean welcomeShown;

    protected boolean trialShown;

    protected boolean backButtonShown;

    /**
     * Texts reported under the names label and statusMessage.
     */
    protected String label;

    protected String statusMessage;

    protected String statusDetail;

    /**
     * The action objects are assigned directly; their setters call neither changed nor invalidate,
     * so replacing one reports nothing.
     */
    protected ActivationCanceledAction activationCanceledAction;

    protected ActivationSucceedAction activationSucceedAction;

    protected RenewPlanAction renewPlanAction;

    protected ShowActivityAction showActivityAction;

    protected RunDemoAction runDemoAction;

    protected RefreshAction refreshAction;

    protected LaunchAppAction launchAppAction;

    protected ActivateOfflineAction activateOfflineAction;

    /**
     * Every flag starts false and every text and action null until it is set or bound.
     */
    public ActivationSettings() {
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean flag) {
        // Stores before calling changed, so anything changed sets off already sees the new value.
        this.locked = flag;
        changed("locked");
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean flag) {
        this.active = flag;
        changed("active");
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean flag) {
        this.selectable = flag;
        changed("selectable");
    }

    public boolean isRecordable() {
        return recordable;
    }

    public void setRecordable(final boolean flag) {
        this.recordable = flag;
        changed("recordable");
    }

    public boolean isWelcomeShown() {
        return welcomeShown;
    }

    public void setWelcomeShown(final boolean flag) {
        this.welcomeShown = flag;
        // Reports under welcomeSection, the name setWelcomeSource and bindWelcome also use.
        changed("welcomeSection");
    }

    public boolean isTrialShown() {
        return trialShown;
    }

    public void setTrialShown(final boolean flag) {
        this.trialShown = flag;
        // Reports under trialSection, the name setTrialSource and bindTrial also use.
        changed("trialSection");
    }

    public boolean isBackButtonShown() {
        return backButtonShown;
    }

    public void setBackButtonShown(final boolean flag) {
        this.backButtonShown = flag;
        // Reports under backButton, the name setBackButtonSource and bindBackButton also use.
        changed("backButton");
    }

    /** Takes a value that comes from the property's source: stored and redrawn. */
    public void setWelcomeState(final boolean flag) {
        // Unlike setWelcomeShown it skips changed, so the welcomeSection target is not told of a
        // value that came in from the source.
        this.welcomeShown = flag;
        invalidate();
    }

    /** Takes a value that comes from the property's source: stored and redrawn. */
    public void setTrialState(final boolean flag) {
        // No changed call here either, so the trialSection target hears nothing of this value.
        this.trialShown = flag;
        invalidate();
    }

    /** Takes a value that comes from the property's source: stored and redrawn. */
    public void setBackButtonState(final boolean flag) {
        // Same pattern for backButton: the value is stored and redrawn, with no change reported.
        this.backButtonShown = flag;
        invalidate();
    }

    /**
     * enabled and visible have no field or setter here; they exist only as names passed to
     * setBinding and setTarget.
     */
    public void setEnabledSource(final ParameterValue source) {
        setBinding("enabled", source);
    }

    public void bindEnabled(final ParameterValue target) {
        // Passes the same name as setEnabledSource, but to setTarget, the target side of the
        // property.
        setTarget("enabled", target);
    }

    public void setVisibleSource(final ParameterValue source) {
        setBinding("visible", source);
    }

    public void bindVisible(final ParameterValue target) {
        setTarget("visible", target);
    }

    public void setLockedSource(final ParameterValue source) {
        // Binds the name locked, the same key setLocked reports, so the source and the setter meet
        // on one property.
        setBinding("locked", source);
    }

    public void bindLocked(final ParameterValue target) {
        setTarget("locked", target);
    }

    public void setActiveSource(final ParameterValue source) {
        // Same pairing for active, selectable and recordable: each name matches its field and its
        // setter's report.
        setBinding("active", source);
    }

    public void bindActive(final ParameterValue target) {
        setTarget("active", target);
    }

    public void setSelectableSource(final ParameterValue source) {
        setBinding("selectable", source);
    }

    public void bindSelectable(final ParameterValue target) {
        setTarget("selectable", target);
    }

    public void setRecordableSource(final ParameterValue source) {
        setBinding("recordable", source);
    }

    public void bindRecordable(final ParameterValue target) {
        setTarget("recordable", target);
    }

    public void setWelcomeSource(final ParameterValue source) {
        // Uses welcomeSection, not welcome, to match the name setWelcomeShown reports.
        setBinding("welcomeSection", source);
    }

    public void bindWelcome(final ParameterValue target) {
        setTarget("welcomeSection", target);
    }

    public void setTrialSource(final ParameterValue source) {
        // Uses trialSection to match setTrialShown.
        setBinding("trialSection", source);
    }

    public void bindTrial(final ParameterValue target) {
        setTarget("trialSection", target);
    }

    public void setBackButtonSource(final ParameterValue source) {
        // Uses backButton to match setBackButtonShown.
        setBinding("backButton", source);
    }

    public void bindBackButton(final ParameterValue target) {
        setTarget("backButton", target);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String text) {
        this.label = text;
        // Reports under label, the name both setLabelSource and setLabelAlt use.
        changed("label");
    }

    public void setLabelSource(final ParameterValue source) {
        setBinding("label", source);
    }

    public void setLabelAlt(final ParameterValue target) {
        // Passes label to setTarget, the target side, as the bind methods do for the flags.
        setTarget("label", target);
    }

    public String getStatusMessageText() {
        return statusMessage;
    }

    public void setStatusMessageText(final String text) {
        this.statusMessage = text;
        // Reports under statusMessage, the name its two binding methods share.
        changed("statusMessage");
    }

    /** Takes a status message that comes from the property's source: stored and redrawn. */
    public void setStatusState(final String text) {
        this.statusMessage = text;
        // Skips changed as setWelcomeState does; only a redraw follows.
        invalidate();
    }

    public void setStatusMessageSource(final ParameterValue source) {
        setBinding("statusMessage", source);
    }

    public void setStatusMessageAlt(final ParameterValue target) {
        // Target side of statusMessage, as setLabelAlt is for label.
        setTarget("statusMessage", target);
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public ActivationCanceledAction getActivationCanceledAction() {
        return activationCanceledAction;
    }

    public void setActivationCanceledAction(final ActivationCanceledAction action) {
        // Stores the object without calling changed, so the activationCanceled binding below is
        // not told when the action is replaced.
        this.activationCanceledAction = action;
    }

    public void setActivationCanceledState(final ParameterValue source) {
        // Action properties bind under names without the Action suffix: activationCanceled here,
        // then activationSucceed, renewPlan, showActivity and the rest.
        setBinding("activationCanceled", source);
    }

    public void bindActivationCanceled(final ParameterValue target) {
        setTarget("activationCanceled", target);
    }

    public ActivationSucceedAction getActivationSucceedAction() {
        return activationSucceedAction;
    }

    public void setActivationSucceedAction(final ActivationSucceedAction action) {
        // Plain store, like every action setter here; nothing is redrawn or reported.
        this.activationSucceedAction = action;
    }

    public void setActivationSucceedState(final ParameterValue source) {
        setBinding("activationSucceed", source);
    }

    public void bindActivationSucceed(final ParameterValue target) {
        setTarget("activationSucceed", target);
    }

    public RenewPlanAction getRenewPlanAction() {
        return renewPlanAction;
    }

    public void setRenewPlanAction(final RenewPlanAction action) {
        // Plain store; renewPlan bindings are made by the pair that follows.
        this.renewPlanAction = action;
    }

    public void setRenewPlanState(final ParameterValue source) {
        setBinding("renewPlan", source);
    }

    public void bindRenewPlan(final ParameterValue target) {
        setTarget("renewPlan", target);
    }

    public ShowActivityAction getShowActivityAction() {
        return showActivityAction;
    }

    public void setShowActivityAction(final ShowActivityAction action) {
        this.showActivityAction = action;
    }

    public void setShowActivityState(final ParameterValue source) {
        setBinding("showActivity", source);
    }

    public void bindShowActivity(final ParameterValue target) {
        setTarget("showActivity", target);
    }

    public RunDemoAction getRunDemoAction() {
        return runDemoAction;
    }

    public void setRunDemoAction(final RunDemoAction action) {
        // The runDemo, refresh, launchApp and activateOffline actions get plain setters here, and
        // their binding pairs follow after all four.
        this.runDemoAction = action;
    }

    public RefreshAction getRefreshAction() {
        return refreshAction;
    }

    public void setRefreshAction(final RefreshAction action) {
        this.refreshAction = action;
    }

    public LaunchAppAction getLaunchAppAction() {
        return launchAppAction;
    }

    public void setLaunchAppAction(final LaunchAppAction action) {
        this.launchAppAction = action;
    }

    public ActivateOfflineAction getActivateOfflineAction() {
        return activateOfflineAction;
    }

    public void setActivateOfflineAction(final ActivateOfflineAction action) {
        this.activateOfflineAction = action;
    }

    public void setRunDemoState(final ParameterValue source) {
        // Binding names for these four actions follow the same rule: the field name without
        // Action.
        setBinding("runDemo", source);
    }

    public void bindRunDemo(final ParameterValue target) {
        setTarget("runDemo", target);
    }

    public void setRefreshState(final ParameterValue source) {
        setBinding("refresh", source);
    }

    public void bindRefresh(final ParameterValue target) {
        setTarget("refresh", target);
    }

    public void setLaunchAppState(final ParameterValue source) {
        setBinding("launchApp", source);
    }

    public void bindLaunchApp(final ParameterValue target) {
        setTarget("launchApp", target);
    }

    public void setActivateOfflineState(final ParameterValue source) {
        setBinding("activateOffline", source);
    }

    public void bindActivateOffline(final ParameterValue target) {
        // Target side of activateOffline, the last of the binding pairs.
        setTarget("activateOffline", target);
    }
}
