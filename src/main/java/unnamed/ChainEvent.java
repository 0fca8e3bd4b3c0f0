package unnamed;

/**
 * ChainEvent: the type its users hold, pass and cast to.
 */
public interface ChainEvent {
}
