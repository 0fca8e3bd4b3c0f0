package unnamed;

/**
 * Root of the track source types. It has no members; TrackSource2 builds on it.
 */
public interface TrackEndpoint
{
}
