package unnamed;

/**
 * An element of an indexed list of a preset, such as a bus configuration.
 */
public interface IndexedElement {
}
