package unnamed;

/**
 * Children field. Held and passed on by ChildContainer3, which call no members on it.
 */
public interface ChildrenField {
}
