/*
 * Abstract base item that holds four boolean flags (point automation, looper connection, value and
 * focus) behind plain getters and setters. Subclasses supply the remote-connection check, the
 * apply methods, listener add and remove for each flag, a new focus-change event, rename and
 * delete. The setters only store the flag. They notify no listener and call neither applyValue nor
 * applyFocused, so a caller that wants either effect must call the abstract method itself.
 */
package unnamed;

public abstract class TimelineSection extends BaseItem implements ItemAccess {
    protected boolean hasPointAutomation;

    protected boolean hasAnyLooperConnection;

    protected boolean value;

    protected boolean focused;

    public boolean hasAnyLooperConnection()
    {
        return hasAnyLooperConnection;
    }

    /**
     * Unlike the other flags, no field backs this one, so each subclass must compute it.
     */
    public abstract boolean hasAnyRemoteConnection();

    public boolean hasPointAutomation()
    {
        return hasPointAutomation;
    }

    public boolean getValue()
    {
        return value;
    }

    public boolean isFocused()
    {
        return focused;
    }

    public void setHasAnyLooperConnection(boolean flag)
    {
        this.hasAnyLooperConnection = flag;
    }

    public void setHasPointAutomation(boolean flag)
    {
        this.hasPointAutomation = flag;
    }

    public void setValue(boolean flag)
    {
        this.value = flag;
    }

    public void setFocused(boolean flag)
    {
        this.focused = flag;
    }

    public abstract void applyValue(boolean flag);

    public abstract void applyFocused(boolean flag);

    public abstract void addAnyLooperConnectionListener(ParameterValue parameterValue);

    public abstract void addAnyRemoteConnectionListener(ParameterValue parameterValue);

    public abstract void addPointAutomationListener(ParameterValue parameterValue);

    public abstract void addValueListener(ParameterValue parameterValue);

    public abstract void addFocusListener(ParameterValue parameterValue);

    public abstract void removeAnyLooperConnectionListener(ParameterValue parameterValue);

    public abstract void removeAnyRemoteConnectionListener(ParameterValue parameterValue);

    public abstract void removePointAutomationListener(ParameterValue parameterValue);

    public abstract void removeValueListener(ParameterValue parameterValue);

    public abstract void removeFocusListener(ParameterValue parameterValue);

    public abstract com.drarovan.ramona.core.BooleanValueParameter newFocusChangeEvent();

    public abstract double startRename();

    public abstract void delete();
}
