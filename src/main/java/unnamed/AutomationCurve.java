package unnamed;

import java.util.List;

public interface AutomationCurve extends AutomationLaneModel {
    int getPointCount();

    void clear();

    List pointsInRange(double value, double value2);

    Object valueAt(double value, boolean flag);

    AutomationCurve duplicate();

    void setTarget(com.drarovan.flt.document.core.iface.AutomationTarget automationTarget);

    AutomationLaneBase getLane();

    void onRangeChanged(double value, double value2);

    /** Inserts the points at the times with the values and curves, under the write's edit state. */
    void insertPoints(double[] times, double[] values, double[] curves, Object editState);

    /** Removes the points from start to end. */
    void clearRange(double start, double end);

    /** Removes the points from start to end (the clip-automation reading of clearRange). */
    default void removePoints(double start, double end) {
        clearRange(start, end);
    }

    /** Moves the points from the time from on to the time to; the flags say whether the points at either end move too. */
    void shiftPoints(double from, double to, boolean includeStart, boolean includeEnd);

    /** The points of the curve as a lane. */
    AutomationLaneBase getPointList();

    void addPoint(AutomationPoint point);

    /** The time of the point nearest to the time: the one before it, or after it, as before says. */
    double findNearestTime(double time, boolean before);

    /** A new point of the curve at the time, with the value and curve, in the time mode. */
    AutomationPoint createPoint(double time, Object value, double curve, AutomationTimeMode timeMode);
}
