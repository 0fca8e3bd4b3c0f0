package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The launch button of a matrix slot. Queued and active are the base's properties; enabled and
 * visible are the widget's; selected is its own. Each of enabled, visible and selected tells its
 * listeners when a setter changes it.
 */
public class MatrixLaunchButton extends AbstractBooleanWidget implements ItemAccess {
    protected boolean selected;

    private final Map<String, ListenerList> listeners = new HashMap<>();

    public boolean isSelected()
    {
        return selected;
    }

    @Override
    public void setEnabled(boolean flag)
    {
        final boolean old = isEnabled();
        super.setEnabled(flag);
        fireChanged("enabled", flag, old);
    }

    @Override
    public void setVisible(boolean flag)
    {
        final boolean old = isVisible();
        super.setVisible(flag);
        fireChanged("visible", flag, old);
    }

    public void setSelected(boolean flag)
    {
        final boolean old = selected;
        this.selected = flag;
        fireChanged("selected", flag, old);
    }

    public void addEnabledListener(ParameterValue listener)
    {
        addListener("enabled", listener);
    }

    public void removeEnabledListener(ParameterValue listener)
    {
        removeListener("enabled", listener);
    }

    public void addVisibleListener(ParameterValue listener)
    {
        addListener("visible", listener);
    }

    public void removeVisibleListener(ParameterValue listener)
    {
        removeListener("visible", listener);
    }

    public void addSelectedListener(ParameterValue listener)
    {
        addListener("selected", listener);
    }

    public void removeSelectedListener(ParameterValue listener)
    {
        removeListener("selected", listener);
    }

    private void addListener(String property, ParameterValue listener)
    {
        listeners.computeIfAbsent(property, p -> new ListenerList()).addListener(listener);
    }

    private void removeListener(String property, ParameterValue listener)
    {
        final ListenerList list = listeners.get(property);
        if (list != null)
        {
            list.removeListener(listener);
            if (list.isEmpty())
            {
                listeners.remove(property);
            }
        }
    }

    /**
     * Only a real change is told, as the base does for queued and active.
     */
    private void fireChanged(String property, boolean newValue, boolean oldValue)
    {
        final ListenerList list = listeners.get(property);
        if (list != null && newValue != oldValue)
        {
            list.fireValueChanged(this, newValue, oldValue);
        }
    }

}
