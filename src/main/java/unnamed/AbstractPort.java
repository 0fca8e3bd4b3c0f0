package unnamed;

/**
 * Abstract port. Held and passed on by ComponentType, which call no members on it.
 */
public interface AbstractPort {
}
