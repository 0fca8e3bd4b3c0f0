package unnamed;

/**
 * The device a {@link DeviceReference} points at.
 */
public interface ValueSink
{
}
