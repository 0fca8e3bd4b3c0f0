package unnamed;

/**
 * EngineEvent: the type its users hold, pass and cast to.
 */
public interface EngineEvent {
}
