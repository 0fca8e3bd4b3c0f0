/*
 * Timeline widget that draws each lane of a notes model stacked in its base layer, highlighting
 * the selected lanes. initialize registers an overlay renderer on the arranger's overlay layer, a
 * selection listener, and two lane-event subscriptions. dispose removes them through the bound
 * model, so the model must stay bound between the two calls. The widget starts no drags, finds no
 * items, and paints no overlay of its own. Its ruler height grows with the number of lanes, within
 * limits.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.renderer.SelectionRenderer;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.GraphicsContext;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.AutomationPainter;
import unnamed.PanelColors;
import unnamed.Checks;
import unnamed.ClipSlotRef;
import unnamed.ActionBase2;
import unnamed.DragPoint;
import unnamed.EventHandler;
import unnamed.LaneContent;
import unnamed.LaneItem;
import unnamed.LaneView;
import unnamed.ListChangeAdapter;
import unnamed.MouseButton;
import unnamed.NotesTimelineModel;
import unnamed.PlaybackState;
import unnamed.TimelineNotesView;
import unnamed.TrackItemRef;

public class TimelineNotesWidget extends AbstractTimelineWidget implements TimelineNotesView {
    static final boolean assertionsDisabled = !TimelineNotesWidget.class.desiredAssertionStatus();

    /**
     * The listeners are created once per widget, so dispose removes the same instances that
     * initialize added.
     */
    private EventHandler selectionListener = new NotesSelectionHandler(this);
    private ListChangeAdapter clipListener = new NotesClipListener(this);
    private ListChangeAdapter viewListener = new NotesViewListener(this);
    private OverlayRenderer overlayRenderer;
    private NotesTimelineModel model;

    /**
     * Order matters here: initialize, then completeInit, then the assertion that the widget
     * reports itself initialized.
     */
    public static TimelineNotesWidget create(NotesTimelineModel model) {
        TimelineNotesWidget widget = new TimelineNotesWidget();
        widget.initialize(model);
        widget.completeInit();
        assert Checks.verify(widget.isInitialized());
        return widget;
    }

    protected TimelineNotesWidget() {
    }

    /**
     * The overlay renderer is built from the project's playback state and registered before the
     * model is bound and the listeners are added.
     */
    protected final void initialize(NotesTimelineModel model) {
        super.setupWidget(model.getHost(), true);
        initWidget();
        setBackground(PanelColors.standard());
        PlaybackState playbackState = model.getHost().getProject().getPlaybackState();
        this.overlayRenderer = new OverlayRenderer(this, playbackState);
        model.getArranger().getOverlayLayer().getRenderers().addRenderer(this.overlayRenderer);
        // dispose reads the model back through getModel, so a subclass override must still keep
        // the model that receives these listeners.
        bindModel(model);
        model.getSelection().addListener(this.selectionListener);
        model.getLaneEvents().subscribe(this.viewListener);
        model.getLaneEvents().subscribe(this.clipListener);
        setTrackRef((TrackItemRef) getTheme().getTrackRef());
    }

    protected void bindModel(NotesTimelineModel model) {
        this.model = model;
    }

    /** The model that {@link #bindModel} bound: the clip slot whose lanes the widget paints. */
    public NotesTimelineModel getModel() {
        return model;
    }

    /**
     * Undoes every registration made by initialize, using the bound model, before the superclass
     * disposes.
     */
    @Override
    public void dispose() {
        NotesTimelineModel model = getModel();
        model.getSelection().removeListener(this.selectionListener);
        model.getArranger().getOverlayLayer().getRenderers().removeRenderer(this.overlayRenderer);
        model.getLaneEvents().unsubscribe(this.viewListener);
        model.getLaneEvents().unsubscribe(this.clipListener);
        super.dispose();
    }

    @Override
    public Theme getTheme() {
        return getTopLevel().getSkin().getTheme();
    }

    /**
     * Always returns null, so no mouse drag in this widget starts an action.
     */
    @Override
    protected ActionBase2 createDragAction(MouseButton button, DoublePoint point, DragPoint dragPoint, double x, double y,
            GraphicsContext g, IntRectangle dirty) {
        return null;
    }

    @Override
    protected void paintOverlay(GraphicsContext g, double x, double y, Bounds dirty) {
    }

    /**
     * Stacks the lanes top to bottom, separated by a gap of one scale unit. Each lane's automation
     * is painted through a SelectionRenderer that receives the lane's offset, the lane height and
     * whether the lane is selected. For example, with a content height of 100, 3 lanes and a gap
     * of 1, each lane is (100 - 3) / 3, or 32 after the int cast. The lanes then start at 1, 34
     * and 67.
     */
    @Override
    protected void paintBase(GraphicsContext g, double x, double y, Bounds dirty) {
        super.paintBase(g, x, y, dirty);
        ClipSlotRef model = getModel();
        List selectedLanes = model.getSelectedLanes();
        List lanes = model.getLanes();
        int count = lanes.size();
        if (count > 0) {
            // The graphics scale is truncated, so a scale of 1.5 gives a gap of 1.
            long gap = (long) g.getScale();
            // lanes share the content height evenly, each at least 2 pixels high
            int laneHeight = (int) Math.max((this.getContentHeight() - count * gap) / count, 2L);
            double offset = (double) gap;
            java.util.Iterator iterator = lanes.iterator();

            while (iterator.hasNext()) {
                LaneItem item = (LaneItem) iterator.next();
                LaneContent content = (LaneContent) item.getContent();
                boolean selected = selectedLanes.contains(item);
                LaneView laneView = content.getDevice().getLaneView();
                SelectionRenderer renderer = new SelectionRenderer(g, this, this, model.getTimeMapping(), dirty, offset,
                        laneHeight, selected, null);
                renderer.outlined(true);
                renderer.highlighted(true);
                AutomationPainter.paint(laneView, renderer, x, y);
                offset = offset + (double) (laneHeight + gap);
            }
        }
    }

    @Override
    public Collection findItemsIn(DoubleRectangle rectangle) {
        return Collections.emptyList();
    }

    /**
     * Starts at 4 per lane and, while that exceeds scaled(60), takes off one per lane. It then
     * keeps at least scaled(21) and at least 2 per lane, and adds 2. With scaled(60) at 60, 20
     * lanes go from 80 to 60, giving 62. With no lanes, the loop does not run and the result is
     * scaled(21) + 2.
     */
    @Override
    protected long getRulerHeight() {
        ClipSlotRef model = getModel();
        if (model != null) {
            int count = model.getLanes().size();
            int height = count * 4;
            // shrink in steps of one pixel per lane until it fits the upper limit
            while (height > this.scaled(60L)) {
                height = height - count;
            }
            return Math.max((long) height, Math.max(this.scaled(21L), (long) (count * 2))) + 2L;
        } else {
            // With no model bound, the height is a fixed scaled(23).
            return this.scaled(23L);
        }
    }
}
