package unnamed;

/**
 * A timed node that may play events of its own source rather than those of its layer.
 */
public interface CustomSourceOwner {
    boolean hasCustomSource();

    /** The engine events of the node's own source; read only while hasCustomSource() holds. */
    EngineEvents getCustomSource();
}
