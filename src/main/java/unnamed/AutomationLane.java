package unnamed;

/**
 * A lane item that wraps a provider, which serves as both its clip source and its timeline.
 */
public class AutomationLane extends LaneItemBase implements LaneSourceHolder, AutomationLaneModel, ClipEnvelope, AutomationLaneRef, PointLane, ValueSource
{
    private ProviderBase lane;
    
    /**
     * The item must be fully initialized and finished before it is returned. The assertion checks
     * that it is valid.
     */
    public static AutomationLane create(final SelectionTarget selectionTarget, final Project2 project, final ProviderBase lane) {
        final AutomationLane automationLane = new AutomationLane();
        automationLane.init(selectionTarget, project, lane);
        automationLane.finishCreation();
        assert AssertUtil.check(automationLane.isValid());
        return automationLane;
    }

    /** A lane that no provider serves yet (a meter device's own lane). */
    public static AutomationLane create(final SelectionTarget selectionTarget, final Project2 project) {
        return create(selectionTarget, project, null);
    }
    
    /** A lane for the automation target of the id, that no provider serves yet (a track's new lane). */
    public static AutomationLane create(final int targetId) {
        final AutomationLane automationLane = create((SelectionTarget) null, (Project2) null, (ProviderBase) null);
        automationLane.targetId = targetId;
        TrackAutomationLane.INSTANCE.initialize();
        automationLane.setObjectType(TrackAutomationLane.INSTANCE);
        return automationLane;
    }

    /** A track's lane for the automation target, that no provider serves yet: the target is the lane's own until it lies under one. */
    public static AutomationLane forTarget(final AutomationTarget target) {
        final AutomationLane automationLane = PermanentAutomationLane.create();
        automationLane.targetId = target.getId();
        automationLane.slot = target instanceof ClipSlot2 ? (ClipSlot2) target : null;
        return automationLane;
    }

    /** The stored values with the id of the automated value. */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues() {
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        values.put(TrackAutomationLane.TARGET_ID.getId(), this.targetId);
        return values;
    }

