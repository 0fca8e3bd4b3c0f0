package unnamed;

/**
 * The scale of a lane: maps a position of the cursor's lane to its scaled position.
 */
public interface LaneScale {
    double scale(CursorControl cursor, double position, Object context);
}
