package unnamed;

/**
 * A last-voice int event atom, as {@link LastVoiceIntEventAtom} describes it. A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal.
 */
public class LastVoiceIntEventAtomModel extends AudioNode
{
    boolean discrete;

    public boolean isDiscrete()
    {
        return discrete;
    }

    public void setDiscrete(final boolean value)
    {
        recordChange(LastVoiceIntEventAtom.INSTANCE.findProperty(14407), this, value);
        discrete = value;
        fireValueChanged(14407);
    }

    public void assignDiscrete(final boolean value)
    {
        discrete = value;
        fireValueChanged(14407);
    }

    public void attachDiscrete(final ParameterValue listener)
    {
        getValueListeners(14407).add(listener);
    }

    public void detachDiscrete(final ParameterValue listener)
    {
        getValueListeners(14407).remove(listener);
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
    public static LastVoiceIntEventAtomModel defaultInstance()
    {
        return new LastVoiceIntEventAtomModel();
    }
}
