package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Automation copied out of a source for pasting into a clip: one event for the slot and type it is
 * written to, holding the source's points in a time range, moved onto the range they are pasted to.
 */
public class AutomationEventSet {
    private final List<AutomationEvent> events = new ArrayList<>();

    /** The events of the set, one per slot and type. */
    public List getEvents() {
        return this.events;
    }

    /**
     * The points of the source slot's arrangement lane from min to max, pasted from startTime to
     * destTime for the slot; when fromArranger is set they come from the slot's own arrangement
     * lane. Null when there is no lane to copy from.
     */
    public static AutomationEventSet create(final AutomationSlot source, final double min, final double max,
            final AutomationSlot slot, final double startTime, final double destTime, final boolean fromArranger) {
        final AutomationLaneBase lane = arrangerPoints(fromArranger ? slot : source);
        if (lane == null) {
            return null;
        }
        return create((ClipSlot2) slot, curveType(lane), lane.getPointsInRange(min, max), min, max, null, null,
                startTime, destTime);
    }

    /**
     * The envelope's points from min to max (the slot's arrangement lane's when fromArranger is
     * set), pasted from beat to destTime for the slot and type. Null when there is no lane to copy
     * from.
     */
    public static AutomationEventSet create(final AutomationEnvelope source, final double min, final double max,
            final AutomationSlot slot, final AutomationTypeRef type, final double beat, final double destTime,
            final boolean fromArranger) {
        final AutomationLaneBase arranger = fromArranger ? arrangerPoints(slot) : null;
        final AbstractLane lane = fromArranger ? arranger : source.getLane();
        if (lane == null) {
            return null;
        }
        return create((ClipSlot2) slot, type, lane.getPointsInRange(min, max), min, max, null, null, beat, destTime);
    }

    /**
     * The link's lane's points from start to end, with the given values at the range's edges,
     * pasted from destStart to destEnd for the link's slot (from the arrangement lane of that slot
     * when fromArranger is set). Null when there is no lane to copy from.
     */
    public static AutomationEventSet create(final AutomationLink link, final double start, final double end,
            final Object startValue, final Object endValue, final double destStart, final double destEnd,
            final boolean fromArranger) {
        final PermanentAutomationLane laneRef = link.getLaneRef();
        final ClipSlot2 slot = laneRef != null ? laneRef.getTarget() : null;
        final AutomationLaneBase lane = fromArranger ? arrangerPoints(slot) : link.getLane();
        if (lane == null) {
            return null;
        }
        return create(slot, curveType(lane), lane.getPointsInRange(start, end), start, end, startValue, endValue,
                destStart, destEnd);
    }

    private static AutomationEventSet create(final ClipSlot2 slot, final AutomationTypeRef type, final List sourcePoints,
            final double min, final double max, final Object startValue, final Object endValue, final double destStart,
            final double destEnd) {
        // Source times min to max map linearly onto destStart to destEnd.
        final double scale = max > min ? (destEnd - destStart) / (max - min) : 1.0;
        final List<AutomationPoint> points = new ArrayList<>();
        Breakpoint breakpoint = null;
        if (startValue instanceof Number) {
            points.add(new CurvePointValue(destStart, startValue, 0.0, AutomationTimeMode.ABSOLUTE));
        }
        for (final Object point : sourcePoints) {
            if (breakpoint == null && point instanceof Breakpoint) {
                breakpoint = (Breakpoint) point;
            }
            final AutomationPoint copy;
            if (point instanceof AutomationPoint) {
                copy = ((AutomationPoint) point).copy();
            }
            else {
                final Breakpoint2 source = (Breakpoint2) point;
                copy = new CurvePointValue(source.getTime(), source.getValue(), 0.0, AutomationTimeMode.ABSOLUTE);
            }
            copy.setTime(destStart + (copy.getTime() - min) * scale);
            points.add(copy);
        }
        if (endValue instanceof Number) {
            points.add(new CurvePointValue(destEnd, endValue, 0.0, AutomationTimeMode.ABSOLUTE));
        }
        points.sort((a, b) -> Double.compare(a.getTime(), b.getTime()));

        final AutomationEventSet set = new AutomationEventSet();
        set.events.add(new CopiedAutomationEvent(set, slot, type, points, breakpoint, destStart, destEnd,
                startValue instanceof Number || endValue instanceof Number));
        return set;
    }

    /** The point list of the slot's arrangement lane on its track, or null when it has none. */
    private static AutomationLaneBase arrangerPoints(final AutomationSlot slot) {
        if (!(slot instanceof ClipSlot2)) {
            return null;
        }
        final ClipSlot2 target = (ClipSlot2) slot;
        final ChannelTrack track = target.getTrack();
        final PermanentAutomationLane lane = track != null ? track.findAutomationLane(target) : null;
        final ArrangementLane arrangement = lane != null ? lane.getArrangementLane() : null;
        return arrangement != null ? arrangement.getPointList() : null;
    }

    /** How the lane's values combine, as its state says; absolute while it has none. */
    private static AutomationTypeRef curveType(final AbstractLane lane) {
        final LaneState state = lane.getState();
        return state != null ? state.getCurveType() : AutomationTypeRef.ABSOLUTE;
    }
}
