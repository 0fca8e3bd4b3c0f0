package unnamed;

/**
 * Connectable base. Extended by adding. Also used by Connectable2, which call no members on it.
 */
public interface ConnectableBase {
}
