package unnamed;

public class BufferWriterAtom {
    protected String name;

    protected double length;

    protected boolean oversample;

    protected NamedBinding mode;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    // ACB-TODO void updateName(Object value)

    public double getLength()
    {
        return length;
    }

    public void setLength(double value)
    {
        this.length = value;
    }

    // ACB-TODO void updateLength(Object value)

    public boolean isOversample()
    {
        return oversample;
    }

    public void setOversample(boolean value)
    {
        this.oversample = value;
    }

    // ACB-TODO void updateOversample(Object value)

    public NamedBinding getMode()
    {
        return mode;
    }

    // ACB-TODO NamedBinding getSource()

    // ACB-TODO NamedBinding getOversamplingMode()

    public void setMode(NamedBinding value)
    {
        this.mode = value;
    }

    // ACB-TODO void setSourceBinding(SourceBinding sourceBinding)

    // ACB-TODO void updateMode(Object value)
}
