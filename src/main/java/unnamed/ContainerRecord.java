package unnamed;

/**
 * Container record. Held and passed on by ChildContainer3, which call no members on it.
 */
public interface ContainerRecord {
}
