package unnamed;

/**
 * Thrown when a clip launcher insertion cannot be performed.
 */
public class InsertionException extends Exception {
}
