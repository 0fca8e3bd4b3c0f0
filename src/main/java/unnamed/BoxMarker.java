package unnamed;

/**
 * Root of the clip marker types. It has no members; TimelineClipMarker builds on it.
 */
public interface BoxMarker
{
}
