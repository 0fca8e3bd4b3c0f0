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

    public String getLabel()
    {
        return label;
    }

    public String getStatusMessageText()
    {
        return statusMessageText;
    }

    public void setLabel(String text)
    {
        this.label = text;
    }

    public void setStatusMessageText(String text)
    {
        this.statusMessageText = text;
    }

}
