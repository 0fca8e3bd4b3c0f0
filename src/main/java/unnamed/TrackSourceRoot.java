package unnamed;

/**
 * Root of the track source types. It has no members; TrackSourceBase builds on it.
 */
public interface TrackSourceRoot
{
}
