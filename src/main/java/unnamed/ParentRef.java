package unnamed;

/**
 * The parent a routed entry of an item collection is tied to (see
 * {@link ItemCollection#addWrappedIn}). Its users call no members on it.
 */
public interface ParentRef {
}
