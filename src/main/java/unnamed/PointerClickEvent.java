package unnamed;

/**
 * A pointer event of a click-drag that item interactions hand to their pencil and alternate drags.
 */
public interface PointerClickEvent extends PointerEvent {
}
