package unnamed;

/**
 * The release of the pointer that ends a drag.
 */
public interface PointerReleaseEvent extends PointerEvent {
}
