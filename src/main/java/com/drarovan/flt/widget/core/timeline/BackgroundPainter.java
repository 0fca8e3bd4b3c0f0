package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.PlaybackRegion;
import unnamed.MathUtil;
import unnamed.ValueBlock;
import unnamed.TimeGrid;
import unnamed.TimeBase;
import unnamed.RangedPlaybackRegion;
import unnamed.Triggerable;
import unnamed.PositionalSelector;
import unnamed.TimeSelection;
import unnamed.ViewBase;
import unnamed.SnapSettings;
import unnamed.TrackRef;
import unnamed.ScalarParameter;
import unnamed.ScaledParameter;
import unnamed.SlotRef;
import unnamed.ClipEditWidget;
import unnamed.ClipEditState;
import unnamed.ClipSlotRef;
import unnamed.TimelineBackground;
import unnamed.ChangeEvent;
import unnamed.Display2;
import unnamed.TimeScale;
import unnamed.TintedColor;
import unnamed.SelectionMode;
import unnamed.MenuBuilder;
import unnamed.Checks;
import unnamed.DragPoint;
import unnamed.ModuleView;
import unnamed.ParamView;
import unnamed.Snapping;
import unnamed.CompositeSnapping;
import unnamed.NoSnapping;
import unnamed.Color2;
import unnamed.TimelineMapping;

