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

    // ACB-TODO void pushObservedValue(double value)

    // ACB-TODO void pushSecondaryValue(double value)

    // ACB-TODO void pushTertiaryValue(double value)

    // ACB-TODO void applyObservedValue(MessageBuilder messageBuilder)

    // ACB-TODO void applySecondaryValue(MessageBuilder messageBuilder)

    // ACB-TODO void applyTertiaryValue(MessageBuilder messageBuilder)

    // ACB-TODO void writeObservedValue(MessageBuilder messageBuilder)

    // ACB-TODO void writeSecondaryValue(MessageBuilder messageBuilder)

    // ACB-TODO void writeTertiaryValue(MessageBuilder messageBuilder)

    public boolean isCompressed()
    {
        return compressed;
    }

    public void setCompressed(boolean flag)
    {
        this.compressed = flag;
    }

    // ACB-TODO void pushCompressed(boolean flag)

    // ACB-TODO void pushCompressedValue(MessageBuilder messageBuilder)

    // ACB-TODO void pushRawCompressed(MessageBuilder messageBuilder)

    // ACB-TODO void onDataChanged(DataChangedEvent dataChangedEvent)

    // ACB-TODO void applyDataChangedFlags(MessageBuilder messageBuilder)

    // ACB-TODO void applyDataChangedEnum(MessageBuilder messageBuilder)
}
