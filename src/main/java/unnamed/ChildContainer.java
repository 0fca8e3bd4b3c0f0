package unnamed;

/**
 * Child container. Implemented by CompositeRequestBase.
 */
public interface ChildContainer {
}
