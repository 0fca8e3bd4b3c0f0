package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.TimelineTheme;

import java.util.ArrayList;
import java.util.List;

import unnamed.DragPoint;
import unnamed.KeyHandle;
import unnamed.LoopModel;
import unnamed.PositionalSelector;
import unnamed.Target;
import unnamed.TimelineClip;
import unnamed.TimelineContext;
import unnamed.BaseState;
import unnamed.BaseTrackState;
import unnamed.IWidget;
import unnamed.IWidgetState;
import unnamed.ItemAccess;
import unnamed.ModelObjectSpec;
import unnamed.MuteableWidgetState;
import unnamed.TrackItemState;
import unnamed.ViewBase;
import unnamed.WidgetState;

/**
 * A widget that shows a stretch of time: the time at its left edge, its zoom in pixels per unit of
 * time and the grid that times snap to, the things on it that can be hit, its selector, its loop and
 * the theme it is drawn with.
 */
public abstract class TimelineView extends TimelineEditor implements SequenceLaneWidget {
    private double startTime;
    private double zoom = 1.0;
    private double gridStep;
    private double trackHeight;
    private PositionalSelector selector;
    private LoopModel loopModel;
    private TimelineTheme theme;
    private Object settings;
    private KeyHandle startValue;
    private KeyHandle endValue;
    private KeyHandle zoomValue;
    private final List<TimelineInteractable> interactables = new ArrayList<>();

    protected TimelineView() {
    }

    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(final double startTime) {
        this.startTime = startTime;
        invalidate();
    }

    /** Pixels per unit of time. */
    public double getZoom() {
        return zoom;
    }

    public void setZoom(final double zoom) {
        assert zoom > 0;
        this.zoom = zoom;
        invalidate();
    }

    /** The zoom as a level: {@link #getZoom()}. */
    public double getZoomLevel() {
        return getZoom();
    }

    public void setZoomLevel(final double zoomLevel) {
        setZoom(zoomLevel);
    }

    /** The time at the given x, in this view's coordinates. */
    public double toTime(final double x) {
        return startTime + x / zoom;
    }

    /** The x of the given time, in this view's coordinates. */
    public double toX(final double time) {
        return (time - startTime) * zoom;
    }

    public double getGridStep() {
        return gridStep;
    }

    public void setGridStep(final double gridStep) {
        this.gridStep = gridStep;
    }

    /** The given time on the nearest grid line; the time itself when there is no grid. */
    public double snapTime(final double time, final DragPoint point) {
        if (gridStep <= 0) {
            return time;
        }
        return Math.round(time / gridStep) * gridStep;
    }

    public double getTrackHeight() {
        return trackHeight;
    }

    public void setTrackHeight(final double trackHeight) {
        this.trackHeight = trackHeight;
        invalidate();
    }

    public PositionalSelector getSelector() {
        return selector;
    }

    public void setSelector(final PositionalSelector selector) {
        this.selector = selector;
    }

    public LoopModel getLoopModel() {
        return loopModel;
    }

    public void setLoopModel(final LoopModel loopModel) {
        this.loopModel = loopModel;
    }

    public TimelineTheme getTheme() {
        return theme;
    }

    public void setTheme(final TimelineTheme theme) {
        this.theme = theme;
        invalidate();
    }

    public Object getSettings() {
        return settings;
    }

    public void setSettings(final Object settings) {
        this.settings = settings;
        invalidate();
    }

    public KeyHandle getStartValue() {
        return startValue;
    }

    public void setStartValue(final KeyHandle startValue) {
        this.startValue = startValue;
    }

    public KeyHandle getEndValue() {
        return endValue;
    }

    public void setEndValue(final KeyHandle endValue) {
        this.endValue = endValue;
    }

    public KeyHandle getZoomValue() {
        return zoomValue;
    }

    public void setZoomValue(final KeyHandle zoomValue) {
        this.zoomValue = zoomValue;
    }

    /** The view is hidden: it is no longer shown. */
    protected void onHidden() {
        setShown(false);
    }

    /** The view base was attached: the view shows it. */
    protected void onViewAttached(final ViewBase view) {
        setView(view);
    }

    /** The view base was detached: the view lets go of it, when it is the one it shows. */
    protected void onViewDetached(final ViewBase view) {
        if (getView() == view) {
            setView(null);
        }
    }

    public void addInteractable(final TimelineInteractable interactable) {
        interactables.add(interactable);
        invalidate();
    }

    public void removeInteractable(final TimelineInteractable interactable) {
        interactables.remove(interactable);
        invalidate();
    }

    public List<TimelineInteractable> getInteractables() {
        return interactables;
    }

    /** The topmost thing on the view that claims the point, or null. */
    public TimelineInteractable findInteractableAt(final double x, final double y) {
        for (int i = interactables.size() - 1; i >= 0; i--) {
            final TimelineInteractable interactable = interactables.get(i);
            if (interactable.acceptsPoint(x, y)) {
                return interactable;
            }
        }
        return null;
    }

    /** The clip on this view that shows the given target, or null. */
    public TimelineClip getClip(final TimelineContext context, final Object target) {
        for (final TimelineInteractable interactable : interactables) {
            if (interactable instanceof TimelineClip && interactable.getItem() == target) {
                return (TimelineClip) interactable;
            }
        }
        return null;
    }

    /** The arrangement timeline this view shows: the view itself when it is one, else the first one among its widgets. */
    public ArrangementTimeline getArrangementTimeline() {
        return findArrangementTimeline(this);
    }

    private static ArrangementTimeline findArrangementTimeline(final Target widget) {
        if (widget instanceof ArrangementTimeline) {
            return (ArrangementTimeline) widget;
        }
        for (final Target child : widget.getChildren()) {
            final ArrangementTimeline found = findArrangementTimeline(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A deep copy of this view; see {@link #copyModelObject()}. */
    public TimelineView copyTimelineView() {
        return (TimelineView) copyModelObject();
    }

    public abstract BaseTrackState getBaseTrackState();

    public abstract TimelineInternalsState getTimelineInternalsState();

    public abstract EnvelopeState getEnvelopeState();

    public abstract TimelineElement copyTimelineElement();

    public abstract TrackWidgetSpec getTrackWidgetSpec();

    public abstract BackgroundPainter copyBackgroundPainter();

    public abstract TrackItemState getTrackItemState();

    public abstract TimelineComponent copyBaseState();

    public abstract WidgetState getWidgetState();

    public abstract ItemAccess copyItemAccess();

    public abstract MuteableWidgetState getMuteableWidgetState();

    public abstract IWidgetState getIWidgetState();

    public abstract IWidget copyIWidget();

    public abstract ModelObjectSpec getModelObjectSpec();
}
