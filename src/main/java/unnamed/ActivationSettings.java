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

    // AA-TODO boolean isVisible()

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

    // AA-TODO void setWelcomeState(boolean flag)

    // AA-TODO void setTrialState(boolean flag)

    // AA-TODO void setBackButtonState(boolean flag)

    // AA-TODO void setEnabledSource(ParameterValue parameterValue)

    // AA-TODO void setVisibleSource(ParameterValue parameterValue)

    // AA-TODO void setLockedSource(ParameterValue parameterValue)

    // AA-TODO void setActiveSource(ParameterValue parameterValue)

    // AA-TODO void setSelectableSource(ParameterValue parameterValue)

    // AA-TODO void setRecordableSource(ParameterValue parameterValue)

    // AA-TODO void setWelcomeSource(ParameterValue parameterValue)

    // AA-TODO void setTrialSource(ParameterValue parameterValue)

    // AA-TODO void setBackButtonSource(ParameterValue parameterValue)

    // AA-TODO void bindEnabled(ParameterValue parameterValue)

    // AA-TODO void bindVisible(ParameterValue parameterValue)

    // AA-TODO void bindLocked(ParameterValue parameterValue)

    // AA-TODO void bindActive(ParameterValue parameterValue)

    // AA-TODO void bindSelectable(ParameterValue parameterValue)

    // AA-TODO void bindRecordable(ParameterValue parameterValue)

    // AA-TODO void bindWelcome(ParameterValue parameterValue)

    // AA-TODO void bindTrial(ParameterValue parameterValue)

    // AA-TODO void bindBackButton(ParameterValue parameterValue)

    public String getLabel()
    {
        return label;
    }

    public String getStatusMessageText()
    {
        return statusMessageText;
    }

    // AA-TODO String getStatusDetail()

    public void setLabel(String text)
    {
        this.label = text;
    }

    public void setStatusMessageText(String text)
    {
        this.statusMessageText = text;
    }

    // AA-TODO void setStatusState(String text)

    // AA-TODO void setLabelSource(ParameterValue parameterValue)

    // AA-TODO void setStatusMessageSource(ParameterValue parameterValue)

    // AA-TODO void setLabelAlt(ParameterValue parameterValue)

    // AA-TODO void setStatusMessageAlt(ParameterValue parameterValue)

    // AA-TODO void setActivationCanceledAction(ActivationCanceledAction activationCanceledAction)

    // AA-TODO void setActivationSucceedAction(ActivationSucceedAction activationSucceedAction)

    // AA-TODO void setRunDemoAction(RunDemoAction runDemoAction)

    // AA-TODO void setRenewPlanAction(RenewPlanAction renewPlanAction)

    // AA-TODO void setRefreshAction(RefreshAction refreshAction)

    // AA-TODO void setLaunchAppAction(LaunchAppAction launchAppAction)

    // AA-TODO void setActivateOfflineAction(ActivateOfflineAction activateOfflineAction)

    // AA-TODO void setShowActivityAction(ShowActivityAction showActivityAction)

    // AA-TODO void setActivationCanceledState(ParameterValue parameterValue)

    // AA-TODO void setActivationSucceedState(ParameterValue parameterValue)

    // AA-TODO void setRunDemoState(ParameterValue parameterValue)

    // AA-TODO void setRenewPlanState(ParameterValue parameterValue)

    // AA-TODO void setRefreshState(ParameterValue parameterValue)

    // AA-TODO void setLaunchAppState(ParameterValue parameterValue)

    // AA-TODO void setActivateOfflineState(ParameterValue parameterValue)

    // AA-TODO void setShowActivityState(ParameterValue parameterValue)

    // AA-TODO void bindActivationCanceled(ParameterValue parameterValue)

    // AA-TODO void bindActivationSucceed(ParameterValue parameterValue)

    // AA-TODO void bindRunDemo(ParameterValue parameterValue)

    // AA-TODO void bindRenewPlan(ParameterValue parameterValue)

    // AA-TODO void bindRefresh(ParameterValue parameterValue)

    // AA-TODO void bindLaunchApp(ParameterValue parameterValue)

    // AA-TODO void bindActivateOffline(ParameterValue parameterValue)

    // AA-TODO void bindShowActivity(ParameterValue parameterValue)
}
