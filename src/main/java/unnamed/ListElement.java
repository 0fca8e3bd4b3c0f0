package unnamed;

/**
 * An element of a model list, looked up by its position in the list.
 */
public interface ListElement {
}
