/*
 * Exposes only the event's vertical coordinate, as a double.
 */
package unnamed;

public interface UpEvent {
    double getY();
}
