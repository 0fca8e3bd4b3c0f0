/*
 * An empty interface that only extends BoxMarker, adding no members.
 */
package unnamed;

public interface TimelineClipMarker
    extends BoxMarker
{
}
