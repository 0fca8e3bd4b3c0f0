package unnamed;

/**
 * The owner of a value node (ValueNodeA … ValueNodeG): the object whose property the node stands for.
 */
public interface ValueNodeOwner {
}
