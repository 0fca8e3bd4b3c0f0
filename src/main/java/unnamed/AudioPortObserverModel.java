package unnamed;

public class AudioPortObserverModel extends com.drarovan.ramona.core.ModelObject {
    protected double observedValue;

    protected double secondaryValue;

    protected double tertiaryValue;

    protected boolean compressed;

    public double getObservedValue()
    {
        return observedValue;
    }

    public double getSecondaryValue()
    {
        return secondaryValue;
    }

    public double getTertiaryValue()
    {
        return tertiaryValue;
    }

    public void setObservedValue(double value)
    {
        this.observedValue = value;
    }

    public void setSecondaryValue(double value)
    {
        this.secondaryValue = value;
    }

    public void setTertiaryValue(double value)
    {
        this.tertiaryValue = value;
    }

    public boolean isCompressed()
    {
        return compressed;
    }

    public void setCompressed(boolean flag)
    {
        this.compressed = flag;
    }

    /**
     * The push methods take a value the engine reports: they store it and tell the listeners,
     * when it differs from the one held.
     */
    public void pushObservedValue(double value)
    {
        if (value != observedValue) {
            observedValue = value;
            notifyChanged();
        }
    }

    public void pushSecondaryValue(double value)
    {
        if (value != secondaryValue) {
            secondaryValue = value;
            notifyChanged();
        }
    }

    public void pushTertiaryValue(double value)
    {
        if (value != tertiaryValue) {
            tertiaryValue = value;
            notifyChanged();
        }
    }

    public void pushCompressed(boolean flag)
    {
        if (flag != compressed) {
            compressed = flag;
            notifyChanged();
        }
    }

    /*
     * The listener forms, by member id (6463 observed, 6466 secondary, 10465 tertiary, 9934
     * compressed, 10384 the data-changed signal): the apply and push forms add the listener to
     * the member's listeners, the write and raw forms take it off again.
     */
    public void applyObservedValue(MessageBuilder listener)
    {
        getValueListeners(6463).add(listener);
    }

    public void writeObservedValue(MessageBuilder listener)
    {
        getValueListeners(6463).remove(listener);
    }

    public void applySecondaryValue(MessageBuilder listener)
    {
        getValueListeners(6466).add(listener);
    }

    public void writeSecondaryValue(MessageBuilder listener)
    {
        getValueListeners(6466).remove(listener);
    }

    public void applyTertiaryValue(MessageBuilder listener)
    {
        getValueListeners(10465).add(listener);
    }

    public void writeTertiaryValue(MessageBuilder listener)
    {
        getValueListeners(10465).remove(listener);
    }

    public void pushCompressedValue(MessageBuilder listener)
    {
        getValueListeners(9934).add(listener);
    }

    public void pushRawCompressed(MessageBuilder listener)
    {
        getValueListeners(9934).remove(listener);
    }

    public void applyDataChangedFlags(MessageBuilder listener)
    {
        getValueListeners(10384).add(listener);
    }

    public void applyDataChangedEnum(MessageBuilder listener)
    {
        getValueListeners(10384).remove(listener);
    }

    /** Tells the listeners of the data-changed signal (10384) of the event. */
    public void onDataChanged(DataChangedEvent event)
    {
        for (final ParameterValue listener : getValueListeners(10384)) {
            listener.eventOccurred(event);
        }
    }
}
