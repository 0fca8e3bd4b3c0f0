package unnamed;

/**
 * The drag event of each pointer move during a drag: where the pointer is now, how far it moved
 * and the modifiers held.
 */
public class DragMoveEvent extends DragEvent {
}
