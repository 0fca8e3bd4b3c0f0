/*
 * Drags the boundary shared by two resources on a timeline widget, previewing the shift while the
 * pointer moves and committing it on release. A press records the pointer location and its snapped
 * time. The first drag event that travels at least the threshold distance links the pair once and
 * marks the drag active. From then on, each drag event recomputes an offset and hands it to the
 * editor's event editor as a preview. Release commits an offset computed the same way. Offsets are
 * always measured from the boundary given at construction, so they never accumulate across drag
 * events.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Point;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.ActionStart;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.Display2;
import unnamed.EditContext;
import unnamed.EventContext;
import unnamed.MouseButton;
import unnamed.ReleaseEvent;
import unnamed.Target;
import unnamed.VelocityMath;

public class NoteBoundaryDragAction extends ActionBase2 {

    private EditContext mEditor;
    protected final com.drarovan.ramona.core.Res mFirstResource;
    protected final com.drarovan.ramona.core.Res mSecondResource;
    /**
     * Fixed reference for every offset: computeBoundaryOffset returns the snapped boundary minus
     * this value.
     */
    private final double mOriginalBoundary;
    /**
     * Snapped time of the press location. Motion is measured from here rather than from the
     * boundary, so pressing slightly off the line does not make the boundary jump.
     */
    private double mStartTime;
    private DoublePoint mStartPoint;
    /**
     * Stays false until the pointer has moved the threshold distance. Linking, previewing and
     * committing all depend on it.
     */
    private boolean mDragActive;
    private boolean mAffectsAllLayers;
    /**
     * Holds the result of tryLinkPair from the moment the threshold was crossed. Release refreshes
     * the editor only when it is true.
     */
    private boolean mNeedsUpdate;


    public NoteBoundaryDragAction(final com.drarovan.ramona.core.Res first,
                                  final com.drarovan.ramona.core.Res secondResource, final EditContext editor,
                                  final double originalBoundary) {
        mFirstResource = first;
        mSecondResource = secondResource;
        mEditor = editor;
        mOriginalBoundary = originalBoundary;
    }


    @Override
    public void init(final Target target, final MouseButton button, final double x, final double y,
                     final DragPoint selectionMode) {
        super.init(target, button, x, y, selectionMode);
        // The all-layers choice is made once per gesture through the overridable usesAllLayers,
        // and is then reused by the link call and the pointer description.
        mAffectsAllLayers = usesAllLayers(selectionMode);
    }


    @Override
    public void onStart(final ActionStart actionStart) {
    }


    @Override
    public void onPointerDown(final ActionEvent actionEvent) {
        mStartPoint = actionEvent.getLocation();
        mStartTime = getWidget().snapValue(mStartPoint.getX());
    }


    @Override
    public void onRelease(final ReleaseEvent point) {
        // A click that never passed the threshold commits nothing and leaves the preview alone,
        // but endAction below still runs.
        if (mDragActive) {
            commitBoundaryEdit(point);
            if (mNeedsUpdate) {
                getEditor().refresh();
            }
            super.onRelease(point);
            mDragActive = false;
            getWidget().clearPreview();
        }
        endAction();
    }


    @Override
    public void onDrag(final DragEvent dragEvent) {
        // The distance runs from the press location to the current location and is compared with
        // getDragThreshold.
        final double dist = dragEvent.getLocation().distanceTo((Point) mStartPoint);
        if (!mDragActive && dist >= getDragThreshold()) {
            // Linking happens only on the first crossing; later drag events skip this block
            // because mDragActive is already true.
            mNeedsUpdate = getWidget().tryLinkPair(mOriginalBoundary, mFirstResource, mSecondResource, mAffectsAllLayers);
            mDragActive = true;
        }
        if (mDragActive) {
            applyBoundaryDrag(dragEvent);
        }
        // The superclass sees every drag event, including those below the threshold.
        super.onDrag(dragEvent);
    }


    protected boolean usesAllLayers(final DragPoint selectionMode) {
        return selectionMode.isAllLayers();
    }


    @Override
    public NamedValue getPointerCursor(double x, double y, DragPoint selectionMode) {
        return AppContext.DEFAULT_CURSOR;
    }


    public EditContext getEditor() {

        return mEditor;
    }


    @Override
    public String getPointerDescription(final double x, final double y, final DragPoint selectionMode) {
        if (mAffectsAllLayers) {
            return Display2.getString("mouse.adjust_event_boundary.all_layers.desc");
        }
        return Display2.getString("mouse.adjust_event_boundary.desc");
    }


    @Override
    protected String getModeDescription(final DragPoint point) {
        return super.getModeDescription(point);
    }


    @Override
    protected String getDragStatusDescription(final DragEvent dragEvent) {
        return super.getDragStatusDescription(dragEvent);
    }


    protected void applyBoundaryDrag(final DragEvent pointerEvent) {
        final double offset = computeBoundaryOffset((EventContext) pointerEvent);
        mEditor.getEventEditor().adjustBoundary(mFirstResource, mSecondResource, offset);
    }


    protected void commitBoundaryEdit(final ReleaseEvent pointerEvent) {
        final double offset = computeBoundaryOffset((EventContext) pointerEvent);
        mEditor.getEventEditor().commitBoundary(mFirstResource, mSecondResource, offset);
    }


    /**
     * Worked example: the original boundary is 4.0, the press snapped to 2.0, and the pointer now
     * snaps to 2.75. That gives a target of 4.75; if snapToGrid moves it to 5.0 under the current
     * snap mode, the offset is 1.0.
     */
    protected double computeBoundaryOffset(final EventContext pointerEvent) {
        final AbstractTimelineWidget widget = getWidget();
        final double snappedTime = widget.snapValue(
            VelocityMath.toPosition(pointerEvent.getPosition(), pointerEvent.getSource(), widget));
        final double targetTime = mOriginalBoundary + (snappedTime - mStartTime);
        final double snappedBoundary = widget.snapToGrid(targetTime, pointerEvent.getSnapMode());
        return snappedBoundary - mOriginalBoundary;
    }


    public AbstractTimelineWidget getWidget() {

        return (AbstractTimelineWidget) super.getTarget();
    }


    /**
     * Converts 5 through the widget's toTime on every call rather than caching the result.
     */
    private double getDragThreshold() {
        return getWidget().toTime(5L);
    }


    @Override
    public boolean supportsAutoScroll() {

        return true;
    }


    @Override
    public void onCancel() {
        // Cancel only clears the preview and resets the flag; unlike release, it calls neither
        // commitBoundary nor refresh.
        if (mDragActive) {
            getWidget().clearPreview();
            mDragActive = false;
        }
        super.onCancel();
    }


    @Override
    protected void onReset() {
        super.onReset();
        mDragActive = false;
    }


    /**
     * Commits the editor's history when an editor exists, and clears the preview whether or not
     * one does.
     */
    @Override
    protected void onFinish() {
        super.onFinish();
        if (mEditor != null) {
            mEditor.getHistory().commit();
        }
        getWidget().clearPreview();
    }


    /**
     * Returns the same object as getWidget, so the target is always the cast timeline widget.
     */
    @Override
    public Target getTarget() {
        return getWidget();
    }
}
