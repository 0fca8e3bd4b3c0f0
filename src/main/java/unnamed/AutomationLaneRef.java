package unnamed;

/**
 * An automation lane that clip automation can be written into: a track's permanent lane or the lane
 * last active on it. A clip target is handed the lane it writes into.
 */
public interface AutomationLaneRef {
    /** Writes the builder's points into the lane. */
    void add(ClipAutomationBuilder builder);

    /** The number of points in the lane. */
    int getPointCount();
}
