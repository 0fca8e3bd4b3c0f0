/*
 * Answers whether it has events, curves, grouping or cancellation, and takes begin, paintCurve and
 * end calls.
 */
package unnamed;

public interface RegionSink {
    boolean hasEvents();

    boolean isGrouped();

    boolean hasCurves();

    void begin(double value, double value2, Object value3);

    boolean isCancelled();

    void paintCurve(CurveSource curveSource, double value, boolean flag);

    void end(double value, double value2, ButtonEventHandler buttonEventHandler);
}
