/*
 * Interface with no members; TimelineObject's getTimelineObjectType returns it as a type.
 */
package unnamed;

public interface TimelineObjectType {
}
