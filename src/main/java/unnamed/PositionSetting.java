package unnamed;

/**
 * A named setting that holds a position, read by index when a device binding copies it; an integer
 * parameter, as a device converter converts its value.
 */
public interface PositionSetting extends IntegerParameter {
    int getIndex();

    String getName();

    /** The setting's object id, which a copied value names as its source. */
    int getId();
}
