package unnamed;

import java.util.Set;

public abstract class LaneItemBase extends com.drarovan.ramona.core.ModelObject {
    protected Object targetParameter;

    protected Object linkedLane;

    private SelectionTarget selectionTarget;

    private Project2 project;

    private final AutomationLaneSettings laneSettings = new AutomationLaneSettings();
    private CurveSegment previewSegment;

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
    public java.util.stream.Stream<AutomationRegion> getPoints() {
        return getCurve().<java.util.List<AutomationRegion>>getPoints().stream();
    }

    public abstract AutomatableParameter getParameter();

    public abstract AutomationTarget getTarget();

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
    public void setPreviewSegment(final CurveSegment previewSegment) {
        this.previewSegment = previewSegment;
    }

    public abstract void markEdited();

    public abstract void invalidate();

    public abstract TrackBase getOwnerTrack();

    public abstract Object getLaneData();

    public abstract void resetAutomationMode();

    public abstract PointFactory getPointFactory();

    public abstract Object findPoint(double value);

    public abstract double getValueAt(double value, boolean flag);

    public abstract Object createPoint(double value, double value2, double value3, AutomationTypeRef automationTypeRef);

    /** Ends the construction that a create method began, as {@link #finishCreation()} does. */
    public void completeInit() {
        finishCreation();
    }

    public abstract void setupLane();

    public abstract ModulatableValueAtom getValueAtom();

    public abstract Object getAutomationInfo();

    public abstract ChannelTrack getTrack();

    public abstract ArrangementLane getArrangementLane();

    public abstract boolean beginEdit(String text, Set set);

    public abstract Object getClipList();

    public abstract Object getAutomationTarget();

    public abstract void flattenClip(AutomatedClip automatedClip);

    public abstract Object getIdentity();

    public abstract ClipSlot2 getTargetSlot();

    public abstract AutomationHolder getLaneHolder();

    public abstract AutomationCurve getCurve();

    public abstract void setEnabled(boolean flag);

    public abstract LaneHandle getHandle();

    public abstract AutomatedParameter getValue();

    public abstract ClipSlot2 getClipSlot();

    public abstract Object getConnection();
}
