package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The arrangement's automation data of one target: the target's id, a curve of points in the
 * time unit and whether the data is locked. The data lies in the arrangement (an automation timeline
 * of its track timeline); the curve's points are its member "points" (time, value and curve of each
 * point in turn), which undo sets back and which are saved with the target's id.
 */
public class ArrangementAutomationData extends ModelObject implements AutomationData, ArrangementLane {
    static final DoubleArrayAttributeDescriptor POINTS = new DoubleArrayAttributeDescriptor("points", 98402, AutomationTimelineType.INSTANCE, 0x100);

    private int targetId;
    private final PointListCurve curve;
    private boolean locked;

    public ArrangementAutomationData(final int targetId, final BeatUnit timeUnit) {
        this.targetId = targetId;
        this.curve = PointListCurve.create(AutomationTimeMode.ABSOLUTE, timeUnit);
        this.curve.setOwner(this);
        super.setMemberValue(POINTS.getId(), new double[0]);
        AutomationTimelineType.INSTANCE.initialize();
        setObjectType(AutomationTimelineType.INSTANCE);
    }

    /** The stored values with the target's id. */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues() {
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        values.put(AutomationTimelineType.TARGET_ID.getId(), this.targetId);
        return values;
    }

    /** Data read back is for the target of the saved id, with the saved points. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        final Object saved = getMemberValue(AutomationTimelineType.TARGET_ID.getId());
        if (saved != null) {
            this.targetId = (Integer) saved;
        }
        this.curve.setPoints((double[]) getMemberValue(POINTS.getId()));
    }

    /** A copy automates the value its original names, with the original's points. */
    @Override
    public void initAfterCopy(final ModelObject original) {
        super.initAfterCopy(original);
        this.targetId = ((ArrangementAutomationData) original).targetId;
        this.curve.setPoints((double[]) getMemberValue(POINTS.getId()));
    }

    public int getTargetId() {
        return this.targetId;
    }

    /** The data automates the value of the id (a copied track's own value) through the target. */
    void setTarget(final int targetId, final ClipSlot2 target) {
        this.targetId = targetId;
        this.curve.setTarget(target);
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

    /** An edit of the data's points changes the data. */
    @Override
    public Object getEditObject() {
        return this;
    }

    /** The curve's points as a lane of curve points. */
    @Override
    public AutomationLaneBase getPointList() {
        return this.curve.getPointList();
    }

    /** The data's points all lie in its own point list, in arrangement time: it holds no clips. */
    @Override
    public java.util.List<AutomationSlot> getSlots() {
        return java.util.Collections.emptyList();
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
