package unnamed;

/**
 * Model interface. Extended by with. Also used by CursorFollowAware, which call no members on it.
 */
public interface ModelInterface {
}