    /** A lane read back is for the value of the id it was saved with. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        final Object saved = getMemberValue(TrackAutomationLane.TARGET_ID.getId());
        if (saved != null) {
            this.targetId = (Integer) saved;
        }
    }

    /** A copy is for the value its original names. */
    @Override
    public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
        super.initAfterCopy(original);
        this.targetId = ((AutomationLane) original).targetId;
    }

    /** A lane of the automation type for the slot's target, in the time unit (the API's clip automation). */
    public static AutomationLane create(final AutomationTypeRef automationType, final ClipSlot2 slot, final BeatUnit timeUnit) {
        final AutomationLane automationLane = create(slot.getId());
        automationLane.automationType = automationType;
        automationLane.slot = slot;
        automationLane.timeUnit = timeUnit;
        return automationLane;
    }

    private int targetId;
    private AutomationTypeRef automationType;
    private ClipSlot2 slot;
    private BeatUnit timeUnit;

    protected AutomationLane() {
    }

    /** The id of the automation target the lane was made for. */
    public int getTargetId() {
        return this.targetId;
    }

    public AutomationTypeRef getAutomationType() {
        return this.automationType;
    }

    public BeatUnit getTimeUnit() {
        return this.timeUnit;
    }

    /** The time mode the lane's automation is written in. */
    public AutomationTimeMode getMode() {
        return getTimeMode();
    }

    /** A lane made from a target id alone takes the target of that id (the track it goes to looks it up). */
    void resolveTarget(final ClipSlot2 target) {
        if (this.slot == null) {
            this.slot = target;
        }
    }

    /** The slot the lane was made for, else the one it lies under. */
    @Override
    public ClipSlot2 getTarget() {
        return this.slot != null ? this.slot : super.getTarget();
    }
    
    protected final void init(final SelectionTarget selectionTarget, final Project2 project, final ProviderBase lane) {
        super.setContext(selectionTarget, project);
        this.resetState();
        this.lane = lane;
    }
    
    public ProviderBase getLane() {
        return this.lane;
    }

    /** The lane's content: the item itself, whose base lane holds the points. */
    public AutomationLane getContent() {
        return this;
    }

    /** The lane of points the item wraps; without one, the points of its track's automation of its target. */
    public AutomationLaneBase getBaseLane() {
        return this.lane != null ? (AutomationLaneBase) this.lane
            : findAncestor(ChannelTrack.class).getArrangement().getAutomation(getTarget()).getCurve().getPointList();
    }

    /** Inserts empty time of the length at the time in the lane of points the item wraps. */
    public void insertTime(final double time, final double length) {
        getBaseLane().insertTime(time, length);
    }

    /** Deletes the time range from start to end in the lane of points the item wraps. */
    public void deleteTime(final double start, final double end) {
        getBaseLane().deleteTime(start, end);
    }

    /** The number of points of the lane of points the item wraps. */
    public int size() {
        return getBaseLane().size();
    }

    /** The point at the index of the wrapped lane: its time and value. */
    public Point getPoint(final int index) {
        final AutomationEventBase event = (AutomationEventBase) getBaseLane().getItems().get(index);
        return new Point() {
            @Override
            public double getPosition() {
                return event.getTime();
            }

            @Override
            public double getValue() {
                return event.getValue();
            }
        };
    }

    /** The points of the wrapped lane, in order. */
    public java.util.List getItems() {
        return getBaseLane().getItems();
    }

    /** The lane's values: its points, in order. */
    @Override
    public java.util.List getAllValues() {
        return getItems();
    }

    /** Adds the point to the wrapped lane, for this item's target and automation type. */
    public void addPoint(final AutomationPoint2 point) {
        getBaseLane().addPoint(point, getTarget(), getAutomationType());
    }

    /** The objects of the wrapped lane after the time. */
    public java.util.List getObjectsAfter(final double time) {
        return getBaseLane().getObjectsAfter(time);
    }

    /** Writes the builder's points into the lane this item wraps, when that lane takes them. */
    @Override
    public void add(final ClipAutomationBuilder builder) {
        if (this.lane instanceof AutomationLaneRef ref) {
            ref.add(builder);
        }
    }

    /**
     * Puts this lane under the holder as the value of the member (an automation binding attaches
     * its lane under its lane setting).
     */
    public void attach(final ObjectParameter member, final com.drarovan.ramona.core.ModelObject holder) {
        this.setParent(holder, member.locationAt(0));
    }
    
    /** The points of the lane's curve, a list that also counts them as a pass over them does. */
    @Override
    public AutomationPointList getPoints() {
        return new AutomationPointList(getCurve().<java.util.List<AutomationRegion>>getPoints());
    }

    /** Has what was derived from the lane made anew: its listeners hear that it is out of date. */
    public void rebuild() {
        invalidate();
    }

    /** A change reached the lane: what was derived from it is out of date, as after {@link #rebuild()}. */
    public void onChanged(final ChangeEvent event) {
        invalidate();
    }

    /** The automation types the lane offers: the type it was made for, when it was made for one. */
    protected LaneDescriptor buildDescriptor() {
        final LaneDescriptor descriptor = LaneDescriptor.create();
        if (this.automationType != null) {
            descriptor.addType(this.automationType);
        }
        return descriptor;
    }

    /**
     * Makes the lane the lane of its host, a track's clip slot: the slot it was made for and its
     * target id, as {@link #create(AutomationTypeRef, ClipSlot2, BeatUnit)} sets them.
     */
    protected void attachHost(final TrackAutomationLaneHost host) {
        this.slot = (ClipSlot2) host;
        this.targetId = this.slot.getId();
    }

    /** Takes the lane out of the object it lies under. */
    protected void detachFromParent() {
        setParent(null);
    }

    /** The automation type new points of the lane take: the one the lane was made for. */
    public AutomationTypeRef getDefaultUnit() {
        return this.automationType;
    }

    /** The number of points on the lane's curve. */
    public int getPointCount() {
        return this.getCurve().getPointCount();
    }

    /** The lane's value type: the parameter its events automate. */
    public AutomatedParameter getValueType() {
        return this.getValue();
    }

    @Override
    public AbstractClipAction getSource() {
        return (AbstractClipAction) this.getLane();
    }
    
    @Override
    public AbstractSelectionBehavior getTimeline() {
        return (AbstractSelectionBehavior) this.getLane();
    }
}
