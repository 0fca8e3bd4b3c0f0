package unnamed;

/**
 * An item with a typed signature (a port's): whether it can be joined with another.
 */
public interface SignatureItem {
    /** Whether this item's type can be joined with the other item's. */
    boolean isCompatibleWith(SignatureItem other);
}
