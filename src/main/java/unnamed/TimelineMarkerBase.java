package unnamed;

/**
 * Root of the timeline marker types. It has no members; TimelineMarker4 builds on it.
 */
public interface TimelineMarkerBase
{
}
