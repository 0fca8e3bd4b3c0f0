package unnamed;

/**
 * Gives the label of a key or mode, as a value that can be followed.
 */
public interface LabelLookup {
    KeyHandle getLabel(Object key);
}
