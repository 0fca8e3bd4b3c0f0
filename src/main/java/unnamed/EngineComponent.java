package unnamed;

/**
 * Engine component. Extended by with. Also used by ClipTrackEngine, which call no members on it.
 */
public interface EngineComponent {
}
