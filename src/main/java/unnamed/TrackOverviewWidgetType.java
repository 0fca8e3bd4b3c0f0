/*
 * A marker type with no members, returned by TrackOverviewHeaderWidget.getPrototype.
 */
package unnamed;

public interface TrackOverviewWidgetType {
}
