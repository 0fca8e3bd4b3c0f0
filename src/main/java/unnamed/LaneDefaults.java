package unnamed;

/**
 * The value range of a note expression lane, which normalized point positions are mapped to.
 */
public interface LaneDefaults {

    double getRangeEnd();
    double getRangeStart();
}
