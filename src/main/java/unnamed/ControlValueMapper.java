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

    // ACB-TODO boolean isProperty7601()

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

    // ACB-TODO void updateEnabled(boolean flag)

    // ACB-TODO void addChangeListener(ParameterValue parameterValue)

    // ACB-TODO void addProperty7600Listener(ParameterValue parameterValue)

    // ACB-TODO void addProperty7602Listener(ParameterValue parameterValue)

    // ACB-TODO void addProperty7601Listener(ParameterValue parameterValue)

    // ACB-TODO void removeChangeListener(ParameterValue parameterValue)

    // ACB-TODO void removeProperty7600Listener(ParameterValue parameterValue)

    // ACB-TODO void removeProperty7602Listener(ParameterValue parameterValue)

    // ACB-TODO void removeProperty7601Listener(ParameterValue parameterValue)
}
