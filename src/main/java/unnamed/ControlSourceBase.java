package unnamed;

/**
 * Control source base. Extended by with. Also used by ControlSource, ControlSource2, which call no
 * members on it.
 */
public interface ControlSourceBase {
}
