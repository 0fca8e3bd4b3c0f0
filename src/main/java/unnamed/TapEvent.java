package unnamed;

/**
 * A pointer event that ends a press (the pointer released where it went down, or at the end of a
 * drag).
 */
public interface TapEvent extends PointerEvent {
}
