/*
 * An empty interface that only extends SectionMarker, adding no members.
 */
package unnamed;

public interface SectionPlaybackMarker
    extends SectionMarker
{
}
