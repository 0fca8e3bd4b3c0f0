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

}
