package unnamed;

/**
 * The object a search session is attached to.
 */
public interface AttachedObject {
}
