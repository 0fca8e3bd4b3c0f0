package unnamed;

import java.util.Set;

public abstract class LaneItemBase extends com.drarovan.ramona.core.ModelObject {
    protected AutomatedParameter targetParameter;

    protected LaneConnection linkedLane;

    private SelectionTarget selectionTarget;

    private Project2 project;

    private final AutomationLaneSettings laneSettings = new AutomationLaneSettings();
    private PreviewCurveSegment previewSegment;
    private boolean enabled = true;

    /** Keeps the selection target and the project the item works in. */
    protected void setContext(final SelectionTarget selectionTarget, final Project2 project) {
        this.selectionTarget = selectionTarget;
        this.project = project;
    }

    public SelectionTarget getSelectionTarget() {
        return this.selectionTarget;
    }

    public Project2 getProject() {
        return this.project;
    }

    /** Forgets the parameter and the linked lane, before the item is given its own. */
    protected void resetState() {
        this.targetParameter = null;
        this.linkedLane = null;
    }

    /** Ends the construction that a create method began. */
    public void finishCreation() {
        finishInit();
    }

    /** The points of the lane's curve, one pass over them. */
    @SuppressWarnings("unchecked")
    public <T> T getPoints() {
        return (T) getCurve().<java.util.List<AutomationRegion>>getPoints().stream();
    }

    /** The parameter the lane automates: the one it holds. */
    public AutomatableParameter getParameter() {
        return (AutomatableParameter) this.targetParameter;
    }

    /** The automation target the lane lies under, or null. */
    public ClipSlot2 getTarget() {
        return findAncestor(ClipSlot2.class);
    }

    /** The lane's view settings (expanded, time mode), held with the lane. */
    public AutomationLaneSettings getLaneSettings() {
        return this.laneSettings;
    }

    /** The time mode the lane's automation is shown and written in: its settings' one. */
    public AutomationTimeMode getTimeMode() {
        return this.laneSettings.getTimeMode();
    }

    /** The segments the lane shows over its points: the preview segment, when one is set. */
    public int getSegmentCount() {
        return this.previewSegment != null ? 1 : 0;
    }

    /** Shows the segment over the lane's points as a preview; null takes the preview away. */
    public void setPreviewSegment(final PreviewCurveSegment previewSegment) {
        this.previewSegment = previewSegment;
    }

    /** Tells the lane's listeners that it was edited. */
    public void markEdited() {
        notifyChanged();
    }

    /** Tells the lane's listeners that what they derived from it is out of date. */
    public void invalidate() {
        notifyChanged();
    }

    /** The track the lane lies under, or null. */
    public TrackBase getOwnerTrack() {
        return findAncestor(TrackBase.class);
    }

    /** The lane this item is linked to. */
    public Object getLaneData() {
        return this.linkedLane;
    }

    /** Puts the lane's time mode back to absolute, as new lane settings start. */
    public void resetAutomationMode() {
        this.laneSettings.setTimeMode(AutomationTimeMode.ABSOLUTE);
    }

    /** The lane's curve, as the factory of its points. */
    public PointFactory getPointFactory() {
        return (PointFactory) getCurve();
    }

    /** The first point of the curve at the time, or null. */
    public Object findPoint(final double time) {
        final java.util.List points = getCurve().pointsInRange(time, time);
        return points.isEmpty() ? null : points.get(0);
    }

    /** The curve's value at the time (the flag as the curve's valueAt reads it). */
    public double getValueAt(final double time, final boolean flag) {
        return ((Number) getCurve().valueAt(time, flag)).doubleValue();
    }

    /** A new point of the curve at the time with the value and curve, in the lane's time mode. */
    public Object createPoint(final double time, final double value, final double curve,
                              final AutomationTypeRef automationTypeRef) {
        return getCurve().createPoint(time, value, curve, getTimeMode());
    }

    /** Ends the construction that a create method began, as {@link #finishCreation()} does. */
    public void completeInit() {
        finishCreation();
    }

    /** Sets the lane up afresh: its parameter and linked lane are forgotten, its time mode reset. */
    public void setupLane() {
        resetState();
        resetAutomationMode();
    }

    /** The value atom the lane lies under, or null. */
    public ModulatableValueAtom getValueAtom() {
        return findAncestor(ModulatableValueAtom.class);
    }

