/*
 * A marker type with no members, returned by TrackOverviewHeaderWidget.toSnapshot.
 */
package unnamed;

public interface TrackOverviewWidget {
}
