package unnamed;

/**
 * A named setting that holds a position, read by index when a device binding copies it.
 */
public interface PositionSetting {
    int getIndex();

    String getName();

    /** The setting's object id, which a copied value names as its source. */
    int getId();
}
