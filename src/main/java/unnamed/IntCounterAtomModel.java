package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueObject;

/**
 * An int counter atom, as {@link IntCounterAtom} describes it. A setter records the change, then
 * stores the value and tells the member's listeners; the other writes only store and tell; the
 * listener pairs add and remove a listener of the member; a list tells its attached listeners of
 * each insertion and removal.
 */
public class IntCounterAtomModel extends AudioNode
{
    ValueObject value;
    ModelObject componentSettings;

    public ModelObject getValue()
    {
        return (ModelObject) value;
    }

    public void setValue(final ValueObjectView value)
    {
        recordChange(IntCounterAtom.INSTANCE.findProperty(731), this, value);
        this.value = (ValueObject) value;
        fireValueChanged(731);
    }

    public void assignValue(final ValueObject value)
    {
        this.value = value;
        fireValueChanged(731);
    }

    public void attachValue(final ParameterValue listener)
    {
        getValueListeners(731).add(listener);
    }

    public void detachValue(final ParameterValue listener)
    {
        getValueListeners(731).remove(listener);
    }

    public ModelObject getComponentSettings()
    {
        return componentSettings;
    }

    public void setComponentSettings(final ComponentSettings value)
    {
        recordChange(IntCounterAtom.INSTANCE.findProperty(6194), this, value);
        componentSettings = (ModelObject) value;
        fireValueChanged(6194);
    }

    public void attachComponentSettings(final ParameterValue listener)
    {
        getValueListeners(6194).add(listener);
    }

    public void detachComponentSettings(final ParameterValue listener)
    {
        getValueListeners(6194).remove(listener);
    }

    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new instance with every member at its default.
     */
    public static IntCounterAtomModel defaultInstance()
    {
        return new IntCounterAtomModel();
    }
}
