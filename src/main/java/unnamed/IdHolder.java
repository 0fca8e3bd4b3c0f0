package unnamed;

/**
 * Common supertype of IdentifiedItem; declares no members of its own.
 */
public interface IdHolder {
}
