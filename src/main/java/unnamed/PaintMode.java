package unnamed;

/**
 * The sink an automation lane paints through: the same sink as the automation painter's, where the
 * lane's own curve is painted when the sink takes envelopes and the segments' curves when it takes
 * regions.
 */
public interface PaintMode extends PaintSink {
    default boolean isCurveMode() {
        return hasEnvelopes();
    }

    default boolean isPointMode() {
        return hasRegions();
    }
}
