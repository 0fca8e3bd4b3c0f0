package unnamed;

/**
 * Gives the icon name of a key or mode, as a value that can be followed.
 */
public interface IconLookup {
    KeyHandle getIconName(Object key);
}