public abstract class BackgroundPainter extends TimelineComponent
        implements TimelineBackground, TimelineMapping, HorizontalQuantizer {
    private AbstractTimelineWidget2 widget;

    private com.drarovan.flt.widget.core.timeline.renderer.SelectionStateRenderer selectionRenderer;
    private com.drarovan.flt.widget.core.timeline.renderer.ThemedTimelineRenderer themedRenderer;
    private BackgroundBaseRenderer baseRenderer;
    private PreviewSlider previewSlider;
    private PeekHelper peekHelper;
    private unnamed.EventEditor eventEditor;
    private unnamed.FontStyle fontStyle;
    private final InteractionState interactionState = new InteractionState();
    private final PainterSession session = new PainterSession(this);
    private unnamed.TimelineSettings timelineSettings = unnamed.TimelineSettings.create();
    private final java.util.Map<DragPoint, unnamed.TimelineElement> dragElements = new java.util.HashMap<>();
    private final java.util.Set<Object> hoverHighlight = new java.util.LinkedHashSet<>();

    protected BackgroundPainter() {
    }

    /** The timeline's follow settings. */
    public unnamed.TimelineSettings getTimelineSettings() {
        return timelineSettings;
    }

    public void setTimelineSettings(final unnamed.TimelineSettings timelineSettings) {
        this.timelineSettings = timelineSettings;
    }

    /** The items the view highlights as under the pointer; a tool clears them when it ends. */
    public java.util.Set<Object> getHoverHighlight() {
        return hoverHighlight;
    }

    /** The element that takes drags of the kind, or null where none is set. */
    public unnamed.TimelineElement getElementAt(final DragPoint dragPoint) {
        return dragElements.get(dragPoint);
    }

    public void setElementAt(final DragPoint dragPoint, final unnamed.TimelineElement element) {
        dragElements.put(dragPoint, element);
    }

    /** Actually a Constructor */
    protected final void init(final ViewBase timelineView) {
        // Must run before the base-renderer check, which subclasses may base on state set up here.
        super.initComponent();

        setView(timelineView);

        if (hasBaseRenderer()) {
            baseRenderer = new BackgroundBaseRenderer(this);
        }
        previewSlider = new PreviewSlider(this);
        peekHelper = new PeekHelper(this);
    }

    /** The slider a drag shows its previewed time with; null before {@link #init}. */
    public PreviewSlider getPreviewSlider() {
        return previewSlider;
    }

    /** The editor the painter's event drags preview and commit their edits through; null until one is set. */
    public unnamed.EventEditor getEventEditor() {
        return eventEditor;
    }

    protected void setEventEditor(final unnamed.EventEditor eventEditor) {
        this.eventEditor = eventEditor;
    }

    /** The move that drags of this painter preview and then commit or cancel, through its event editor. */
    public EditTransaction getEditTransaction() {
        return new EditTransaction(eventEditor, null);
    }

    /** Which modifier keys play which role, as the timeline widget reads them. */
    public com.drarovan.windowing_system.KeyMapping getModifierMatcher() {
        return getTimelineWidget().getKeyMapping();
    }

    /** Ends what a drag previews on the timeline: its preview slider is hidden. */
    public void clearPreview() {
        previewSlider.hide();
    }

    /** The marker a tool shows the time it peeks at with; null before {@link #init}. */
    public PeekHelper getPeekHelper() {
        return peekHelper;
    }

    public InteractionState getInteractionState() {
        return interactionState;
    }

    /** The edit session the painter's renderers and interactions share. */
    public TimelineEditSession getSession() {
        return session;
    }

    /** The edit the painter's interactions have under way on the clip it shows: its session's edit operations. */
    public TimelineEditOps getClipDocument() {
        return session.getEditOps();
    }

    /**
     * The painter's viewport, typed as the caller reads it: the selection its drags edit, over the
     * range on view (its session's viewport); rulers that scroll with a viewport model give theirs.
     */
    @SuppressWarnings("unchecked")
    public <V> V getViewport() {
        return (V) session.getViewport();
    }

    /** Whether an edit the painter's interactions began is still under way. */
    public boolean hasPendingChanges() {
        return session.getEditOps().isEditing();
    }

    /** Clears what an earlier pointer interaction left in the interaction state. */
    public void resetPointer() {
        interactionState.clear();
    }


    @Override
    public boolean isGridless() {
        return getTimelineWidget().isGridless();
    }

    public boolean hasValidClipSlot() {
        return getClipSlotRef().isValid();
    }



    @Override
    public void setTimeSource(final unnamed.TimeSource nu) {
        super.setTimeSource(nu);
    }

    public com.drarovan.flt.document.core.iface.TimelineEditor getEditor() {
        return getTimelineWidget().getEditor();
    }

    /** The transport of the timeline's editor: what plays, launches and takes markers from here. */
    public unnamed.TransportModel getTransport() {
        return getEditor().getTransport();
    }

    /** Hands what the timeline's interactions have changed on to its document's editor. */
    public void flush() {
        getEditor().flush();
    }

    /**
     * Paints the painter at the point (in its own coordinates) in a paint pass: a painter with no
     * children of its own hands what it has drawn on to the pass; subclasses that hold children
     * paint them first (as AbstractTimelineWidget2 does).
     */
    protected void paint(final unnamed.PaintContext context, final double x, final double y,
                         final DragPoint dragPoint) {
        context.flush();
    }

    public TrackRef getTrackRef() {
        return com.drarovan.flt.app.Application.getInstance().getTrackRef(getEditor());
    }

    public ScalarParameter getScalarParameter() {
        return getTimelineWidget().getScalarParameter();
    }

    @Override
    public ClipSlotRef getClipSlotRef() {
        return getTimelineWidget().getClipSlotRef();
    }

    /** The context of the editor the timeline's slot is shown in, whose parameters route its notes. */
    public unnamed.EditorContext getRouting() {
        return getClipSlotRef().getContext();
    }

    public double getScrollOffset() {
        return getTimelineWidget().getScrollOffset();
    }

    public void setScrollOffset(final double offset) {
        getTimelineWidget().setScrollOffset(offset);
    }

    public double getPixelsPerBeat() {
        return getTimelineWidget().getPixelsPerBeat();
    }

    public void setPixelsPerBeat(final double pixelsPerBeat) {
        getTimelineWidget().setPixelsPerBeat(pixelsPerBeat);
    }

    public double getMinimumLength(final double minDecileLenPix) {
        // At least 400, otherwise eight deciles; e.g. 30 px gives 240, so 400 is returned, and 60
        // px gives 480.
        return Math.max(minDecileLenPix * 8, 400);
    }

    public double getTimeOffset() {
        return getTimelineWidget().getTimeOffset();
    }

    /** The time the timeline starts at: its time offset. */
    public double getStartTime() {
        return getTimeOffset();
    }

    public double getTimelineLength() {
        return getTimelineWidget().getTimelineLength();
    }

    /** The earliest time the view can show: the time the timeline starts at. */
    public double getMinTime() {
        return getStartTime();
    }

    /** The latest time the view can show: the timeline's end, its length after its start. */
    public double getMaxTime() {
        return getStartTime() + getTimelineLength();
    }

    public int getLaneIndex() {
        return getTimelineWidget().getLaneIndex();
    }

    /** Whether this widget creates a base renderer for its background. */
    protected boolean hasBaseRenderer() {
        return false;
    }

    /** Whether this widget paints the selection and hover overlays. */
    protected boolean paintsOverlays() {
        return hasBaseRenderer();
    }

    // ========================================================================
    // Geometry Helpers
    // ========================================================================

    /** Subclasses can define as a fraction how large the overdraw should be. */
    protected double getOverdrawFraction() {
        return 0.06;
    }

    @Override
    public TimeScale createTimeScale() {
        return new TimelineTimeScale(this);
    }


    public double getTimeOffsetTicks() {
        if (isGridless()) {
            // A gridless timeline is expected to have no time offset, so 0 ticks are reported
            // without using the grid.
            assert Checks.check(getTimeOffset() == 0.0);
            return 0.0;
        }
        return getTimeGrid().convert(getTimeOffset(), TimeBase.TICK);
    }

    public com.drarovan.base.geom.Interval getSelectedInterval() {
        final ValueBlock vb = getEditState().getSelectionModel().getCurrent();
        if (vb instanceof Triggerable triggerable) {
            // Empty or reversed selections yield null rather than a zero-length interval.
            if (triggerable.getStart() < triggerable.getEnd()) {
                return new com.drarovan.base.geom.Interval(triggerable.getStart(), triggerable.getEnd());
            }
        } else if (vb instanceof TimeSelection vf) {
            if (vf.getStart() < vf.getEnd()) {
                return new com.drarovan.base.geom.Interval(vf.getStart(), vf.getEnd());
            }
        }

        return null;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    // ========================================================================
    // Resolving Parent's
    // ========================================================================

    public AbstractTimelineWidget2 getTimelineWidget() {
        // The cached widget must match the current ancestor lookup; it is only set between attach
        // and detach.
        assert Checks.verify(widget == resolveWidget());
        return widget;
    }

    public boolean isReady() {
        // Before attach or after detach there is no widget, so the painter is not ready.
        if (widget == null) {
            return false;
        }
        return widget.isReady();
    }

    /** The tool selector (pointer, pen, time selection, ...) of the timeline widget the painter is in. */
    public PositionalSelector getSelector() {
        return getTimelineWidget().getSelector();
    }

    /** The tool selector; see {@link #getSelector()}. */
    public PositionalSelector getPositionalSelector() {
        return getSelector();
    }

    /** The timeline widget's selection, which drawn items join; subclasses read their own. */
    @SuppressWarnings("unchecked")
    public <T> T getSelection() {
        return (T) getTimelineWidget().getSelection();
    }

    public ClipEditState getEditState() {
        final AbstractTimelineWidget2 w2 = getTimelineWidget();
        if (w2 != null) {
            return w2.getEditState();
        }
        return null;
    }

    public SlotRef getSlotRef() {
        return getTimelineWidget().getSlotRef();
    }

    public ClipEditWidget getClipEditWidget() {
        return getTimelineWidget().getClipEditWidget();
    }

    /** What makes the painter's selection shapes and holds its event selection: its clip edit widget. */
    public unnamed.GeometryFactory getGeometryFactory() {
        return getClipEditWidget();
    }

    protected AbstractTimelineWidget2 resolveWidget() {
        if (this instanceof AbstractTimelineWidget2) {
            return (AbstractTimelineWidget2) this;
        }
        return findAncestor(AbstractTimelineWidget2.class);
    }

    protected int getPaintMargin() {
        return 0;
    }

    /** The margin in pixels by which painting reaches past the clip area: the paint margin. */
    public int getPixelMargin() {
        return getPaintMargin();
    }

    /** The space kept free at each end of the time scale: the paint margin. */
    public int getPadding() {
        return getPaintMargin();
    }

    @Override
    protected void onAttach(final ChangeEvent ad) {
        // The widget must be cached first because both renderer factories read its render context.
        widget = resolveWidget();
        selectionRenderer = createSelectionRenderer();
        themedRenderer = createThemedRenderer();
        super.onAttach(ad);
    }

    @Override
    protected void onDetach() {
        // The themed renderer is kept after detach; it is replaced on the next attach.
        widget = null;
        selectionRenderer = null;
        super.onDetach();
    }

    protected com.drarovan.flt.widget.core.timeline.renderer.ThemedTimelineRenderer createThemedRenderer() {
        if (this instanceof TimelineRegion) {
            return new com.drarovan.flt.widget.core.timeline.renderer.ThemedTimelineRenderer(this,
                    (TimelineRegion) this, widget.getRenderContext());
        }
        return null;
    }

    protected com.drarovan.flt.widget.core.timeline.renderer.SelectionStateRenderer createSelectionRenderer() {
        if (this instanceof TimelineInteractable) {
            return new com.drarovan.flt.widget.core.timeline.renderer.SelectionStateRenderer(this,
                    (TimelineInteractable) this, widget.getRenderContext());
        }
        return null;
    }

    public boolean isLocked() {
        return getTimelineWidget().isLocked();
    }

    // ========================================================================
    // Grids & Snapping
    // ========================================================================

    @Override
    public final TimeGrid getTimeGrid() {
        return getTimelineWidget().getGrid();
    }

    public Snapping getGridSnapping(final double mils) {
        final TimeGrid grid = getTimeGrid();
        assert Checks.verify(grid != null);

        final SnapSettings settings = grid.getSettings();
        assert Checks.check(settings != null);

        // Plain grid snapping is used when there is no offset, the offset already falls on the
        // grid, or offset snapping is off; may return null.
        if (mils == 0 || grid.contains(mils) || !settings.snapsToOffset()) {
            return settings.snapsToGrid() ? grid : null;
        }

        final unnamed.OffsetSnapping mg = new unnamed.OffsetSnapping(grid, mils);
        if (settings.snapsToGrid()) {
            // With both grid and offset snapping enabled, either target may catch the position.
            final unnamed.CompositeSnapping all = new unnamed.CompositeSnapping();
            all.add(grid);
            all.add(mg);
            return all;
        }
        return mg;
    }

    /** Subclasses provide event snapping; there is none by default. */
    public Snapping getEventSnapping(final boolean snapToEvents, final boolean event) {
        return null;
    }

    public Snapping createDragGesture(final DragPoint form) {
        return new DragPointSnapping(this, form);
    }

    protected Snapping getDefaultEventSnapping() {
        return getTimelineWidget().getEventSnapping(true, true);
    }

    public Snapping getDefaultSnapping(final DragPoint form) {
        return getSnapping(form, true);
    }

    public Snapping getSnapping(final DragPoint form, final boolean ignoreEvents) {
        final boolean snap = isSnapping(form);
        final boolean alt = isSnapInverted();

        // No snapping when the drag's snap state and the inversion setting cancel out
        if (snap == ignoreEvents && alt || snap != ignoreEvents && !alt) {
            return NoSnapping.instance();
        }
        final CompositeSnapping all = new CompositeSnapping();

        final SnapSettings po = getSnapSettings();
        assert Checks.verify(po != null);

        if (po.snapsToGrid() || po.snapsToOffset()) {
            // The plain grid is added even when only offset snapping is on, unlike resize
            // snapping, which honours the offset.
            all.add(getTimeGrid());
        }

        if (po.snapsToEvents()) {
            final Snapping se = getDefaultEventSnapping();
            if (se != null) {
                all.add(se);
            }
        }

        return withThreshold(all);
    }

    public Snapping getResizeSnapping(final double beats, final DragPoint form) {
        return getResizeSnapping(beats, form, true);
    }

    public Snapping getResizeSnapping(final double beats, final DragPoint form, final boolean ignoreEvents) {
        final boolean snap = isSnapping(form);
        final boolean alt = isSnapInverted();

        // No snapping when the drag's snap state and the inversion setting cancel out
        if (snap == ignoreEvents && alt || snap != ignoreEvents && !alt) {
            return NoSnapping.instance();
        }
        final CompositeSnapping all = new CompositeSnapping();

        final SnapSettings po = getSnapSettings();
        assert Checks.verify(po != null);

        if (po.snapsToGrid() || po.snapsToOffset()) {
            // Grid snapping here includes an offset by the given length, so resized ends can land
            // on offset positions.
            final Snapping nc = getGridSnapping(beats);
            if (nc != null) {
                all.add(nc);
            }
        }

        if (po.snapsToEvents()) {
            final Snapping se = getDefaultEventSnapping();
            if (se != null) {
                all.add(se);
            }
        }

        return withThreshold(all);
    }

    public Snapping withThreshold(final Snapping cz) {
        return new ThresholdSnapping(
                cz, getSnapThreshold(),
                getTimelineWidget().getPixelMapping());
    }

    public int getSnapThreshold() {
        return Display2.getInstance().useLargeTargets()
                ? (int) scale(25)
                : (int) scale(15);
    }

    protected boolean isSnapInverted() {
        return getTimelineWidget().isSnapInverted();
    }

    private SnapSettings getSnapSettings() {
        final TimeGrid grid = getTimeGrid();
        if (grid != null) {
            return grid.getSettings();
        }
        return null;
    }

    public final double snap(final double beats, final DragPoint form) {
        return snap(beats, form, true);
    }

    public final double snap(final double beats, final DragPoint form, final boolean ignoreEvents) {
        // The snapped value is normalised to the widget's beat range and must be finite and a
        // valid position.
        final double beats1 = normalizeBeats(getSnapping(form, ignoreEvents).snap(beats));
        assert Checks.verify(MathUtil.isFinite(beats1));
        assert Checks.verify(isValidPosition(beats1));
        return beats1;
    }

    /** The value snapped as the drag point asks (snap under the name the drag actions call). */
    public double snapValue(final double beats, final DragPoint form) {
        return snap(beats, form);
    }

    /** The value snapped as the default drag point asks. */
    public double snapValue(final double beats) {
        return snapValue(beats, getDefaultDragPoint());
    }

    public double snapTime(final double beats, final DragPoint form) {
        return snap(beats, form);
    }

    public double snapToGrid(final double beats, final DragPoint form) {
        return snap(beats, form);
    }

    /** The value snapped to the grid as the default drag point asks. */
    public double snapToGrid(final double beats) {
        return snapToGrid(beats, getDefaultDragPoint());
    }

    /** The nearest ancestor of the type in the widget tree (the service it offers); null if none. */
    public <T> T lookup(final Class<T> type) {
        return findAncestor(type);
    }

    /**
     * The service of the type: the nearest ancestor of the type, else what the nearest adaptable
     * ancestor (the editor the painter lies in) looks up of it; null if neither has one.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(final Class<T> type) {
        final T found = findAncestor(type);
        final unnamed.Adaptable host = found == null ? findAncestor(unnamed.Adaptable.class) : null;
        return host != null ? (T) host.lookup(type) : found;
    }

    /** The painter's height in pixels. */
    public int getHeightPx() {
        return getHeight();
    }

    /** The painter's width in pixels. */
    public int getWidthPx() {
        return getWidth();
    }

    /** The painter's bottom edge: its y plus its height. */
    public long getBottom() {
        return getY() + getHeight();
    }

    /** The grid the timeline snaps to: its time grid. */
    public TimeGrid getGridSpec() {
        return getTimeGrid();
    }

    /** Shows the painter's state again (refresh, under the name the tools call). */
    public void refreshView() {
        refresh();
    }

    /** The time quantized on the timeline's grid; unchanged while there is no grid. */
    public double quantize(final double time) {
        final TimeGrid grid = getTimeGrid();
        return grid == null ? time : grid.quantize(time);
    }

    /** The time quantized as the drag point asks: snapped on the timeline (quantize under the drag's form). */
    public double quantize(final double time, final DragPoint form) {
        return snap(time, form);
    }

    /** The time a drag moves to, quantized as the drag point asks: {@link #quantize(double, DragPoint)}. */
    public double quantizeForDrag(final double time, final DragPoint form) {
        return quantize(time, form);
    }

    /** A length in device-independent pixels, in pixels at the component's scale. */
    public double dipToPixels(final long dips) {
        return dips * getScaleFactor();
    }

    /** A length given for the unscaled display (in dips), in whole pixels at the component's scale. */
    public long toPixels(final long dips) {
        return scaled(dips);
    }

    /** A size in dips (as {@link TimelineSizes} gives them), in whole pixels: {@link #toPixels(long)}. */
    public long getScaledSize(final long dips) {
        return toPixels(dips);
    }

    public static boolean isSnapping(final DragPoint form) {
        return form.isSnapping();
    }

    public static DragPoint getDefaultDragPoint() {
        return DragPoint.DEFAULT;
    }

    /** The modifier that overrides snapping while held. */
    public static DragPoint getSnapModifier() {
        return DragPoint.SNAP_OVERRIDE;
    }

    @Override
    protected boolean isHit(final double localX, final double localY, final DragPoint formMode) {
        // Only hit when a scalar parameter exists, regardless of coordinates.
        return getScalarParameter() != null;
    }

    @Override
    public double beatsToPixels(final double beats) {
        return getTimelineWidget().beatsToPixels(beats);
    }

    @Override
    public double pixelsToBeats(final double pixel) {
        return getTimelineWidget().pixelsToBeats(pixel);
    }

    @Override
    public double normalizeBeats(final double beats) {
        return getTimelineWidget().normalizeBeats(beats);
    }

    // The painter quantizes its time axis (its renderers hand it on as their quantizer).

    /** The x, in pixels, of a time in beats: {@link #beatsToPixels(double)}. */
    @Override
    public double convertForward(final double beats) {
        return beatsToPixels(beats);
    }

    /** The time, in beats, at an x in pixels: {@link #pixelsToBeats(double)}. */
    @Override
    public double convertBack(final double pixel) {
        return pixelsToBeats(pixel);
    }

    /** The clip slot the painter lays its content out for. */
    @Override
    public ClipSlotRef getLayoutSpec() {
        return getClipSlotRef();
    }

    /** Whether dragged times snap: as the timeline widget says. */
    @Override
    public boolean isSnapEnabled() {
        return getTimelineWidget().isSnapEnabled();
    }

    // The time scale's conversions (TimelineTimeScale): times are beats, a scale is beats per pixel.

    /** The pixel of the given time: {@link #beatsToPixels(double)}. */
    public double convertToPixels(final double time) {
        return beatsToPixels(time);
    }

    /** The pixel of the given time, under the name the clip views call it by: {@link #convertToPixels(double)}. */
    public double toPixels(final double time) {
        return convertToPixels(time);
    }

    /** The time at the given pixel: {@link #pixelsToBeats(double)}. */
    public double convertFromPixels(final double pixels) {
        return pixelsToBeats(pixels);
    }

    /** The length of time that the given number of pixels spans at the current zoom. */
    public double toLength(final double pixels) {
        return pixels / getPixelsPerBeat();
    }

    /** Sets the zoom to the given scale in beats per pixel. */
    public void setScale(final double beatsPerPixel) {
        setPixelsPerBeat(1.0 / beatsPerPixel);
    }

    /**
     * The least scale the view zooms in to, in beats per pixel: one tick of its time grid per
     * pixel; a gridless view keeps its current scale.
     */
    public double getMinScale() {
        if (isGridless()) {
            return toLength(1.0);
        }
        final TimeGrid grid = getTimeGrid();
        return 1.0 / (grid.convert(1.0, TimeBase.TICK) - grid.convert(0.0, TimeBase.TICK));
    }

    /** The greatest scale the view zooms out to, in beats per pixel: the whole timeline over its width. */
    public double getMaxScale() {
        return getTimelineLength() / Math.max(1, getWidth());
    }

    /** The times the view shows: from its time offset over its width at the current zoom. */
    public com.drarovan.base.geom.Range getViewRange() {
        return new com.drarovan.base.geom.DoubleRange(getTimeOffset(), getTimeOffset() + toLength(getWidth()));
    }

    /** The span of time the painter renders: from the earliest to the latest time its view can show. */
    public TimelineViewRange getRangeRendered() {
        return new TimelineViewRange(getMinTime(), getMaxTime());
    }

    /** The grid the painter's times are placed on: its time grid. */
    public TimeGrid getMode() {
        return getTimeGrid();
    }

    /** The item whose style the timeline is drawn in: {@link #setTrackItem}, under the name the timeline widgets call it by. */
    public void setTrackItemRef(final unnamed.TrackItemRef item) {
        setTrackItem(item);
    }

    /** The item whose style the timeline is drawn in: {@link #setTrackItem}, under the name the timeline widgets and rulers call it by. */
    public void setTrackRef(final unnamed.TrackItemRef ref) {
        setTrackItem(ref);
    }

    /** The nearest widget of the class that the timeline lies in: {@link #findAncestor}, under the name the timeline widgets call it by. */
    public <T> T findParent(final Class<T> type) {
        return findAncestor(type);
    }

    /** The child widgets of the class, and their children's too when recursive: {@link #findChildren(Class, boolean)}. */
    public java.util.List findAll(final Class type, final boolean recursive) {
        return findChildren(type, recursive);
    }

    /**
     * The child widgets of the class whose frames meet the pixel area, given in this painter's
     * frame: any overlap counts when partial, else a frame must lie wholly inside. When recursive,
     * the children's descendants are looked at too, each in its parent's frame.
     */
    public java.util.List findItemsIn(final com.drarovan.base.geom.PixelRectangle area, final Class type,
            final boolean recursive, final boolean partial) {
        return findItemsIn(this, area, type, recursive, partial);
    }

    private static java.util.List findItemsIn(final unnamed.Target parent, final com.drarovan.base.geom.PixelRectangle area,
            final Class type, final boolean recursive, final boolean partial) {
        final java.util.List found = new java.util.ArrayList();
        for (final Object child : parent.findChildren(unnamed.Target.class)) {
            final unnamed.Target widget = (unnamed.Target) child;
            final long left = widget.getX();
            final long top = widget.getY();
            final long right = left + widget.getWidth();
            final long bottom = top + widget.getHeight();
            final boolean meets = partial
                    ? left < area.getRight() && right > area.getLeft() && top < area.getBottom() && bottom > area.getTop()
                    : left >= area.getLeft() && right <= area.getRight() && top >= area.getTop() && bottom <= area.getBottom();
            if (meets && type.isInstance(widget)) {
                found.add(widget);
            }
            if (recursive) {
                final com.drarovan.base.geom.PixelRectangle inChild = new com.drarovan.base.geom.PixelRectangle(
                        area.getX() - left, area.getY() - top, area.getWidth(), area.getHeight());
                found.addAll(findItemsIn(widget, inChild, type, true, partial));
            }
        }
        return found;
    }

    /** The size rule along the time axis (across the timeline): its width policy. */
    public unnamed.TimeSource getPrimaryTimeSource() {
        return getWidthPolicy();
    }

    /** The size rule across the time axis (down the timeline): its height policy. */
    public unnamed.TimeSource getSecondaryTimeSource() {
        return getHeightPolicy();
    }

    // ========================================================================
    // Paint
    // ========================================================================

    public com.drarovan.flt.widget.theme.ThemeStyle getThemeStyle() {
        return getTheme().getPalette().getTimelineStyle();
    }

    public unnamed.Color2 getBackgroundColor(final boolean sel) {
        return sel ? getThemeStyle().selectedBackground().resolve(this) : getThemeStyle().background().resolve(this);
    }

    /** The paint of the background of the widget under the colour scheme: the scheme's colour for the widget. */
    public unnamed.Color2 createPaint(final unnamed.ColorScheme scheme, final unnamed.Target widget) {
        final unnamed.Color c = scheme.getColor(widget);
        return new unnamed.Color2(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    /**
     * The colour of the grid lines: the line colour of the timeline style's palette; the fine
     * (sub-measure) lines are drawn at half its alpha.
     */
    public unnamed.Color2 getGridColor(final boolean fine) {
        final unnamed.Color2 color = getThemeStyle().getPalette().getLineColor().resolve(this);
        return fine ? color.scaleAlpha(0.5f) : color;
    }

    public unnamed.Color2 getAccentColor() {
        return getThemeStyle().accent().resolve(this);
    }

    /** The palette of the timeline's theme. */
    public com.drarovan.flt.widget.theme.TimelinePalette getPalette() {
        return getTheme().getPalette();
    }

    /** The colour markers are drawn in: the palette's marker colour for this timeline. */
    public unnamed.Color getMarkerColor() {
        final unnamed.Color2 c = getPalette().getMarkerColor().resolve(this);
        return new unnamed.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    /** The colour of inactive rows: the timeline style's colour outside its range. */
    public com.drarovan.flt.widget.theme.ThemeColorRef<unnamed.Color> getInactiveColor() {
        return getThemeStyle().getOutside();
    }

    /** The font style the timeline's labels are set in; null until one is set. */
    public unnamed.FontStyle getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(final unnamed.FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    /** Whether the timeline is on screen: it is shown and visible. */
    public boolean isShowing() {
        return isShown() && isVisible();
    }

    public com.drarovan.flt.widget.theme.TimelineTheme getTheme() {
        return (com.drarovan.flt.widget.theme.TimelineTheme) super.getModuleView();
    }

    protected long getMinimumHeight() {
        return 20;
    }

    @Override
    public com.drarovan.base.geom.LongRange getSizeLimits() {
        final com.drarovan.base.geom.LongRange max = super.getSizeLimits();
        // Mutates the range returned by the superclass to raise its minimum to the minimum height.
        max.setMinimum(getMinimumHeight());
        return max;
    }

    @Override
    public com.drarovan.base.geom.LongRange getPreferredSizeRange() {
        return new com.drarovan.base.geom.LongRange(getMinimumHeight(), getPreferredMaximum());
    }

    protected long getPreferredMaximum() {
        return super.getPreferredSizeRange().getMaximum();
    }

    @Override
    protected com.drarovan.base.geom.LongRange getStretchRange() {
        return com.drarovan.base.geom.LongRange.unbounded();
    }

    @Override
    protected final void paintBackground(final com.drarovan.graphics.GraphicsContext g) {
        final com.drarovan.base.geom.Bounds frame = g.getClipBounds().toBounds();
        // The paint margin widens the clip range on both sides so content just outside the clip
        // still gets drawn.
        final double left = pixelsToBeats(frame.getLeft() - getPaintMargin());
        final double right = pixelsToBeats(frame.getRight() + getPaintMargin());
        // Requires positive pixels per beat, as also checked in checkInvariants.
        assert Checks.verify(left < right);
        if (isDimmed()) {
            final Color2 overlayBg = getTheme().getPalette().getTimelineStyle().overlay().resolve(this);
            final com.drarovan.graphics.TransformedContext ng =
                    new com.drarovan.graphics.TransformedContext(
                            g,
                            false,
                            new TintedColor(overlayBg, 0.7));
            paintContent(ng, left, right, frame);
            ng.finish();
        } else {
            paintContent(g, left, right, frame);
        }
    }

    protected boolean isDimmed() {
        return false;
    }

    protected void paintContent(final com.drarovan.graphics.GraphicsContext g, final double left, final double right,
                                final com.drarovan.base.geom.Bounds frame) {
        assert Checks.verify(left < right);
        // The overlay is painted before the base, so base content draws on top of it.
        paintOverlay(g, left, right, frame);
        paintBase(g, left, right, frame);

        if (paintsOverlays()) {
            // Selection takes priority over hover; only one of the two backgrounds is painted.
            if (getEditState().hasSelection()) {
                paintSelectionBackground(g);
            } else if (isHovered()) {
                paintHoverBackground(g);
            }
        }
    }

    public boolean isHovered() {
        return getSlotRef().getHoverState().isActive();
    }

    protected void paintBase(final com.drarovan.graphics.GraphicsContext g, final double left, final double right, final com.drarovan.base.geom.Bounds frame) {
        if (baseRenderer != null) {
            baseRenderer.paint(g, left, right, frame);
        }
    }

    // Subclasses can override this for custom overlay painting
    protected void paintOverlay(final com.drarovan.graphics.GraphicsContext g, final double left, final double right, final com.drarovan.base.geom.Bounds frame) {
    }

    @Override
    protected boolean hasBackground() {
        return true;
    }

    @Override
    protected void paintForeground(final com.drarovan.graphics.GraphicsContext g) {
        super.paintForeground(g);
        final boolean selected = getEditState().hasSelection();
        if (paintsOverlays()) {
            if (selected) {
                paintSelectionForeground(g);
            } else if (isHovered()) {
                paintHoverForeground(g);
            }
        }

    }

    protected void paintSelectionForeground(final com.drarovan.graphics.GraphicsContext g) {
        if (selectionRenderer != null) {
            selectionRenderer.paintForeground(g);
        }
    }

    protected void paintSelectionBackground(final com.drarovan.graphics.GraphicsContext g) {
        if (selectionRenderer != null) {
            selectionRenderer.paintBackground(g);
        }
    }

    protected void paintHoverForeground(final com.drarovan.graphics.GraphicsContext g) {
        if (themedRenderer != null) {
            themedRenderer.paintForeground(g);
        }
    }

    protected void paintHoverBackground(final com.drarovan.graphics.GraphicsContext g) {
        if (themedRenderer != null) {
            themedRenderer.paintBackground(g);
        }
    }

    // ========================================================================
    // Content
    // ========================================================================

    public double getContentStart() {
        final PlaybackRegion sd = getTimelineWidget().getPlaybackRegion();
        if (sd != null) {
            final boolean hasRange = sd instanceof RangedPlaybackRegion;

            // Without looping or a range, content starts at 0.
            if (sd.isLooping() || hasRange) {
                double begin = sd.getLoop().getStart();
                if (hasRange) {
                    // With a range, the earlier of loop start and range start is used.
                    begin = Math.min(begin, ((RangedPlaybackRegion) sd).getRangeStart().getStart());
                }
                return begin;
            }
        }
        return 0;
    }

    public double getContentEnd() {
        final PlaybackRegion sd = getTimelineWidget().getPlaybackRegion();
        if (sd != null) {
            final boolean hasRange = sd instanceof RangedPlaybackRegion;
            final boolean looping = sd.isLooping();

            if (looping || hasRange) {
                double end = sd.getLoop().getEnd();
                // A ranged but non-looping region ends at the start of its range-end marker
                // instead of the loop end.
                if (hasRange && !looping) {
                    end = ((RangedPlaybackRegion) sd).getRangeEnd().getStart();
                }
                return end;
            }
        }
        // No looping and no range means content is treated as unbounded.
        return Double.MAX_VALUE;
    }

    public void setVisibleRange(final double start, final double length, final double offsetInWarpFrame) {
        final ViewBase view = getView();
        if (view != null && view instanceof ParamView paramView) {
            paramView.setRange(start, length);
        }
    }

    public BackgroundBaseRenderer getBaseRenderer() {
        return baseRenderer;
    }

    public com.drarovan.flt.widget.core.timeline.renderer.RangeRenderer getRangeRenderer() {
        return selectionRenderer;
    }

    // ========================================================================
    // Context Menu
    // ========================================================================

    public void fillContextMenu(final MenuBuilder mb, final double worldX, final double worldY, final DragPoint formMode) {
    }

    public void beginRegionDrag(final TimelineRegion comp, final double offsetBeats) {
        assert Checks.verify(comp != null);
        assert Checks.verify(comp.getClipEditWidget() == getClipEditWidget());

        final Triggerable triggerable = getClipEditWidget().getModel();

        final com.drarovan.ramona.core.Res mc = comp.getRegionData();
        // Without region data nothing is added and the change state stays untouched.
        if (mc != null) {
            triggerable.setSource(comp.getRegionSource());
            triggerable.add(mc);
            // Both offsets are set to the same value, so the drag starts with no relative shift.
            triggerable.setOffsets(offsetBeats, offsetBeats);
            getEditState().getChangeState().setChanged(true);
        }
    }

    /**
     * Selects the region's items, as a click on it at the time does: they become the items of the
     * painter's edit model, its range starting and ending at the time.
     */
    public void selectRegionAt(final TimelineRegion region, final double time) {
        final Triggerable triggerable = getClipEditWidget().getModel();
        triggerable.setItems(region.getSelection());
        triggerable.setRange(time, time);
    }

    /** Does nothing unless overridden. */
    public void selectAt(final double worldX, final double worldY,
                         final boolean clip, final SelectionMode selecmodeOp) {
    }

    public void moveTo(final double worldX) {
    }

    public Runnable createClickAction(final double localX, final double worldBeats, final DragPoint itemFlags) {
        return null;
    }

    /** What a click at the point does (the click action, under the name the drag tools call). */
    public Runnable getClickAction(final double localX, final double worldBeats, final DragPoint itemFlags) {
        return createClickAction(localX, worldBeats, itemFlags);
    }

    public boolean handlesTools() {
        return false;
    }

    @Override
    public boolean acceptsInput() {
        return true;
    }

    public String getTooltip(final double pos) {
        return null;
    }

    public int getHandleSize() {
        return (int) scale(6);
    }

    protected boolean isSecondaryDrag(final DragPoint formMode) {
        return formMode.isSecondary();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();

        // A visible painter must have positive pixels per beat, otherwise the beat-to-pixel
        // conversions break.
        assert Checks.verify(!isVisible() || getPixelsPerBeat() > 0.0);
    }

    @Override
    public ModuleView getModuleView() {
        return getTheme();
    }

    /** The descriptor of this painter, as a background painter type. */
    public BackgroundPainterType getBackgroundPainterType() {
        return (BackgroundPainterType) getDescriptor();
    }

    /** A deep copy of this painter; see {@link #copyModelObject()}. */
    public BackgroundPainter copyAsBackgroundPainter() {
        return (BackgroundPainter) copyModelObject();
    }
}
