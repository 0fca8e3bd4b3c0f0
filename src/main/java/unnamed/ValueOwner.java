package unnamed;

/**
 * The owner of a held value: it is told when the value changes.
 */
public interface ValueOwner {
    void notifyChanged();
}
