/*
 * Exposes only the pointer's position at the press, which PointerInteraction.onPointerPressed
 * reads.
 */
package unnamed;

public interface PointerPressEvent {
    double getPosition();
}
