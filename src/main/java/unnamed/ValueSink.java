package unnamed;

/**
 * The device a {@link DeviceReference} points at.
 */
public interface ValueSink
{
    /** The text the sink holds, which a parameter bound to it takes as its name. */
    String getValue();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);
}
