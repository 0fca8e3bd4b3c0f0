package unnamed;

/**
 * The action of a polyphonic source's data_changed signal: the source, and whether the engine was
 * disconnected.
 */
public class DataChangedValue {
    protected final PolyphonicXyzSource source;

    protected final boolean engineWasDisconnected;

    public DataChangedValue(PolyphonicXyzSource source, boolean engineWasDisconnected)
    {
        this.source = source;
        this.engineWasDisconnected = engineWasDisconnected;
    }

    public PolyphonicXyzSource getSource()
    {
        return source;
    }

    public boolean isEngineWasDisconnected()
    {
        return engineWasDisconnected;
    }
}
