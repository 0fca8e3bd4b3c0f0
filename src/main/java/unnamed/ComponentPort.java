package unnamed;

/**
 * Component port. Held and passed on by ComponentType, which call no members on it.
 */
public interface ComponentPort {
}
