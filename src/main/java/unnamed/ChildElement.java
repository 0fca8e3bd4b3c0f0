package unnamed;

/**
 * An element that a node container holds as one of its children.
 */
public interface ChildElement {
}
