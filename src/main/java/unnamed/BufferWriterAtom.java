package unnamed;

/**
 * A buffer that an atom writes audio into: its name, length (in seconds), mode and whether it is
 * oversampled, with the source it records and its oversampling mode. The update forms store the
 * value and tell the listeners of the member (BufferWriterAtom2 gives the member ids); a
 * parameter value given to a set form is added to the member's listeners and one given to the
 * update form is taken off again.
 */
public class BufferWriterAtom extends ExtensionBase {
    /** The ids BufferWriterAtom2 gives the name, length, mode and oversample members. */
    private static final int NAME_ID = 752;
    private static final int LENGTH_ID = 753;
    private static final int MODE_ID = 754;
    private static final int OVERSAMPLE_ID = 10558;

    protected String name;

    protected double length;

    protected boolean oversample;

    protected BufferWriterMode mode;

    protected com.drarovan.ramona.core.NamedBinding source;

    protected OversamplingMode oversamplingMode;

    /**
     * A new buffer with the defaults that its descriptor's name and length parameters give
     * ("Unnamed Buffer", 1.0); it is not oversampled.
     */
    public static BufferWriterAtom create()
    {
        final BufferWriterAtom buffer = new BufferWriterAtom();
        buffer.name = "Unnamed Buffer";
        buffer.length = 1.0;
        return buffer;
    }

    private void fire(final int memberId, final Object value)
    {
        for (final ParameterValue listener : getValueListeners(memberId))
        {
            listener.eventOccurred(value);
        }
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public void setName(final ParameterValue listener)
    {
        getValueListeners(NAME_ID).add(listener);
    }

    public void updateName(final String value)
    {
        this.name = value;
        fire(NAME_ID, value);
    }

    public void updateName(final ParameterValue listener)
    {
        getValueListeners(NAME_ID).remove(listener);
    }

    public double getLength()
    {
        return length;
    }

    public void setLength(double value)
    {
        this.length = value;
    }

    public void setLength(final ParameterValue listener)
    {
        getValueListeners(LENGTH_ID).add(listener);
    }

    public void updateLength(final double value)
    {
        this.length = value;
        fire(LENGTH_ID, value);
    }

    public void updateLength(final ParameterValue listener)
    {
        getValueListeners(LENGTH_ID).remove(listener);
    }

    public boolean isOversample()
    {
        return oversample;
    }

    public void setOversample(boolean value)
    {
        this.oversample = value;
    }

    public void setOversample(final ParameterValue listener)
    {
        getValueListeners(OVERSAMPLE_ID).add(listener);
    }

    public void updateOversample(final boolean value)
    {
        this.oversample = value;
        fire(OVERSAMPLE_ID, value);
    }

    public void updateOversample(final ParameterValue listener)
    {
        getValueListeners(OVERSAMPLE_ID).remove(listener);
    }

    public BufferWriterMode getMode()
    {
        return mode;
    }

    public void setMode(BufferWriterMode value)
    {
        this.mode = value;
    }

    public void setMode(final ParameterValue listener)
    {
        getValueListeners(MODE_ID).add(listener);
    }

    public void updateMode(final BufferWriterMode value)
    {
        this.mode = value;
        fire(MODE_ID, value);
    }

    public void updateMode(final ParameterValue listener)
    {
        getValueListeners(MODE_ID).remove(listener);
    }

    public com.drarovan.ramona.core.NamedBinding getSource()
    {
        return source;
    }

    public void setSourceBinding(final com.drarovan.ramona.core.NamedBinding value)
    {
        this.source = value;
    }

    public OversamplingMode getOversamplingMode()
    {
        return oversamplingMode;
    }

    public void setOversamplingMode(final OversamplingMode value)
    {
        this.oversamplingMode = value;
    }
}
