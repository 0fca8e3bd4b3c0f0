/*
 * Exposes a drag marker's timeline, whether it is active, and its time.
 */
package unnamed;

public interface DragMarker {
    Timeline getTimeline();

    boolean isActive();

    double getTime();
}
