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

    // AA-TODO void updateName(Object value)

    public double getLength()
    {
        return length;
    }

    public void setLength(double value)
    {
        this.length = value;
    }

    // AA-TODO void updateLength(Object value)

    public boolean isOversample()
    {
        return oversample;
    }

    public void setOversample(boolean value)
    {
        this.oversample = value;
    }

    // AA-TODO void updateOversample(Object value)

    public NamedBinding getMode()
    {
        return mode;
    }

    // AA-TODO NamedBinding getSource()

    // AA-TODO NamedBinding getOversamplingMode()

    public void setMode(NamedBinding value)
    {
        this.mode = value;
    }

    // AA-TODO void setSourceBinding(SourceBinding sourceBinding)

    // AA-TODO void updateMode(Object value)
}
