package unnamed;

/**
 * Follows a press and the drag after it on a curve, and is told when the curve under it changes.
 */
public interface CurveDragHandler {
    void pressAt(double x, double y, ButtonEventHandler handler);

    void dragTo(double x, double y, ButtonEventHandler handler);

    void updateCurve(CurveSource curveSource, double zoom, boolean flag);
}
