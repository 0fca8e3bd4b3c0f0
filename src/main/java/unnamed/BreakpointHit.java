package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * A hit on a curve point that a forwarding renderer collected: the point, the context and target
 * it was found in, its item and index, and the bounds the hit counts for.
 */
public class BreakpointHit {
    private final Breakpoint breakpoint;
    private final HitContext context;
    private final CursorControl target;
    private final PathConnector item;
    private final int index;
    private final DoubleRectangle bounds;

    public BreakpointHit(final Breakpoint breakpoint, final HitContext context, final CursorControl target, final PathConnector item, final int index, final DoubleRectangle bounds) {
        this.breakpoint = breakpoint;
        this.context = context;
        this.target = target;
        this.item = item;
        this.index = index;
        this.bounds = bounds;
    }

    public Breakpoint getBreakpoint() {
        return breakpoint;
    }

    public HitContext getContext() {
        return context;
    }

    public CursorControl getTarget() {
        return target;
    }

    public PathConnector getItem() {
        return item;
    }

    public int getIndex() {
        return index;
    }

    public DoubleRectangle getBounds() {
        return bounds;
    }
}
