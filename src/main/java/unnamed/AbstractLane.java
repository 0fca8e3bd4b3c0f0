package unnamed;

import java.util.Set;

import java.util.List;

public abstract class AbstractLane extends AutomationLane2 implements AutomationLaneRef {
    /** Adds each of the builder's points to the lane, in the builder's order. */
    @Override
    public void add(final ClipAutomationBuilder builder) {
        for (final AutomationPoint point : builder.getPoints()) {
            addPoint(point);
        }
    }

    /** The object the lane lies in: its model parent (AbstractRamonaObject3 reads it as its container). */
    public com.drarovan.ramona.core.ModelObject getParentObject() {
        return getParent();
    }

    public abstract int getPointCount();

    public abstract void resetDuration();

    public abstract int getEventCount();

    public abstract LaneState getState();

    public abstract Breakpoint2 createEvent(double value, double value2, int index, AutomationTypeRef automationTypeRef);

    public abstract int findIndexAtOrBefore(double value, boolean flag);

    public abstract void insertEventAt(Breakpoint2 breakpoint2, int index, CurveShape curveShape);

    public abstract Project2 getProject();

    public abstract int indexOfEvent(LaneEvent laneEvent);

    public abstract Breakpoint3 getEventAt(int index);

    public abstract boolean isFreeRunning();

    public abstract Object getOwnEvents();

    public abstract Breakpoint3 getFirstPoint();

    public abstract Breakpoint3 getLastPoint();

    public abstract AutomationCurveLane copyRange(double value, double value2, double value3, PointFactory pointFactory, ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef);

    public abstract void clear();

    public abstract List<Breakpoint2> getPoints();

    public abstract Set getEditObjects();

    public abstract void removeRange(double value, double value2);

    public abstract Object findPoint(double value, boolean flag);

    /** Inserts the point just after the point {@link #findPoint} found, or first when none was found. */
    public void insertPoint(final Breakpoint2 point, final Object previous) {
        insertEventAt(point, previous == null ? 0 : indexOfEvent((LaneEvent) previous) + 1, null);
    }

    /** Adds to the lane a point of the value at the given point's time, made by the factory. */
    public void writePoint(final AutomationPoint2 point, final PointFactory factory, final double value) {
        addPoint(factory.createPoint(point.getTime(), value, 0));
    }

    public abstract void clearPoints();

    public abstract PointFactory getPointFactory();

    public abstract void insertSplit(double value, boolean flag);

    public abstract void prepare();

    public abstract List getPointsInRange(double value, double value2);

    public abstract Object createPoint(double value, double value2, double value3, AutomationTypeRef automationTypeRef);

    public abstract void addPoint(Object value);

    public abstract void finish();

    public abstract boolean isValid();

    public abstract void initLayout();

    public abstract Object getHeader();

    public abstract Object getContentRect();

    public abstract AutomationLaneParams getParams();

    public abstract double anchorAt(double value, boolean flag);

    public abstract void simplify(double value, double value2);

    public abstract AbstractBounds getBounds();

    public abstract double valueAt(double value, boolean flag);

    public abstract AutomationPoint2 createSegment(double value, double value2, double value3, Object value4, Object value5, Object value6, double value7);

    public abstract LaneRange getRange();

    public abstract void deleteTime(double value, double value2);

    /** Inserts empty time of the length at the time: the lane's events from there move later, as shiftEventsAfter does. */
    public void insertTime(final double time, final double length) {
        shiftEventsAfter(time, length);
    }

    public abstract List getObjectsAfter(double value);

    public abstract List getBreakpointsAt(double value);

    public abstract void remove(Breakpoint2 breakpoint2, boolean flag);

    public abstract void addPoint(AutomationPoint2 automationPoint2, ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef);

    /** Adds a point written for the slot's parameter and automation type, which this lane holds. */
    public void addPoint(final AutomationPoint point, final ClipSlot2 clipSlot2, final AutomationTypeRef automationTypeRef) {
        addPoint(point);
    }

    public abstract int getDefaultCurve();

    /** The slot whose parameter the lane automates. */
    public abstract AutomationSlot getSlots();

    public abstract void setBinding(TrackItemRef trackItemRef);

    public abstract void bind(Object value, Object value2);

    public abstract void clampPoints(Iterable<Breakpoint2> iterable, double value, double value2);
}
