package unnamed;

/**
 * A change of a value: what it held before and what it holds now; either may be null.
 */
public interface ValueChange {
    Object getOldValue();

    Object getNewValue();
}
