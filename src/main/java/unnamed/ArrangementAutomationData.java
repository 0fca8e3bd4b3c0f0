package unnamed;

/**
 * The arrangement's automation data of one target: the target's id, a curve of points in the
 * time unit and whether the data is locked.
 */
public class ArrangementAutomationData implements AutomationData {
    private final int targetId;
    private final PointListCurve curve;
    private boolean locked;

    public ArrangementAutomationData(final int targetId, final BeatUnit timeUnit) {
        this.targetId = targetId;
        this.curve = PointListCurve.create(AutomationTimeMode.ABSOLUTE, timeUnit);
    }

    public int getTargetId() {
        return this.targetId;
    }

    @Override
    public AutomationCurve getCurve() {
        return this.curve;
    }

    /** The target the curve automates, once it is set on the curve. */
    @Override
    public AutomationTarget getTarget() {
        return this.curve.getTarget();
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }
}
