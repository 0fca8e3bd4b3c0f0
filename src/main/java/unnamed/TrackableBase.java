package unnamed;

/**
 * Root of the trackable marker types. It has no members; TrackableMarker builds on it.
 */
public interface TrackableBase
{
}
