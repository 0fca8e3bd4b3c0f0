package unnamed;

public class MatrixLaunchButton extends BaseItem implements ItemAccess {
    protected boolean enabled;

    protected boolean selected;

    protected boolean queued;

    protected boolean active;

    public boolean isEnabled()
    {
        return enabled;
    }

    // AA-TODO boolean isVisible()

    public boolean isSelected()
    {
        return selected;
    }

    public boolean isQueued()
    {
        return queued;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setEnabled(boolean flag)
    {
        this.enabled = flag;
    }

    public void setSelected(boolean flag)
    {
        this.selected = flag;
    }

    public void setQueued(boolean flag)
    {
        this.queued = flag;
    }

    public void setActive(boolean flag)
    {
        this.active = flag;
    }

    // AA-TODO void applyQueued(boolean flag)

    // AA-TODO void applyActive(boolean flag)

    // AA-TODO void addEnabledListener(ParameterValue parameterValue)

    // AA-TODO void addVisibleListener(ParameterValue parameterValue)

    // AA-TODO void addSelectedListener(ParameterValue parameterValue)

    // AA-TODO void addQueuedListener(ParameterValue parameterValue)

    // AA-TODO void addActiveListener(ParameterValue parameterValue)

    // AA-TODO void removeEnabledListener(ParameterValue parameterValue)

    // AA-TODO void removeVisibleListener(ParameterValue parameterValue)

    // AA-TODO void removeSelectedListener(ParameterValue parameterValue)

    // AA-TODO void removeQueuedListener(ParameterValue parameterValue)

    // AA-TODO void removeActiveListener(ParameterValue parameterValue)
}
