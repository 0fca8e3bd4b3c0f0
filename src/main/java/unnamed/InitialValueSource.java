/*
 * Yields the value an edit of the given lane event starts from.
 */
package unnamed;

public interface InitialValueSource {
    Object get(LaneEvent laneEvent);
}
