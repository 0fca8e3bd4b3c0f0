package unnamed;

/**
 * A display task that comes from a pointer other than the mouse, such as a touch.
 */
public interface PointerInput {
}
