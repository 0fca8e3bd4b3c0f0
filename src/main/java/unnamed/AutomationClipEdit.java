package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An automation edit as a list of automation clips, written in the order they were added, and the
 * length of the time range it covers.
 */
public class AutomationClipEdit implements AutomationEdit {
    private final List clips = new ArrayList();
    private double length;

    @Override
    public List getClips() {
        return clips;
    }

    @Override
    public void add(final AutomationClip automationClip) {
        clips.add(automationClip);
    }

    /**
     * Adds the source slot's points between sourceStart and sourceEnd as an absolute clip for the
     * target slot; with remove the range is cleared from the source's arrangement lane.
     */
    void addSlotRange(final ClipSlot2 source, final double sourceStart, final double sourceEnd,
        final ClipSlot2 target, final double targetStart, final double targetEnd, final boolean remove) {
        final PermanentAutomationLane lane = source.getAutomationLane();
        if (lane == null) {
            return;
        }
        add(mapPoints(lane.getAllBreakpoints(), sourceStart, sourceEnd, target, AutomationTypeRef.ABSOLUTE,
            targetStart, targetEnd));
        final ArrangementLane arrangement = lane.getAutomation();
        if (remove && arrangement != null) {
            arrangement.getEditableLane().removeRange(sourceStart, sourceEnd);
        }
    }

    /**
     * A clip of the type for the slot holding a new point for each breakpoint from sourceStart up
     * to sourceEnd, its time mapped linearly onto targetStart..targetEnd (shifted only when the
     * source range is empty). The points belong to no lane until a writer adds them to one.
     */
    static AutomationClip mapPoints(final List breakpoints, final double sourceStart, final double sourceEnd,
        final ClipSlot2 slot, final AutomationTypeRef type, final double targetStart, final double targetEnd) {
        final AutomationClip clip = AutomationClip.create(slot, type);
        final double scale = sourceEnd > sourceStart ? (targetEnd - targetStart) / (sourceEnd - sourceStart) : 1.0;
        for (final Object item : breakpoints) {
            final Breakpoint2 breakpoint = (Breakpoint2) item;
            final double time = breakpoint.getTime();
            if (time >= sourceStart && time < sourceEnd) {
                clip.addPoint(AutomationPoint2.create(targetStart + (time - sourceStart) * scale,
                    breakpoint.getValue(), null));
            }
        }
        return clip;
    }

    public double getLength() {
        return length;
    }

    @Override
    public void setLength(final double value) {
        this.length = value;
    }
}
