package unnamed;

public class ControlValueMapper extends BaseItem implements Callback, ItemAccess {
    protected boolean enabled;

    protected boolean property7600;

    protected boolean property7602;

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isProperty7600()
    {
        return property7600;
    }

    public boolean isProperty7602()
    {
        return property7602;
    }

    public void setEnabled(boolean flag)
    {
        this.enabled = flag;
    }

    public void setProperty7600(boolean flag)
    {
        this.property7600 = flag;
    }

    public void setProperty7602(boolean flag)
    {
        this.property7602 = flag;
    }

}
