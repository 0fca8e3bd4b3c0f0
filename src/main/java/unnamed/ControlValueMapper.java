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

    // AA-TODO boolean isProperty7601()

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

    // AA-TODO void updateEnabled(boolean flag)

    // AA-TODO void addChangeListener(ParameterValue parameterValue)

    // AA-TODO void addProperty7600Listener(ParameterValue parameterValue)

    // AA-TODO void addProperty7602Listener(ParameterValue parameterValue)

    // AA-TODO void addProperty7601Listener(ParameterValue parameterValue)

    // AA-TODO void removeChangeListener(ParameterValue parameterValue)

    // AA-TODO void removeProperty7600Listener(ParameterValue parameterValue)

    // AA-TODO void removeProperty7602Listener(ParameterValue parameterValue)

    // AA-TODO void removeProperty7601Listener(ParameterValue parameterValue)
}
