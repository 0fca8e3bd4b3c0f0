/*
 * Marker interface that adds no members to TrackableItem.
 */
package unnamed;

public interface TrackableItem2 extends TrackableItem
{
}
