package unnamed;

import com.drarovan.flt.document.core.iface.More;

/**
 * A clip's automation of one target: a curve of points in the time mode and unit, the lane that
 * shows it, the slot it lies in and whether clips share it.
 */
public class TargetClipAutomation implements ClipAutomation {
    private final AutomationTimeMode timeMode;
    private final AutomationTarget target;
    private final BeatUnit timeUnit;
    private final AutomationCurve curve;
    private AutomationCurveLane lane;
    private More slot;
    private boolean shared;

    public TargetClipAutomation(final AutomationTimeMode timeMode, final AutomationTarget target, final BeatUnit timeUnit) {
        this(timeMode, target, timeUnit, PointListCurve.create(timeMode, timeUnit));
        this.curve.setTarget(target);
    }

    private TargetClipAutomation(final AutomationTimeMode timeMode, final AutomationTarget target,
            final BeatUnit timeUnit, final AutomationCurve curve) {
        this.timeMode = timeMode;
        this.target = target;
        this.timeUnit = timeUnit;
        this.curve = curve;
    }

    /** A copy with a copy of the curve, in no slot, shared by no other clip. */
    @Override
    public ClipAutomation duplicate() {
        final TargetClipAutomation copy = new TargetClipAutomation(this.timeMode, this.target, this.timeUnit, this.curve.duplicate());
        copy.lane = this.lane;
        return copy;
    }

    @Override
    public AutomationCurve getCurve() {
        return this.curve;
    }

    /** The engine events of the slot the automation lies in, when it gives them. */
    @Override
    public EngineEvents getEngineEvents() {
        return this.slot instanceof EngineEvents events ? events : null;
    }

    /** The lane that shows the automation when it is a point lane, else the curve's own. */
    @Override
    public AutomationLaneBase getLane() {
        return this.lane instanceof AutomationLaneBase base ? base : this.curve.getLane();
    }

    /** The slot the automation lies in. */
    @Override
    public Object getParent() {
        return this.slot;
    }

    @Override
    public boolean isShared() {
        return this.shared;
    }

    public void setShared(final boolean shared) {
        this.shared = shared;
    }

    @Override
    public void setLane(final AutomationCurveLane newLane) {
        this.lane = newLane;
    }

    @Override
    public void setSlot(final More n0) {
        this.slot = n0;
    }

    public AutomationTarget getTarget() {
        return this.target;
    }

    public AutomationTimeMode getTimeMode() {
        return this.timeMode;
    }

    public BeatUnit getTimeUnit() {
        return this.timeUnit;
    }
}
