package unnamed;

/**
 * Base of sources of events that can be recorded, such as the resampler's event source; it
 * declares nothing itself.
 */
public interface EventStream
{
}
