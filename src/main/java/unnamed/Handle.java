/*
 * Describes an envelope of breakpoints over time on top of ParameterResult and Envelope5. It reads
 * values at a time, and finds points before, after or near a time. It adds, moves, scales, shifts
 * and removes points singly, from arrays or over time ranges. Every method but one is abstract:
 * the default getValueAt(time, fromRight) forwards to valueAt, so an implementation supplies only
 * valueAt for that pair. The single-argument getValueAt is a separate abstract method that the
 * default never calls.
 */
package unnamed;

import java.util.List;

import com.drarovan.base.geom.Interval;

public interface Handle extends ParameterResult, Envelope5 {
    void remove(Breakpoint2 breakpoint2, boolean flag);

    int getPointCount();

    Object getSettings();

    void clear();

    void removeRange(double value, double value1, AcceptAllFilter2 acceptAllFilter2, boolean flag, boolean flag4, Context context);

    int indexOf(double value, boolean flag);

    void insert(Breakpoint2 breakpoint2, int index);

    Interval getInterval(double value, double value1);

    /** Keeps the points in the changed interval within the start and end times. */
    void clamp(Interval changed, double start, double end);

    void apply();

    String getExpressionName();

    void copyTo(double stretch, double duration, double pitchShift, ClipSettings settings, BreakpointSink sink);

    List<? extends Breakpoint2> getPoints();

    NumericValue getValueRange();

    /**
     * Declared beside getPointsAfter and getPointsBefore; only those two carry a stated time order
     * for their results.
     */
    List pointsAfter(double time);

    List pointsBefore(double time);

    /**
     * The abstract reader behind the two-argument getValueAt; fromRight picks the value on the
     * right side of a jump at the time, as that method's comment says.
     */
    double valueAt(double time, boolean fromRight);

    List getVisiblePoints();

    List getSelectedPoints();

    List getAllPoints();

    List getPointsInRange(double start, double end);

    List getPointsIn(TimedContainer container);

    double[] getPointTimes();

    boolean isEmpty();

    boolean hasPointAt(double time);

    /**
     * Separate from the two-argument overload: that default calls valueAt, not this method.
     */
    double getValueAt(double time);

    /** The value at the time, from the right of a jump there when fromRight is set. */
    default double getValueAt(final double time, final boolean fromRight) {
        return valueAt(time, fromRight);
    }

    double getValueBefore(double time);

    double getValueAfter(double time);

    double getMinValue();

    double getMaxValue();

    double getDefaultValue();

    double getMinAllowedTime();

    double getMaxAllowedTime();

    double getRangeStart();

    double getRangeEnd();

    Breakpoint3 getPointAt(double time);

    /** The shape of the curve at the time. */
    CurveShape getShapeAt(double time);

    /** The points before the time, in time order. */
    List getPointsBefore(double time);

    /** The points after the time, in time order. */
    List getPointsAfter(double time);

    Breakpoint3 getFirstPoint();

    Breakpoint3 getLastPoint();

    Breakpoint3 getPointBefore(double time);

    Breakpoint3 getPointAfter(double time);

    /**
     * Declared beside getPointBefore, getPointAfter and findPoint; the interface states no rule on
     * how each treats a point that lies exactly at the time.
     */
    Breakpoint3 getPreviousPoint(double time);

    Breakpoint3 getNextPoint(double time);

    Breakpoint3 getNearestPoint(double time);

    Breakpoint3 findPoint(double time, boolean fromRight);

    int getIndexBefore(double time);

    int getIndexAfter(double time);

    Breakpoint3 createPoint(double time, double value, double curve, CurveShape shape);

    Breakpoint3 createPoint(double time, double value, double curve, PointTemplate template);

    void addPoint(Breakpoint3 point);

    void addPoint(double time, double value, double curve, int flags);

    void addPoint(double time, double value, double curve, CurveShape shape, PointTemplate template);

    void addShapedPoint(double time, double value, double curve, int flags, CurveShape shape);

    void insertPoint(Breakpoint3 point, boolean select, boolean replace);

    /**
     * Takes times, values and curves as separate arrays, with one shape for all of the points;
     * setPoints and replacePoints take the same three arrays.
     */
    void insertEvents(double[] times, double[] values, double[] curves, CurveShape shape);

    void removePoint(Breakpoint3 point);

    void removePoint(Breakpoint3 point, boolean flag);

    void removePointAt(double time);

    void removePointsInRange(double start, double end);

    void clearPoints();

    void setPoints(double[] times, double[] values, double[] curves, CurveShape shape);

    void replacePoints(double[] times, double[] values, double[] curves);

    void setPointValue(double time, double value, double curve);

    void movePoint(double time, double newTime, boolean snap, boolean select);

    /**
     * Unlike shiftPoints, which takes only a start and a delta, this also takes a copy flag and an
     * ActionContext.
     */
    void movePoints(double start, double delta, boolean copy, ActionContext context);

    void shiftPoints(double start, double delta);

    void scalePoints(double origin, double factor, double valueFactor);

    void transformPoints(double start, double end, double newStart, double newEnd, double valueFactor, Object mode);

    void deleteTimeRange(double start, double end);

    void setRangeShape(double start, double end, CurveShape shape, AutomatedClip clip, AbstractPlayableClip source);

    double getSegmentStart(double time);

    double getSegmentEnd(double time);

    List getSegments();

    List getSegmentBetween(Breakpoint3 from, Breakpoint3 to);

    void beginEdit();

    void endEdit();
}
