package unnamed;

/**
 * A device chain that a copied clip can be pasted into, at the position the path names.
 */
public interface DeviceChainTarget {
    void insert(String input, String path, Envelope envelope);
}
