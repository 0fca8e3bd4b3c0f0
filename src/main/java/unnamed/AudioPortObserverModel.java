package unnamed;

public class AudioPortObserverModel {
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

}
