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

}
