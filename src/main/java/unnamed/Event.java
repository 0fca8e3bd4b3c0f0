package unnamed;

/**
 * An event that a protocol connection delivers to the objects of a document.
 */
public interface Event {
}
