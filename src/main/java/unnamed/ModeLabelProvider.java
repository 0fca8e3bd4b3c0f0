package unnamed;

/**
 * Gives the label of a key or mode, as a value that can be followed.
 */
public interface ModeLabelProvider {
    KeyHandle getLabel(Object key);
}
