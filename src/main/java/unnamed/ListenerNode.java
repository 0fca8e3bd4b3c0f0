package unnamed;

/**
 * Common supertype of ListenerSource; declares no members of its own.
 */
public interface ListenerNode {
}
