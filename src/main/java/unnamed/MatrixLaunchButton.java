package unnamed;

public class MatrixLaunchButton extends AbstractBooleanWidget implements ItemAccess {
    protected boolean active;

    protected boolean queued;

    protected boolean selected;

    protected boolean enabled;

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

    // AA-TODO void addEnabledListener(ParameterValue parameterValue)

    // AA-TODO void addVisibleListener(ParameterValue parameterValue)

    // AA-TODO void addSelectedListener(ParameterValue parameterValue)

    // AA-TODO void removeEnabledListener(ParameterValue parameterValue)

    // AA-TODO void removeVisibleListener(ParameterValue parameterValue)

    // AA-TODO void removeSelectedListener(ParameterValue parameterValue)
}
