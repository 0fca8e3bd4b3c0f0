package unnamed;

/**
 * An element that holds a parameter, as a value adapter reads and writes it.
 */
public interface ParameterElement {
}
