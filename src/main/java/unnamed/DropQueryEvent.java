package unnamed;

/**
 * Asks a drag handler which drop action a drop at the event's point would perform.
 */
public class DropQueryEvent extends DragEvent {
}
