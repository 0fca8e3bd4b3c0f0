package unnamed;

/**
 * A reference to a referenced file document, counted while it is held.
 */
public interface DocumentReference {
}
