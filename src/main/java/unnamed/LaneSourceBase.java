package unnamed;

/**
 * Lane source base. Extended by with. Also used by ClipLaneSource, LaneSource, which call no
 * members on it.
 */
public interface LaneSourceBase {
}
