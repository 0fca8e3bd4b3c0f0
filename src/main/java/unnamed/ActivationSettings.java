package unnamed;

public class ActivationSettings {
    protected boolean enabled;

    protected boolean locked;

    protected boolean active;

    protected boolean selectable;

    protected boolean recordable;

    protected boolean welcomeShown;

    protected boolean trialShown;

    protected boolean backButtonShown;

    protected String label;

    protected String statusMessageText;

    protected Object statusMessage;

    protected Object statusDetail;

    public boolean isEnabled()
    {
        return enabled;
    }

    // ACB-TODO boolean isVisible()

    public boolean isLocked()
    {
        return locked;
    }

    public boolean isActive()
    {
        return active;
    }

    public boolean isSelectable()
    {
        return selectable;
    }

    public boolean isRecordable()
    {
        return recordable;
    }

    public boolean isWelcomeShown()
    {
        return welcomeShown;
    }

    public boolean isTrialShown()
    {
        return trialShown;
    }

    public boolean isBackButtonShown()
    {
        return backButtonShown;
    }

    public void setEnabled(boolean flag)
    {
        this.enabled = flag;
    }

    public void setLocked(boolean flag)
    {
        this.locked = flag;
    }

    public void setActive(boolean flag)
    {
        this.active = flag;
    }

    public void setSelectable(boolean flag)
    {
        this.selectable = flag;
    }

    public void setRecordable(boolean flag)
    {
        this.recordable = flag;
    }

    public void setWelcomeShown(boolean flag)
    {
        this.welcomeShown = flag;
    }

    public void setTrialShown(boolean flag)
    {
        this.trialShown = flag;
    }

    public void setBackButtonShown(boolean flag)
    {
        this.backButtonShown = flag;
    }

    // ACB-TODO void setWelcomeState(boolean flag)

    // ACB-TODO void setTrialState(boolean flag)

    // ACB-TODO void setBackButtonState(boolean flag)

    // ACB-TODO void setEnabledSource(ParameterValue parameterValue)

    // ACB-TODO void setVisibleSource(ParameterValue parameterValue)

    // ACB-TODO void setLockedSource(ParameterValue parameterValue)

    // ACB-TODO void setActiveSource(ParameterValue parameterValue)

    // ACB-TODO void setSelectableSource(ParameterValue parameterValue)

    // ACB-TODO void setRecordableSource(ParameterValue parameterValue)

    // ACB-TODO void setWelcomeSource(ParameterValue parameterValue)

    // ACB-TODO void setTrialSource(ParameterValue parameterValue)

    // ACB-TODO void setBackButtonSource(ParameterValue parameterValue)

    // ACB-TODO void bindEnabled(ParameterValue parameterValue)

    // ACB-TODO void bindVisible(ParameterValue parameterValue)

    // ACB-TODO void bindLocked(ParameterValue parameterValue)

    // ACB-TODO void bindActive(ParameterValue parameterValue)

    // ACB-TODO void bindSelectable(ParameterValue parameterValue)

    // ACB-TODO void bindRecordable(ParameterValue parameterValue)

    // ACB-TODO void bindWelcome(ParameterValue parameterValue)

    // ACB-TODO void bindTrial(ParameterValue parameterValue)

    // ACB-TODO void bindBackButton(ParameterValue parameterValue)

    public String getLabel()
    {
        return label;
    }

    public String getStatusMessageText()
    {
        return statusMessageText;
    }

    // ACB-TODO String getStatusDetail()

    public void setLabel(String text)
    {
        this.label = text;
    }

    public void setStatusMessageText(String text)
    {
        this.statusMessageText = text;
    }

    // ACB-TODO void setStatusState(String text)

    // ACB-TODO void setLabelSource(ParameterValue parameterValue)

    // ACB-TODO void setStatusMessageSource(ParameterValue parameterValue)

    // ACB-TODO void setLabelAlt(ParameterValue parameterValue)

    // ACB-TODO void setStatusMessageAlt(ParameterValue parameterValue)

    // ACB-TODO void setActivationCanceledAction(ActivationCanceledAction activationCanceledAction)

    // ACB-TODO void setActivationSucceedAction(ActivationSucceedAction activationSucceedAction)

    // ACB-TODO void setRunDemoAction(RunDemoAction runDemoAction)

    // ACB-TODO void setRenewPlanAction(RenewPlanAction renewPlanAction)

    // ACB-TODO void setRefreshAction(RefreshAction refreshAction)

    // ACB-TODO void setLaunchAppAction(LaunchAppAction launchAppAction)

    // ACB-TODO void setActivateOfflineAction(ActivateOfflineAction activateOfflineAction)

    // ACB-TODO void setShowActivityAction(ShowActivityAction showActivityAction)

    // ACB-TODO void setActivationCanceledState(ParameterValue parameterValue)

    // ACB-TODO void setActivationSucceedState(ParameterValue parameterValue)

    // ACB-TODO void setRunDemoState(ParameterValue parameterValue)

    // ACB-TODO void setRenewPlanState(ParameterValue parameterValue)

    // ACB-TODO void setRefreshState(ParameterValue parameterValue)

    // ACB-TODO void setLaunchAppState(ParameterValue parameterValue)

    // ACB-TODO void setActivateOfflineState(ParameterValue parameterValue)

    // ACB-TODO void setShowActivityState(ParameterValue parameterValue)

    // ACB-TODO void bindActivationCanceled(ParameterValue parameterValue)

    // ACB-TODO void bindActivationSucceed(ParameterValue parameterValue)

    // ACB-TODO void bindRunDemo(ParameterValue parameterValue)

    // ACB-TODO void bindRenewPlan(ParameterValue parameterValue)

    // ACB-TODO void bindRefresh(ParameterValue parameterValue)

    // ACB-TODO void bindLaunchApp(ParameterValue parameterValue)

    // ACB-TODO void bindActivateOffline(ParameterValue parameterValue)

    // ACB-TODO void bindShowActivity(ParameterValue parameterValue)
}
