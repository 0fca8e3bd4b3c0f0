package unnamed;

/**
 * Root of the track listener types. It has no members; TrackListener2 builds on it.
 */
public interface TrackListenerBase
{
}
