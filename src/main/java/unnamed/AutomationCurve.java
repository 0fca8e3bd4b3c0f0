package unnamed;

import java.util.List;

public interface AutomationCurve extends AutomationLaneModel {
    /** A new empty curve onto the slot's parameter, in the unit of the automation type. */
    static AutomationCurve create(final AutomationTypeRef type, final ClipSlot2 slot, final BeatUnit unit) {
        final AutomationCurve curve = PointListCurve.create(AutomationTimeMode.ABSOLUTE, unit);
        curve.setTarget((com.drarovan.flt.document.core.iface.AutomationTarget) slot.getTargetAtom());
        curve.setType(type);
        return curve;
    }

    /** How the clip holding the curve applies it: absolute, additive or multiplicative. */
    AutomationTypeRef getType();

    void setType(AutomationTypeRef type);

    /** The parameter the curve automates, as setTarget stored it. */
    com.drarovan.flt.document.core.iface.AutomationTarget getAutomationTarget();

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
