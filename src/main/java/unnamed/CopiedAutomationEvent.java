package unnamed;

import java.util.List;

/**
 * One event of an {@link AutomationEventSet}: the slot and type the copied points are written to,
 * the points in time order, and the range they were pasted onto.
 */
public class CopiedAutomationEvent implements AutomationEvent {
    private final AutomationEventSet set;
    private final ClipSlot2 slot;
    private final AutomationTypeRef type;
    private final List points;
    private final Breakpoint breakpoint;
    private final double start;
    private final double end;
    private final boolean split;

    public CopiedAutomationEvent(final AutomationEventSet set, final ClipSlot2 slot, final AutomationTypeRef type,
            final List points, final Breakpoint breakpoint, final double start, final double end, final boolean split) {
        this.set = set;
        this.slot = slot;
        this.type = type;
        this.points = points;
        this.breakpoint = breakpoint;
        this.start = start;
        this.end = end;
        this.split = split;
    }

    /** The first source point that is a breakpoint, or null when none was. */
    @Override
    public Breakpoint getBreakpoint() {
        return this.breakpoint;
    }

    @Override
    public ClipSlot2 getSlot() {
        return this.slot;
    }

    @Override
    public AutomationTypeRef getType() {
        return this.type;
    }

    @Override
    public List getPoints() {
        return this.points;
    }

    /** True when the range was cut out of the source, with its values at the edges. */
    @Override
    public boolean isSplit() {
        return this.split;
    }

    /** The time the pasted range starts at. */
    @Override
    public double getStartPhase() {
        return this.start;
    }

    /** The time the pasted range ends at. */
    @Override
    public double getEndPhase() {
        return this.end;
    }

    /** True when the event carries no points. */
    @Override
    public boolean isMuted() {
        return this.points.isEmpty();
    }

    /** True when the event is the only one of its set. */
    @Override
    public boolean isSolo() {
        return this.set.getEvents().size() == 1;
    }
}
