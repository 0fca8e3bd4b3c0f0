/*
 * Timed action that holds the arguments for one arranger automation write. When performed, it
 * passes them to ArrangerAutomationActions.writeArrangerAutomation together with its project and
 * position. An AutomationException is turned into an ActionException with the same message and
 * cause.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.ValueHolder;

class WarpedRegion extends TimedAction {
    private final ClipSlot2 shape;
    private double offset;
    private final List points;
    private final ClipSlot2 target;
    private final double start;
    private final double end;
    private final boolean looping;

    /**
     * Parameters are not stored under their own names: offset goes to the superclass, from becomes
     * the offset field, to becomes start, start becomes end and downmix becomes looping.
     */
    public WarpedRegion(Project2 timeline, ClipSlot2 shape, double offset, double from, List points, ClipSlot2 target, double to, double start, boolean downmix, ActionContext ctx) {
        super(timeline, offset, ctx);
        this.shape = shape;
        this.offset = from;
        // The caller's list itself is kept, so later changes to it show up when the action
        // performs.
        this.points = points;
        this.target = target;
        this.start = to;
        this.end = start;
        this.looping = downmix;
    }

    public ClipSlot2 getShape() {
        return this.shape;
    }

    public double getOffset() {
        return this.offset;
    }

    public List getPoints() {
        return this.points;
    }

    public ClipSlot2 getTarget() {
        return this.target;
    }

    public double getStart() {
        return this.start;
    }

    public double getEnd() {
        return this.end;
    }

    @Override
    protected void shiftBy(double delta) {
        super.shiftBy(delta);
        // Moving the action moves the stored offset by the same delta, keeping the two in step.
        this.offset += delta;
    }

    @Override
    protected void perform() throws ActionException {
        try {
            ArrangerAutomationActions.writeArrangerAutomation(this.getProject(), this.shape, this.getPosition(), this.offset, this.points, this.target, this.start, this.end, true, this.looping, null, this);
        } catch (AutomationException e) {
            throw new ActionException(e.getMessage(), e);
        }
    }
}
