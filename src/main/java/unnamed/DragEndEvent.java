package unnamed;

/**
 * The drag event of a drag's end: where the pointer was let go, how far it moved and the
 * modifiers held then.
 */
public class DragEndEvent extends DragEvent {
}
