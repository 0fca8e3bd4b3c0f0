package unnamed;

/**
 * The pointer left a view (the counterpart of the MoveEvent a view gets while the pointer is over it).
 */
public interface ExitEvent {
}
