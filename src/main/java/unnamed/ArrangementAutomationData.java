package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The arrangement's automation data of one target: the target's id, a curve of points in the
 * time unit and whether the data is locked. The data lies in the arrangement; the curve's points
 * are its member "points" (time, value and curve of each point in turn), which undo sets back.
 */
public class ArrangementAutomationData extends ModelObject implements AutomationData {
    private static final DoubleArrayAttributeDescriptor POINTS = new DoubleArrayAttributeDescriptor("points", 98402, null, 0x100);

    private final int targetId;
    private final PointListCurve curve;
    private boolean locked;

    public ArrangementAutomationData(final int targetId, final BeatUnit timeUnit) {
        this.targetId = targetId;
        this.curve = PointListCurve.create(AutomationTimeMode.ABSOLUTE, timeUnit);
        this.curve.setOwner(this);
        super.setMemberValue(POINTS.getId(), new double[0]);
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

    /** Tells the change listeners of the data and of the objects above it (an undo history among them) that the points change. */
    void pointsChanging() {
        for (ModelObject object = this; object != null; object = object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                listener.aboutToChangeAttributeValue(POINTS, this, null);
            }
        }
    }

    /** Keeps the curve's points, as they are now, as the value of "points". */
    void pointsChanged(final double[] points) {
        super.setMemberValue(POINTS.getId(), points);
    }

    /** A value given to "points" (by undo or redo) becomes the curve's points. */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        super.setMemberValue(memberId, value);
        if (memberId == POINTS.getId()) {
            this.curve.setPoints((double[]) value);
        }
    }
}
