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

    // AA-TODO void pushObservedValue(double value)

    // AA-TODO void pushSecondaryValue(double value)

    // AA-TODO void pushTertiaryValue(double value)

    // AA-TODO void applyObservedValue(MessageBuilder messageBuilder)

    // AA-TODO void applySecondaryValue(MessageBuilder messageBuilder)

    // AA-TODO void applyTertiaryValue(MessageBuilder messageBuilder)

    // AA-TODO void writeObservedValue(MessageBuilder messageBuilder)

    // AA-TODO void writeSecondaryValue(MessageBuilder messageBuilder)

    // AA-TODO void writeTertiaryValue(MessageBuilder messageBuilder)

    public boolean isCompressed()
    {
        return compressed;
    }

    public void setCompressed(boolean flag)
    {
        this.compressed = flag;
    }

    // AA-TODO void pushCompressed(boolean flag)

    // AA-TODO void pushCompressedValue(MessageBuilder messageBuilder)

    // AA-TODO void pushRawCompressed(MessageBuilder messageBuilder)

    // AA-TODO void onDataChanged(DataChangedEvent dataChangedEvent)

    // AA-TODO void applyDataChangedFlags(MessageBuilder messageBuilder)

    // AA-TODO void applyDataChangedEnum(MessageBuilder messageBuilder)
}
