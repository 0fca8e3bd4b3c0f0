package unnamed;

/**
 * An entry of the library settings' location lists, as their indexOf lookups take it.
 */
public interface Versioned3 {
}
