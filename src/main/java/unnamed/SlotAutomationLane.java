package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import com.drarovan.ramona.core.MoveValidator;

/**
 * A launcher slot's automation lane for one target: the target's id, a curve of points in the
 * time unit, the lane's state once the slot gives it one, and whether the lane is enabled.
 */
public class SlotAutomationLane implements ClipAutomationLane {
    private final int targetId;
    private final PointListCurve curve;
    private LaneState state;
    private boolean enabled = true;

    public SlotAutomationLane(final int targetId, final BeatUnit timeUnit) {
        this.targetId = targetId;
        this.curve = PointListCurve.create(AutomationTimeMode.ABSOLUTE, timeUnit);
    }

    public int getTargetId() {
        return this.targetId;
    }

    /** Removes every point of the lane. */
    @Override
    public void deleteAll() {
        this.curve.clear();
    }

    @Override
    public AutomationCurve getCurve() {
        return this.curve;
    }

    @Override
    public AutomationLaneBase getPointList() {
        return this.curve.getPointList();
    }

    @Override
    public LaneState getState() {
        return this.state;
    }

    public void setState(final LaneState state) {
        this.state = state;
    }

    /** The target the curve automates, once it is set on the curve. */
    @Override
    public AutomationTargetModel getTarget() {
        return this.curve.getTarget() instanceof AutomationTargetModel target ? target : null;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /** Puts the lane and its points among what the validator's action works on. */
    @Override
    public void writeTo(final MoveValidator validator) {
        validator.add(this);
        for (final Object point : this.curve.<java.util.List<?>>getPoints()) {
            validator.add(point);
        }
    }
}
