package unnamed;

/**
 * Gives the key range of its notes.
 */
public interface KeyRangeProvider {

    KeyRange getKeyRange();
}
