/*
 * Holds an editor view's child views in insertion order and tracks at most one of them as the
 * active child. showChild is the usual entry point: it deactivates the current active child, adds
 * the new one through childAdded when the list lacks it, then activates it, because activateChild
 * asserts membership. childRemoved and onDispose both clear the active child before dropping
 * children, so removal and disposal do not leave a dropped child active. Painting, dragging and
 * most queries are left to subclasses, while the track, context and a per-view clip filter are
 * fixed when the view is made.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Span;
import com.drarovan.flt.widget.core.timeline.renderer.RenderContext;
import com.drarovan.ramona.core.ParamRef;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of an editor view for one track: it keeps the child views it shows and the one of them that
 * is active.
 */
public abstract class AbstractEditorView {
    private final TrackRef trackRef;
    private final EditorContext context;
    private final DeviceTypeFilter filter;
    private final BooleanValue sourceValue;
    private final BooleanValue targetValue;
    private final List<ChildView> childViews = new ArrayList<>();
    /**
     * One filter instance per view, made with the view and handed out as it is by getClipFilter.
     */
    private final ClipFilter clipFilter = new ClipFilter();
    /**
     * The active child, or null; it is set only by activateChild and cleared only by
     * deactivateChild.
     */
    private ChildView activeView;
    /**
     * Set by onDispose; the assertions in onInitialize and onDispose check it, so a second
     * disposal trips an assertion when assertions are enabled.
     */
    private boolean disposed;

    /**
     * Stores the track, context, device type filter and both boolean values as given, without
     * checking any of them.
     */
    protected AbstractEditorView(TrackRef trackRef, EditorContext context, DeviceTypeFilter filter, BooleanValue sourceValue, BooleanValue targetValue) {
        this.trackRef = trackRef;
        this.context = context;
        this.filter = filter;
        this.sourceValue = sourceValue;
        this.targetValue = targetValue;
    }

    protected void onInitialize() {
        assert !disposed;
    }

    /** Deactivates the active child and forgets every child; the view is not used afterwards. */
    public void onDispose() {
        assert !disposed;
        // Deactivation runs before the list is cleared, so the active reference is dropped
        // together with the children.
        if (activeView != null) {
            deactivateChild(activeView);
        }
        childViews.clear();
        disposed = true;
    }

    public abstract NumericValue getNumericValue();

    public abstract SlotWidget createNoteWidget(PluginSlot slot, double x, double y, int key, boolean exact, DragPoint dragPoint, SnapSetting snap, boolean copy, Map options);

    public abstract SlotWidget createWidget(PluginSlot slot, DropTarget target, int index, boolean copy);

    public abstract double getAnchorRatio();

    public abstract void paintContent(TimeMapper mapper, RenderContext renderContext, NumericValue value, double start, double end, int height);

    public abstract void paintContentOverlay(TimeMapper mapper, RenderContext renderContext, NumericValue value, double start, double end);

    public abstract double mapPosition(TimeMapper mapper, double time, boolean snap);

    public abstract void dragEvents(ClipRenderListener drag, double start, double end, Filter filter, Filter targetFilter, boolean copy, boolean snap);

    public abstract void dragEventsTo(EditCursor target, ClipRenderListener drag, double start, double end, Filter filter, boolean copy, boolean snap);

    public abstract void attachEvent(AudioLaneBase anchor, CurvePointVisitor spec, double start, double end);

    public abstract void attachEventSource(AudioLaneBase anchor, EventPointVisitor source, double start, double end);

    public abstract void insertEvent(EventTarget target, CurveShape curve, double start, double end, Filter filter);

    public abstract void dropEvent(EventTarget target, EventBlock block, String label, double start, double end, Filter filter);

    public abstract ParamRef getParameter();

    public abstract List getLayerViews();

    public abstract List getDeviceViews();

    protected void childRemoved(ChildView view) {
        // Removing the active child first empties the active slot; removing an inactive or unknown
        // child only touches the list.
        if (activeView == view) {
            deactivateChild(view);
        }
        childViews.remove(view);
    }

    protected void childAdded(ChildView view) {
        // Adding the same child twice trips this assertion when assertions are enabled; showChild
        // checks the list first so it never adds a child twice.
        assert !childViews.contains(view);
        childViews.add(view);
    }

    protected void activateChild(ChildView view) {
        // The child must already be in the list, so callers add it through childAdded or showChild
        // first.
        assert childViews.contains(view);
        activeView = view;
    }

    protected void deactivateChild(ChildView view) {
        // Passing a child that is not the active one leaves the state unchanged.
        if (activeView == view) {
            activeView = null;
        }
    }

    /** Makes the given child the active one, adding it first when it is new; null leaves none active. */
    protected void showChild(ChildView view) {
        // With A active, showChild(B) deactivates A, adds B if it is new and activates it;
        // showChild(A) while A is active skips this step and activates A again.
        if (activeView != null && activeView != view) {
            deactivateChild(activeView);
        }
        if (view != null) {
            if (!childViews.contains(view)) {
                childAdded(view);
            }
            activateChild(view);
        }
    }

    public abstract BooleanValue getCompingValue();

    public abstract Bounds computeBoundsInRange(double start, double end);

    /** The shown time range of the timeline this view sits in. */
    public abstract TimelineInfo getTimelineInfo();

    /** The clip edit widget whose range applies while a clip is being edited. */
    public abstract ClipEditWidget getEditWidget();

    public abstract boolean isReadOnly();

    public ChildView getActiveView() {
        return activeView;
    }

    protected abstract ChildView createView(Object item);

    public abstract EditorSettings getSettings();

    public abstract Object getTimeline();

    public abstract KeyHandle getNoteLaneMode();

    public abstract SelectionContext getSelectionContext();

    public abstract EditorDocument getDocument();

    public abstract KeyHandle getChannelsVisible();

    public abstract Span getRange(AbstractPlayableClip noteEvent);

    public abstract Span getRangeAt(double value, double value2);

    public abstract ActivationSource getPanelSource();

    public abstract KeyHandle getBinding();

    public abstract KeyHandle getRouting();

    public abstract Object getZoomValue();

    /** The track the view was made for. */
    public TrackRef getTrackRef() {
        return trackRef;
    }

    public EditorContext getContext() {
        return context;
    }

    /** The filter of the view's clips. */
    public ClipFilter getClipFilter() {
        return clipFilter;
    }

    public abstract BoolParameter scheduleNotify();

    public boolean isDisposed() {
        return disposed;
    }
}
