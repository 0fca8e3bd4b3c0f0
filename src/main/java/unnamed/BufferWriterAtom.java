package unnamed;

public class BufferWriterAtom extends ExtensionBase {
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

    public double getLength()
    {
        return length;
    }

    public void setLength(double value)
    {
        this.length = value;
    }

    public boolean isOversample()
    {
        return oversample;
    }

    public void setOversample(boolean value)
    {
        this.oversample = value;
    }

    public NamedBinding getMode()
    {
        return mode;
    }

    public void setMode(NamedBinding value)
    {
        this.mode = value;
    }

}