    /** What the lane tells of its automation: its lane settings. */
    public AutomationLaneSettings getAutomationInfo() {
        return getLaneSettings();
    }

    /** The channel track the lane lies under, or null. */
    public ChannelTrack getTrack() {
        return findAncestor(ChannelTrack.class);
    }

    /** The arrangement's automation of the lane's target on the lane's track, or null. */
    public ArrangementLane getArrangementLane() {
        final ChannelTrack track = getTrack();
        final Object data = track != null && getTarget() != null ? track.getArrangement().getAutomation(getTarget()) : null;
        return data instanceof ArrangementLane ? (ArrangementLane) data : null;
    }

    /** Starts an edit named by the text in the project, unless one is under way; true when it started. */
    public boolean beginEdit(final String text, final Set set) {
        if (getProject().getActiveTransaction() != null) {
            return false;
        }
        getProject().startTransaction(text);
        return true;
    }

    /** The automated clips of the lane's track. */
    public ItemList getClipList() {
        return new ItemList(getTrack().getAutomatedClips());
    }

    /** The automation target the lane lies under: {@link #getTarget()}. */
    public ClipSlot2 getAutomationTarget() {
        return getTarget();
    }

    /** The clip no longer automates the lane's slot on its own: its automation of it is removed. */
    public void flattenClip(final AutomatedClip automatedClip) {
        automatedClip.removeAutomationFor(getClipSlot());
    }

    /** Every automated clip of the track stops automating the lane's slot. */
    protected void deleteAllClipAutomation() {
        for (final Object clip : getClipList().getItems()) {
            flattenClip((AutomatedClip) clip);
        }
    }

    /** The arrangement lane's points are cleared. */
    public void clearArrangementAutomation() {
        final ArrangementLane lane = getArrangementLane();
        if (lane == null) {
            return;
        }
        lane.getPointList().clear();
        notifyChanged();
    }

    /** The clip's own automation of the lane's slot is given up: {@link #flattenClip(AutomatedClip)}. */
    protected void flattenClipAutomation(final AutomatedClip clip) {
        flattenClip(clip);
    }

    /** Each automated clip of the track is flattened in turn. */
    protected void flattenArrangerAutomation() {
        for (final Object clip : getClipList().getItems()) {
            flattenClipAutomation((AutomatedClip) clip);
        }
    }

    /** The clip's absolute points for the lane's target. */
    protected java.util.List computeBreakpoints(final AutomatedClip clip) {
        return clip.getAutomationPoints(getAutomationTarget(), AutomationTypeRef.ABSOLUTE);
    }

    /** The lane moves to the index in its track's lane list. */
    protected void moveLane(final int index) {
        final ChannelTrack track = getTrack();
        track.removeLane((AutomationLane) this, false);
        track.insertLane((AutomationLane) this, index);
    }

    /** The lane's model id. */
    public Object getIdentity() {
        return getId();
    }

    /** The clip slot the lane lies under, or null. */
    public ClipSlot2 getTargetSlot() {
        return findAncestor(ClipSlot2.class);
    }

    /** The holder the lane is linked to its automation through: the closest one it lies under, or null. */
    public AutomationHolder getLaneHolder() {
        return findAncestor(AutomationHolder.class);
    }

    /** The curve the lane lies under, or null. */
    public AutomationCurve getCurve() {
        return findAncestor(AutomationCurve.class);
    }

    public void setEnabled(final boolean flag) {
        this.enabled = flag;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** The lane handle the item lies under, or null. */
    public LaneHandle getHandle() {
        return findAncestor(LaneHandle.class);
    }

    /** The parameter the lane holds, as the automated parameter its events set. */
    public AutomatedParameter getValue() {
        return this.targetParameter;
    }

    /** The clip slot the lane lies under: {@link #getTargetSlot()}. */
    public ClipSlot2 getClipSlot() {
        return getTargetSlot();
    }

    /** The lane this item is connected to: its linked lane. */
    public LaneConnection getConnection() {
        return this.linkedLane;
    }

    /** The value new points start from: the current value of the parameter the lane holds. */
    public ValuedItem getDefaultItem() {
        return getParameter() instanceof NumericValue value ? value::getNumericValue : null;
    }

    /** The automation view the lane lies under, or null. */
    public AutomationView getView() {
        return findAncestor(AutomationView.class);
    }
}
