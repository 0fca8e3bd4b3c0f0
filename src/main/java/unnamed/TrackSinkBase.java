package unnamed;

/**
 * Root of the track sink types. It has no members; TrackSink builds on it.
 */
public interface TrackSinkBase
{
}
