package unnamed;

/**
 * The state of an element of a widget tree, as its descriptor reads and writes the element's
 * properties.
 */
public interface ElementState extends ComponentState {
}
