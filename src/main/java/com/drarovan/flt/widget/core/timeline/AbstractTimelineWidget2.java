/*
 * Base for a timeline lane widget that maps beats to pixels and turns presses into drag
 * interactions, once attach has bound it to a clip slot. attach stores the slot and reads its
 * sequence, clip data, audio data and editor. It also hooks listeners onto the loop source, time
 * grid, selector and clip properties, and release unhooks most of them in mirror order. Positions
 * use inverseZoom, kept at one over zoom, plus an origin offset that depends on the snap toggle.
 * Zoom changes go through targetZoom and the toUnits/fromUnits pair, which checkInvariants keeps
 * consistent with zoom. Most getters that read the clip slot return null until attach has run.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Extent;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.interaction.RectangleSelectDrag;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;
import com.drarovan.windowing_system.KeyMapping;

import java.util.Collection;
import java.util.List;

import unnamed.LayerHost;
import unnamed.MathUtil;
import unnamed.TimeGrid;
import unnamed.TimePosition;
import unnamed.ActionRef;
import unnamed.EventHandler;
import unnamed.PositionalSelector;
import unnamed.SelectionState;
import unnamed.ViewBase;
import unnamed.ParentSurface;
import unnamed.ScalarParameter;
import unnamed.AudioClipData;
import unnamed.ClipEditWidget;
import unnamed.SequenceProvider;
import unnamed.ClipSlotRef;
import unnamed.Positionable;
import unnamed.ChangeEvent;
import unnamed.PendingAction;
import unnamed.ToolAction;
import unnamed.Zoomable;
import unnamed.ActionBase2;
import unnamed.StateEvent;
import unnamed.Hoverable;
import unnamed.ClickAction;
import unnamed.TopLevelWidgetState;
import unnamed.HitTarget;
import unnamed.Keys;
import unnamed.Target;
import unnamed.ItemRef;
import unnamed.OverlayTarget;
import unnamed.AttachEvent;
import unnamed.DetachEvent;
import unnamed.PaintContext;
import unnamed.Checks;
import unnamed.Coordinates;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.LoopSource;
import unnamed.TrackItemRef;
import unnamed.ParameterValue;
import unnamed.SelectionChange;
import unnamed.LoopRange;
import unnamed.PluginSlot;
import unnamed.SelectionSnapshot;
import unnamed.SelectionBuilder;

/**
 * Is a Positionable, Zoomable and model context in one object, so painters, renderers and
 * interactions are handed this widget itself and read its zoom, offsets and selection from it.
 */
public abstract class AbstractTimelineWidget2 extends TimelineWidgetBase
        implements Positionable, Zoomable, Hoverable, ValueEditorWidget, unnamed.ModelContext {
    /**
     * Runs when the loop source fires, registered in attach. It asks each child
     * AbstractTimelineWidget to refresh its content; the unchecked cast relies on findChildren
     * returning only that type.
     */
    private final EventHandler childLayoutListener = eventArgs -> {
        for (final Target child : (List<Target>) findChildren(AbstractTimelineWidget.class)) {
            child.refreshContent();
        }
    };

    /**
     * Registered on the time grid in attach and removed in release; a change of grid scale redraws
     * the content.
     */
    private final ParameterValue scaleListener = event -> refreshContent();

    /**
     * Reacts to a move of the selection on the sequence's selector. A full redraw is needed only
     * when the old or new index is the selector's first index; a move from 3 to 4 with first index
     * 0 skips the invalidate but still relayouts.
     */
    private final ParameterValue selectionListener = event -> {
        final SelectionChange change = (SelectionChange) event;
        final PositionalSelector selector = (PositionalSelector) change.getSelector();
        final int index = change.getIndex();
        final int previousIndex = change.getPreviousIndex();
        final int firstIndex = selector.firstIndex();
        if ((index == firstIndex) || (previousIndex == firstIndex)) {
            invalidate();
        }
        // Requested on every selection change, whether or not the first index was involved.
        getLayoutManager().requestLayout();
    };

    /**
     * These three, together with sceneListener, are shared by the clip and audio bindings, so the
     * same instances must be passed to addListener and removeListener.
     */
    private final EventHandler contentListener = eventArgs -> invalidate();
    private final EventHandler positionListener = eventArgs -> invalidate();
    private final EventHandler lengthListener = eventArgs -> invalidate();

    /**
     * Added to and removed from the scene property of both the clip and the audio data, alongside
     * the three invalidating listeners.
     */
    private final ActionRef sceneListener = new OwnerActionListener(this);
    private MarkerLayer markerLayer;
    /** The clip slot the widget was attached to. */
    private ClipSlotRef layoutSpec;
    private TimelineEditor document;
    private ParentSurface container;
    private ClipEditWidget clipData;
    private AudioClipData audioData;
    /**
     * Pixels per beat, kept as one over zoom. attach and onRangeChanged set it, and toPosition
     * multiplies by it, so it must be set before any mapping runs.
     */
    private double inverseZoom;
    /**
     * The host sequence taken from the provider in attach; release sets it back to null.
     * getSelector reads through it, so it is null-sensitive.
     */
    private TimePosition sequence;
    /**
     * These four start at 0.0 and follow their event sources only after attach has called
     * attachLength on them.
     */
    private final com.drarovan.ramona.core.ObjectValue timelineOffset = new com.drarovan.ramona.core.ObjectValue(0.0);
    private final com.drarovan.ramona.core.ObjectValue timelineEnd = new com.drarovan.ramona.core.ObjectValue(0.0);
    private final com.drarovan.ramona.core.ObjectValue hostOffset = new com.drarovan.ramona.core.ObjectValue(0.0);
    private final com.drarovan.ramona.core.ObjectValue hostEnd = new com.drarovan.ramona.core.ObjectValue(0.0);
    private boolean readOnly;
    private boolean resizable;

    /**
     * Made lazily by createHitTarget on the first hitTest. Because the base hook returns null, it
     * stays null unless a subclass supplies one.
     */
    private MathUtilHolder cachedHitTarget;
    /**
     * Set from pixelSnapMode(24) on change events and widget state. It serves as the origin offset
     * while snapping and counts twice in computeExtent.
     */
    private int minPixels;
    /**
     * Divided by the zoom factor in computeExtent, so a larger zoom factor shrinks the margin in
     * pixels.
     */
    private long marginPixels;
    private boolean toggleAdaptiveGrid;
    private double scrollOffset;
    private double timeOffset;
    private boolean locked;
    private boolean snapInverted;
    private unnamed.SlotRef slotRef;
    private unnamed.ClipEditState editState;
    private unnamed.SelectionBatch selection;
    private final ItemRegistry itemRegistry = new ItemRegistry();
    /** The actions the widget holds by key, as setPendingAction stores them. */
    private final java.util.Map<Keys, PendingAction> pendingActions = new java.util.EnumMap<>(Keys.class);
    private unnamed.PlaybackRegion playbackRegion;
    private LayoutManager layoutManager;

    protected AbstractTimelineWidget2() {
    }

    /** What lays the widget out and finds the overlays over it; made on first use. */
    public LayoutManager getLayoutManager() {
        // Lazy, so a widget that never lays out or hit-tests never makes a manager;
        // selectionListener and hitTest both go through this getter.
        if (layoutManager == null) {
            layoutManager = new LayoutManager(this);
        }
        return layoutManager;
    }

    /**
     * Zero until the first change event or widget-state call has computed it through
     * pixelSnapMode.
     */
    @Override
    public int getMinPixels() {
        return minPixels;
    }

    /** The margin kept free at the widget's end, in pixels at zoom 1. */
    public long getMarginPixels() {
        return marginPixels;
    }

    /**
     * Takes effect on the next extent computation; the invalidate only schedules a redraw.
     */
    public void setMarginPixels(final long marginPixels) {
        this.marginPixels = marginPixels;
        invalidate();
    }

    /**
     * Whether the adaptive grid is toggled on: the widget snaps while it is. Attached to a grid, the
     * toggle is the adaptive-grid setting of the grid's snap settings (the one its snap actions bind).
     */
    public boolean isToggleAdaptiveGrid() {
        // A grid with a snap mode takes precedence over the local field, so setToggleAdaptiveGrid
        // has no visible effect while attached to such a grid. The toggle also drives
        // isSnapEnabled, and through it the origin offset, roundToGrid and onOffsetChanged.
        if (parentView instanceof TimeGrid && ((TimeGrid) parentView).getSnapMode() != null) {
            return ((unnamed.BooleanValue) ((TimeGrid) parentView).getSnapMode().adaptiveGrid()).getBoolValue();
        }
        return toggleAdaptiveGrid;
    }

    /**
     * Stores the local fallback only; isToggleAdaptiveGrid ignores it while the parent grid has a
     * snap mode.
     */
    public void setToggleAdaptiveGrid(final boolean toggleAdaptiveGrid) {
        this.toggleAdaptiveGrid = toggleAdaptiveGrid;
        invalidate();
    }

    // The widget is its own timeline widget (BackgroundPainter.getTimelineWidget), so it answers
    // what its painters hand on to it from its own state.

    @Override
    public double getScrollOffset() {
        return scrollOffset;
    }

    /**
     * Stores the offset and schedules a redraw; painters read it back through getScrollOffset.
     */
    @Override
    public void setScrollOffset(final double offset) {
        scrollOffset = offset;
        invalidate();
    }

    /** Pixels per beat: the inverse zoom that {@link #toPosition} scales by. */
    @Override
    public double getPixelsPerBeat() {
        return inverseZoom;
    }

    /**
     * Sets the pixels per beat through the target zoom, which a change of width applies again, so the
     * zoom stays set.
     */
    @Override
    public void setPixelsPerBeat(final double pixelsPerBeat) {
        // Writes the target zoom in grid units rather than zoom directly. For 20 pixels per beat,
        // targetZoom becomes fromUnits(0.05), and refreshLength hands toUnits of that, about 0.05,
        // to the base setter.
        targetZoom = fromUnits(1 / pixelsPerBeat);
        refreshLength();
    }

    /**
     * Beats per pixel at the widget's zoom, as a live parameter (a length in pixels times it gives
     * beats); setting it zooms the widget.
     */
    public com.drarovan.ramona.core.RealParameter getPixelMapping() {
        // Each call returns a fresh view that reads the current zoom on every get, so holders
        // never see a stale value. Setting 0.05 beats per pixel sets 20 pixels per beat.
        return new com.drarovan.ramona.core.RealParameter() {
            @Override
            public double getDoubleValue() {
                return 1 / getPixelsPerBeat();
            }

            @Override
            public void setDoubleValue(final double value) {
                // Inverts the value before zooming, so the getter and setter agree in beats per
                // pixel.
                setPixelsPerBeat(1 / value);
            }
        };
    }

    /** Pixels per beat at the widget's zoom, as a live parameter; setting it zooms the widget. */
    public com.drarovan.ramona.core.RealParameter zoomParam() {
        return new com.drarovan.ramona.core.RealParameter() {
            @Override
            public double getDoubleValue() {
                return getPixelsPerBeat();
            }

            @Override
            public void setDoubleValue(final double value) {
                setPixelsPerBeat(value);
            }
        };
    }

    /**
     * The length of time the widget's width spans, as a live parameter (over the width it gives beats
     * per pixel); setting it zooms the widget so its width spans that length.
     */
    public com.drarovan.ramona.core.RealParameter getZoomValue() {
        return new com.drarovan.ramona.core.RealParameter() {
            @Override
            public double getDoubleValue() {
                return getTimelineLength();
            }

            @Override
            public void setDoubleValue(final double value) {
                // Width is floored at 1 so a zero-width widget still gets a finite zoom. An
                // 800-pixel widget set to span 16 beats gets 800 / 16 = 50 pixels per beat.
                setPixelsPerBeat(Math.max(1, getWidth()) / value);
            }
        };
    }

    /** The offset last applied (see {@link #onOffsetChanged}). */
    @Override
    public double getTimeOffset() {
        return timeOffset;
    }

    /** The length of time the widget's width spans. */
    @Override
    public double getTimelineLength() {
        // Converted from the width through toLength, so it changes both with zoom and with width.
        return toLength(getWidth());
    }

    /** The widget's place among its parent's children; -1 without a parent. */
    @Override
    public int getLaneIndex() {
        final Target parent = getParentWidget();
        return parent != null ? parent.indexOfChildWidget(this) : -1;
    }

    /** Gridless while the widget follows no time grid. */
    @Override
    public boolean isGridless() {
        return getGrid() == null;
    }

    /** The lock state last told (see {@link #onLockChanged}). */
    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    protected boolean isSnapInverted() {
        return snapInverted;
    }

    public void setSnapInverted(final boolean snapInverted) {
        this.snapInverted = snapInverted;
    }

    /** Where the widget's timeline starts: it follows the start of the clip slot's event. */
    public unnamed.KeyHandle getTimelineOffset() {
        return timelineOffset;
    }

    /** Where the widget's timeline ends: it follows the end the clip slot snaps to. */
    public unnamed.KeyHandle getTimelineEnd() {
        return timelineEnd;
    }

    /** Where the host sequence starts: it follows the sequence's start. */
    public unnamed.KeyHandle getHostOffset() {
        return hostOffset;
    }

    /** Where the host sequence ends: it follows the sequence's end. */
    public unnamed.KeyHandle getHostEnd() {
        return hostEnd;
    }

    /** Has the length value follow the source: it takes the source's value now and on each change. */
    protected void attachLength(final unnamed.KeyHandle length, final unnamed.KeyHandle source) {
        // Copies the current value first so the length is right before the first change fires. The
        // listener re-reads the source rather than trusting the event.
        length.setValue(source.getValue());
        source.addListener(event -> length.setValue(source.getValue()));
    }

    @Override
    public ClipEditWidget getClipEditWidget() {
        return getClipData();
    }

    @Override
    public double beatsToPixels(final double beats) {
        return toPosition(beats);
    }

    @Override
    public double pixelsToBeats(final double pixel) {
        return fromPosition(pixel);
    }

    @Override
    public double normalizeBeats(final double beats) {
        return roundToGrid(beats);
    }

    /** Ready once attached to a clip slot. */
    @Override
    public boolean isReady() {
        return getLayoutSpec() != null;
    }

    @Override
    public unnamed.SlotRef getSlotRef() {
        return slotRef;
    }

    public void setSlotRef(final unnamed.SlotRef slotRef) {
        this.slotRef = slotRef;
    }

    @Override
    public unnamed.ClipEditState getEditState() {
        return editState;
    }

    public void setEditState(final unnamed.ClipEditState editState) {
        this.editState = editState;
    }

    /** The selection drawn items are added to, in batches; subclasses read their own. */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getSelection() {
        return (T) selection;
    }

    public void setSelection(final unnamed.SelectionBatch selection) {
        this.selection = selection;
    }

    /**
     * What the painters' renderers draw for: the widget itself, whose focus decides the selection
     * colours and which they take their colours from.
     */
    public AbstractTimelineWidget2 getRenderContext() {
        return this;
    }

    /** The region of the clip that plays (its loop, its range), or null while none is set. */
    public unnamed.PlaybackRegion getPlaybackRegion() {
        return playbackRegion;
    }

    public void setPlaybackRegion(final unnamed.PlaybackRegion playbackRegion) {
        this.playbackRegion = playbackRegion;
        invalidate();
    }

    /**
     * Must run once before the widget is used. Callers pass a non-null slot, parameter and grid,
     * as the assertions check, and the order of steps matters.
     */
    protected final void attach(final ViewBase view, final ClipSlotRef clipSlot,
                                final ScalarParameter parameter, final TimeGrid timeGrid, final boolean attachFlag,
                                final boolean readOnly, final boolean resizable) {
        assert Checks.expect(clipSlot != null);
        assert Checks.check(parameter != null);
        this.layoutSpec = clipSlot;
        assert Checks.check(timeGrid != null);
        this.readOnly = readOnly;
        this.resizable = resizable;
        // The zoom is derived from the stored target zoom so the invariant zoom ==
        // toUnits(targetZoom) holds from the start. inverseZoom follows, because toPosition needs
        // it.
        this.zoom = toUnits(targetZoom);
        inverseZoom = 1 / zoom;
        final SequenceProvider provider = clipSlot.getSequenceProvider();

        // The provider receives the widget together with both sequence callbacks, so it can notify
        // this widget of sequence changes.
        final SequenceListener sequenceListener = new SequenceListener(this);
        final SequenceObserver sequenceObserver =
                new SequenceObserver(this);
        provider.addListeners(this, sequenceListener,
                sequenceObserver);

        // The marker layer is built here, so attachLayer can only add it after attach has run.
        markerLayer = new MarkerLayer(this, parameter.getSnapping().getMarkers());

        super.setView(view);
        attachTo(attachFlag, clipSlot, parameter, timeGrid);
        setTrackItemRef(getTimelineSettings().getTrackItem());
        // These four bind the widget's offsets to the clip slot's event and snap event and to the
        // sequence's start and end events.
        attachLength(getTimelineOffset(), clipSlot.getEvent());
        attachLength(getTimelineEnd(), clipSlot.getSnapEvent());
        // Must be set before the selector listener is added below, because getSelector reads
        // getSequence().getSelectorRef().
        sequence = provider.getSequence();
        attachLength(getHostOffset(), sequence.getStartEvent());
        attachLength(getHostEnd(), sequence.getEndEvent());
        this.clipData = clipSlot.getClipData();
        audioData = clipSlot.getAudioData();
        parameter.getLoopSource().addListener(childLayoutListener);
        timeGrid.addListener(scaleListener);
        // Registered after sequence is assigned. release removes it only while sequence is still
        // set.
        getSelector().addListener(selectionListener);
        document = (TimelineEditor) parameter.findAncestor(TimelineEditor.class);
        // A time axis that lies in no editor (the project's transport) leaves the editor the clip slot edits in.
        if (document == null) {
            document = clipSlot.getTimelineEditor();
        }
        // Audio data and clip data are each optional; only those present are bound, and release
        // unbinds the same ones.
        if (audioData != null) {
            bindAudioClip(audioData);
        }
        if (this.clipData != null) {
            bindClip(this.clipData);
        }

        // Snap actions are bound to the slot's enabled range and the grid's snap mode, so they
        // follow the grid's adaptive-grid setting.
        TimelineUtils.addSnapActionsTo(this, clipSlot, getEnabledValue(), timeGrid.getSnapMode(), null, false);
    }

    /**
     * Undoes attach: it removes the grid, loop-source and selector listeners and unbinds whichever
     * clip data was bound, then calls the base release last.
     */
    @Override
    public void release() {
        ((TimeGrid) parentView).removeListener(scaleListener);
        getParameter().getLoopSource().removeListener(childLayoutListener);
        // The selector is reached through the sequence, so its listener can only be removed while
        // the sequence is still set; clearing the sequence afterwards prevents a second removal.
        if (this.sequence != null) {
            getSelector().removeListener(selectionListener);
            this.sequence = null;
        }

        // The fields are nulled after unbinding, so a repeated release does not unbind them twice.
        if (audioData != null) {
            unbindAudioClip(audioData);
            audioData = null;
        }
        if (this.clipData != null) {
            unbindClip(this.clipData);
            this.clipData = null;
        }
        super.release();
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Maps beats to a pixel x: time times pixels per beat plus the origin offset. With 10 pixels
     * per beat and an offset of 24, beat 2 lands at 44.
     */
    @Override
    public double toPosition(final double time) {
        return (time * inverseZoom) + getOriginOffset();
    }

    /**
     * Inverse of toPosition in its first step: it subtracts the same origin offset, then scales by
     * getZoomFactor to get beats.
     */
    @Override
    public double fromPosition(final double position) {
        return (position - getOriginOffset()) * getZoomFactor();
    }

    /**
     * Clamps negative values to zero while snapping is enabled.
     */
    @Override
    public double roundToGrid(double time) {
        // Non-negative times, or any time with snapping off, pass through MathUtil.round unchanged
        // in sign. With snapping on, -3 becomes round(0.0).
        if ((time >= 0) || !isSnapEnabled()) {
            return MathUtil.round(time);
        }
        // allow only negative snap values if snapping is disabled
        return MathUtil.round(0.0);
    }

    /**
     * Reads the enabled range's value as a Boolean, which needs the widget to be attached, since
     * getEnabledValue goes through the layout spec.
     */
    @Override
    public boolean isEnabled() {
        return (Boolean) getEnabledValue().getValue();
    }

    protected LoopRange getEnabledValue() {
        return getLayoutSpec().getEnabledRange();
    }

    /**
     * While snapping, positions start minPixels in from the left edge; otherwise a fixed large
     * offset is used.
     */
    protected long getOriginOffset() {
        return isSnapEnabled() ? getMinPixels() : 2147483648L;
    }

    /**
     * Registration goes through getItemRegistry, so a widget nested in another timeline widget
     * registers with the outermost one.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        if (isRegistrable()) {
            getItemRegistry().addItem((ItemRef) this);
        }
    }

    /**
     * The pending action is looked up when the click fires, not when the action is made, so a
     * later setPendingAction still takes effect. With none set, the click does nothing.
     */
    @Override
    public ClickAction createClickAction(double x, double y, DragPoint dragPoint) {
        return () -> {
            // Any key other than DEFAULT_ACTION is ignored by a click.
            PendingAction action = getPendingAction(Keys.DEFAULT_ACTION);
            if (action != null) {
                action.invoke();
            }
        };
    }

    protected boolean isRegistrable() {
        return true;
    }

    /** The pending action held under the key, or null when none is. */
    public PendingAction getPendingAction(final Keys key) {
        return pendingActions.get(key);
    }

    /**
     * Passing null removes the key, so getPendingAction returns null afterwards. The EnumMap holds
     * at most one action per key, and a later put replaces the earlier one.
     */
    public void setPendingAction(final Keys key, final PendingAction action) {
        if (action == null) {
            pendingActions.remove(key);
        }
        else {
            pendingActions.put(key, action);
        }
    }

    /**
     * The registry the widget's items go in: that of the timeline widget the widget lies in, or
     * the widget's own where it lies in none.
     */
    public ItemRegistry getItemRegistry() {
        // Walks outward recursively: each nested timeline widget defers to its parent. Only the
        // outermost one's own itemRegistry is used.
        final AbstractTimelineWidget2 outer = findParent(AbstractTimelineWidget2.class);
        return outer != null ? outer.getItemRegistry() : itemRegistry;
    }

    /** Whether the widget's edit state holds a selection. */
    public boolean isSelectedState() {
        return getEditState().hasSelection();
    }

    @Override
    public AbstractTimelineWidget2 getSelf() {
        return this;
    }

    public PluginSlot findSlot(final Res res, final double time) {
        return getAudioData().createItem(res, time);
    }

    /**
     * Listens to the clip's left bound, zoomOutCoarse, length and scene properties; unbindClip
     * must remove exactly these.
     */
    private void bindClip(final ClipEditWidget clip) {
        clip.getLeftBound().addListener(contentListener);
        clip.zoomOutCoarse().addListener(positionListener);
        clip.getLengthProperty().addListener(lengthListener);
        clip.getSceneProperty().addListener(sceneListener);
    }

    /**
     * Mirror of bindClip with the same listener instances; a mismatch would leave listeners on the
     * clip after release.
     */
    private void unbindClip(final ClipEditWidget clip) {
        clip.getLeftBound().removeListener(contentListener);
        clip.zoomOutCoarse().removeListener(positionListener);
        clip.getLengthProperty().removeListener(lengthListener);
        clip.getSceneProperty().removeListener(sceneListener);
    }

    /**
     * Unlike the clip binding, this uses the audio data's zoomOutCoarse for content and its
     * selection property for position.
     */
    private void bindAudioClip(final AudioClipData audio) {
        audio.zoomOutCoarse().addListener(contentListener);
        audio.getSelectionProperty().addListener(positionListener);
        audio.getLengthProperty().addListener(lengthListener);
        audio.getSceneProperty().addListener(sceneListener);
    }

    private void unbindAudioClip(final AudioClipData audio) {
        audio.zoomOutCoarse().removeListener(contentListener);
        audio.getSelectionProperty().removeListener(positionListener);
        audio.getLengthProperty().removeListener(lengthListener);
        audio.getSceneProperty().removeListener(sceneListener);
    }

    /**
     * Only the margin is divided by the zoom factor, because division binds tighter than addition.
     * With minPixels 24, margin 100 and a zoom factor of 0.5, the result is 48 + 200 = 248.
     */
    @Override
    protected long computeExtent() {
        return (long) Math.ceil((getMinPixels() * 2) + getMarginPixels() / getZoomFactor());
    }

    /**
     * Snapping follows the adaptive-grid toggle, which may come from the parent grid.
     */
    @Override
    public boolean isSnapEnabled() {
        return isToggleAdaptiveGrid();
    }

    @Override
    public boolean isFixedScale() {
        return true;
    }

    /**
     * The container is found in onChangeEvent, so a change event has to precede attachment, as the
     * assertion checks.
     */
    @Override
    protected void onAttach(final AttachEvent event) {
        super.onAttach(event);
        assert Checks.check(container != null);
        container.addChild(this);
    }

    /**
     * Removes itself from the container before the base detach, the reverse of onAttach's order.
     */
    @Override
    protected void onDetach(final DetachEvent event) {
        container.removeChild(this);
        super.onDetach(event);
    }

    /**
     * After the base removal the widget registers with the container again instead of leaving it.
     */
    @Override
    protected void onRemoveFromParent() {
        super.onRemoveFromParent();
        container.registerChild(this);
    }

    @Override
    protected boolean isHoverable() {
        return false;
    }

    @Override
    protected boolean isGroupable() {
        return true;
    }

    /**
     * Paints the background painter under the point first, then the tools, then the base paint.
     * Each flush pushes out what has been drawn before the next layer goes on top.
     */
    @Override
    protected void paint(final PaintContext context, final double x, final double y,
                         final DragPoint dragPoint) {
        final BackgroundPainter background = (BackgroundPainter) Coordinates.findAt(this, x, y,
                BackgroundPainter.class);
        // Skipped when the painter found is this widget, so the base paint does not run twice.
        // Coordinates are translated into the painter's space.
        if ((background != null) && (background != this)) {
            background.paint(context, Coordinates.toLocalX(this, x, background),
                    Coordinates.toLocalY(this, y, background), dragPoint);
            context.flush();
        }

        final TimePosition position = requireProvider().getSequence();
        // Tools are painted only while the sequence's time offset is exactly zero.
        if (position.getTimeOffset() == 0) {
            paintChildren(context, background, position);
        }
        super.paint(context, x, y, dragPoint);
    }

    /**
     * Paints the tools available for the sequence position, which is cast to an editor state, as
     * this widget's children, then flushes.
     */
    protected void paintChildren(final PaintContext context, final BackgroundPainter background,
                                 final TimePosition position) {
        // The raw list is copied into a ToolAction array because paintChildren takes an array.
        List tools = TimelineUtils.availableTools((unnamed.EditorState) position);
        ToolAction[] toolArray = new ToolAction[tools.size()];
        tools.toArray(toolArray);
        context.paintChildren(this, toolArray);
        context.flush();
    }

    @Override
    public boolean isPaintable() {
        return true;
    }

    public SequenceProvider getSequenceProvider() {
        return requireProvider();
    }

    @Override
    public AudioClipData getAudioData() {
        final ClipSlotRef clipSlot = getLayoutSpec();
        return clipSlot != null ? clipSlot.getAudioData() : null;
    }

    @Override
    public SequenceProvider requireProvider() {
        final ClipSlotRef clipSlot = getLayoutSpec();
        return clipSlot != null ? clipSlot.getSequenceProvider() : null;
    }

    public TimePosition getSequence() {
        return sequence;
    }

    @Override
    public AbstractTimelineWidget2 getOwner() {
        return this;
    }

    protected boolean allowsSubItems() {
        return true;
    }

    /**
     * Resolution order: an overlay target from the layout manager wins first. Then, for a
     * non-selectable cached target, a subclass hit inside hitsArea wins. Otherwise the cached
     * target, or the base hit test when there is none, answers.
     */
    @Override
    public HitTarget hitTest(final double x, final double y, final DragPoint dragPoint,
                             final DoubleRectangle rectangle, final int i) {
        // Retried on each call while createHitTarget keeps returning null.
        if (cachedHitTarget == null) {
            cachedHitTarget = createHitTarget();
        }
        // Overlays are checked before anything the widget itself answers.
        HitTarget target = getLayoutManager().findTarget(this);
        if (target instanceof OverlayTarget) {
            return target;
        }
        // Skipped whenever the cached target is null or selectable. In this class hitsArea is
        // always false, so the branch only runs in subclasses.
        if ((cachedHitTarget != null) && !cachedHitTarget.isSelectable()
                && hitsArea(x, y, dragPoint, rectangle)) {
            target = findHitTarget(x, y, dragPoint, rectangle);
            if (target != null) {
                return target;
            }
        }
        // Without a cached target the base hit test answers, with the original arguments.
        return cachedHitTarget != null ? cachedHitTarget : super.hitTest(x, y, dragPoint, rectangle, i);
    }

    /**
     * Hook for subclasses: a true return lets findHitTarget answer ahead of the cached target.
     */
    protected boolean hitsArea(final double x, final double y, final DragPoint dragPoint,
                               final DoubleRectangle rectangle) {
        return false;
    }

    /**
     * Hook for subclasses; a null return falls through to the cached target.
     */
    protected HitTarget findHitTarget(double x, double y, DragPoint dragPoint, DoubleRectangle rectangle) {
        return null;
    }

    @Override
    protected boolean isHitEnabled() {
        return super.isHitEnabled();
    }

    /**
     * Hook for subclasses that supply the widget's own hit target; the base returns none.
     */
    protected MathUtilHolder createHitTarget() {
        return null;
    }

    public boolean isSnapping() {
        return false;
    }

    /**
     * A press of the button on the widget starts the interaction its press hook gives there (an
     * item's, a region's handle); where it gives none, on a widget attached to a clip's slot (one with
     * clip data), the one its pointer hook gives at the clip's edges and content; else the drag of the
     * widget it lies in.
     */
    @Override
    protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y,
                                           final DragPoint dragPoint, final int modifiersEx) {
        ActionBase2 interaction = createPressInteraction(button, x, y, dragPoint, modifiersEx);
        if ((interaction == null) && (clipData != null)) {
            interaction = createPointerInteraction(button, x, y, dragPoint, modifiersEx);
        }
        return interaction != null ? interaction : super.createDragAction(button, x, y, dragPoint, modifiersEx);
    }

    /**
     * Only for the selection button, with a provider that has content and a clip whose right is
     * past its left. Every other case falls back to the base pointer interaction.
     */
    protected ActionBase2 createPointerInteraction(final MouseButton button, final double x,
                                                          final double y, final DragPoint dragPoint, final int i) {
        // The caller only reaches here with clip data set, so clipData is non-null.
        if ((button == MouseButton.SELECTION) && (requireProvider().hasContent()) &&
                (clipData.getRight() > clipData.getLeft())) {
            final double startX = toPosition(clipData.getLeft());
            final double endX = toPosition(clipData
                    .getRight());
            final boolean shift = isShift(dragPoint);
            // With a drag point but no shift, only the primary key mapping inside the clip span
            // selects items. Without a drag point, or with shift, the edge and content handles
            // below apply.
            if ((!dragPoint.equals(DragPoint.NONE)) && !shift) {
                if (getKeyMapping().matchesPrimary(dragPoint) &&
                        (x >= startX) && (x <= endX)) {
                    final TimelineItem item = findItemAt(x, y);
                    if (item != null) {
                        final Collection collection = item.getSelection();
                        if (item.createSelectionShape() == SelectionState.NOT_SELECTED) {
                            return new ScopedSelectionTool(
                                    clipData, collection);
                        }
                        return new SelectionMove(clipData, collection);
                    }
                }
            }
            else {
                // The tolerance band is checked against the start edge first. With startX 100,
                // endX 106 and tolerance 5, x = 103 falls in both bands and stretches the start.
                final long tolerance = pixelSnapMode(5L);
                final TimelineItem item = findItemAt(x, y);
                // Shift on an item that accepts hover at the point selects the snapping edge
                // stretch; otherwise the plain edge stretch is used.
                if ((x >= (startX - tolerance)) && (x <= (startX + tolerance))) {
                    if ((shift) && (item != null) && item.acceptsHover(
                            Coordinates.toLocalX(this, x, (Target) item), Coordinates.toLocalY(this, y, (Target) item))) {
                        return new SnapEdgeStretch(this, clipData, true);
                    }
                    return new EdgeStretch(this, clipData, true);
                }
                else if ((x >= (endX - tolerance)) && (x <= (endX + tolerance))) {
                    if ((shift) && (item != null) && item.acceptsHover(
                            Coordinates.toLocalX(this, x, (Target) item), Coordinates.toLocalY(this, y, (Target) item))) {
                        return new SnapEdgeStretch(this, clipData, false);
                    }
                    return new EdgeStretch(this, clipData, false);
                }
                else if ((x >= startX) && (x <= endX) && (item != null) && item.acceptsHover(
                        Coordinates.toLocalX(this, x, (Target) item), Coordinates.toLocalY(this, y, (Target) item))) {
                    // Slipping needs the item to be selected. The first element of its selection,
                    // the items under x and the clip slot context go to the slip.
                    final Collection collection = item.getSelection();
                    if (item.createSelectionShape() != SelectionState.NOT_SELECTED) {
                        return new SlipContent(this, clipData,
                                (Res) collection.iterator().next(),
                                findItemsAt(x), asTimeline().getClipSlotContext());
                    }
                }
            }
        }
        return super.createPointerInteraction(button, x, y, dragPoint, i);
    }

    /**
     * For the selection button on an item, it decides between an item interaction, when clip data
     * exists, and a sub-part handle, for regions without clip data.
     */
    protected ActionBase2 createPressInteraction(final MouseButton button, final double x,
                                                        final double y, final DragPoint dragPoint, final int i) {
        if (button == MouseButton.SELECTION) {
            final TimelineItem item = findItemAt(x, y);
            if (item != null) {
                boolean accepted;
                // When the selector allows moving within the sequence, any item under the point is
                // accepted; otherwise the item must accept the point in its own coordinates.
                if (getSelector().allowsMove(getSequence())) {
                    accepted = true;
                }
                else {
                    accepted = item.acceptsPoint(
                            Coordinates.toLocalX(this, x, (Target) item), Coordinates.toLocalY(this, y, (Target) item));
                }
                // Any modifier on the drag point turns the item interaction down, leaving the
                // sub-part branch.
                if (accepted && (dragPoint.hasModifier())) {
                    accepted = false;
                }
                // With clip data, the item interaction is returned even when null. The region
                // branch is then not tried, and createDragAction falls back to the pointer hook.
                if (accepted && (clipData != null)) {
                    final ActionBase2 interaction = createItemInteraction(item, x, y, dragPoint);
                    if (interaction != null) {
                        interaction.setTarget(resolveTarget(x, y));
                    }
                    // Returns before the region branch, so with clip data a TimelineRegion never
                    // reaches createSubPartHandle.
                    return interaction;
                }
                else if ((allowsSubItems()) && ((item instanceof TimelineRegion))) {
                    final KeyMapping keyMapping = getKeyMapping();
                    final ActionBase2 interaction = createSubPartHandle((TimelineRegion) item, x, y, dragPoint, keyMapping);
                    if (interaction != null) {
                        return interaction;
                    }
                }
            }
        }
        return super.createPressInteraction(button, x, y, dragPoint, i);
    }

    /**
     * Gives a fade handle at either edge of the audio range, or else a rectangle selection drag
     * starting at the pressed beat.
     */
    protected ActionBase2 createSubPartHandle(final TimelineRegion region, final double x,
                                                     final double y, final DragPoint dragPoint, final KeyMapping keyMapping) {
        assert Checks.check(region != null);
        // The region must belong to this widget's audio data, as the assertion checks; the handles
        // below act on that audio data.
        assert Checks.check(region.getTarget() == getAudioData());

        final double position = fromPosition(x);

        final AudioClipData audio = getAudioData();
        // Fades are offered only when the audio has a range that is non-empty, and the press is
        // either without a drag point or with shift.
        if (audio.hasRange()) {
            final double start = audio.getStart();
            final double end = audio.getEnd();
            final boolean shift = isShift(dragPoint);
            // Without a drag point and without shift, the edge bands still give FadeDragStart.
            // FadeHandle needs shift, an enabled setting, and the region accepting hover.
            if ((dragPoint.equals(DragPoint.NONE)) || shift) {
                if (end > start) {
                    final double startX = toPosition(start);
                    final double endX = toPosition(end);
                    final long tolerance = pixelSnapMode(5L);
                    // The start edge is tested before the end edge, so overlapping bands on a
                    // narrow range resolve to the start, as in createPointerInteraction.
                    if ((x >= (startX - tolerance)) && (x <= (startX + tolerance))) {
                        if ((region.acceptsHover(
                                Coordinates.toLocalX(this, x, (Target) region),
                                Coordinates.toLocalY(this, y, (Target) region))) && (audio.getSettings().isEnabled()) && (shift)) {
                            return new FadeHandle(this,
                                    audio, true);
                        }
                        return new FadeDragStart(this, audio, true);
                    }
                    else if ((x >= (endX - tolerance)) && (x <= (endX + tolerance))) {
                        if ((region.acceptsHover(
                                Coordinates.toLocalX(this, x, (Target) region),
                                Coordinates.toLocalY(this, y, (Target) region))) && (audio.getSettings().isEnabled()) && (shift)) {
                            return new FadeHandle(this,
                                    audio, false);
                        }
                        return new FadeDragStart(this,
                                audio, false);
                    }
                }
            }
        }

        // Default when no fade edge is hit. The drag starts at the beat under x and is aimed at
        // resolveTarget.
        final RectangleSelectDrag drag = new RectangleSelectDrag(this,
                getAudioData(),
                position, region, dragPoint, keyMapping);
        drag.setTarget(resolveTarget(x, y));
        return drag;
    }

    protected Target resolveTarget(double x, double y) {
        return this;
    }

    /**
     * Hands the factor to the sequence's setIndex; the widget's own zoom fields are not touched
     * here.
     */
    public void zoomBy(final double factor) {
        requireProvider().getSequence().setIndex(factor);
    }

    public void resetView() {
        requireProvider().getSequence().resetPosition();
    }

    @Override
    public ClipEditWidget getClipData() {
        return clipData;
    }

    public AbstractTimelineWidget2 asTimeline() {
        return this;
    }

    /**
     * Negative coordinates are clamped to zero, so a point left of or above the widget finds the
     * item at the edge.
     */
    public TimelineItem findItemAt(final double x, final double y) {
        // Returns the innermost TimelineItem at the point, or null.
        return (TimelineItem) Coordinates.findAt(this,
                Math.max(x, 0.0), Math.max(y, 0.0), TimelineItem.class);
    }

    /** The timeline items among the widget's children whose span holds the x; empty when none does. */
    public List<TimelineItem> findItemsAt(final double x) {
        final List<TimelineItem> items = new java.util.ArrayList<>();
        for (final Object child : getChildWidgets()) {
            if (child instanceof TimelineItem) {
                final Target widget = (Target) child;
                // Half-open span: an item at x = 10 with width 5 holds 10 through 14.99 but not
                // 15. Only direct children are checked, not deeper descendants.
                if (x >= widget.getX() && x < widget.getX() + widget.getWidth()) {
                    items.add((TimelineItem) child);
                }
            }
        }
        return items;
    }

    /** The editor context the widget's clip slot works in; null before the widget is attached. */
    public unnamed.EditorContext getClipSlotContext() {
        return layoutSpec != null ? layoutSpec.getContext() : null;
    }

    /** Whether the widget works in a timeline context: attached to a clip slot that has an editor context. */
    public boolean getTimelineContext() {
        return getClipSlotContext() != null;
    }

    /** The innermost interactable (an item that can be selected or hit) under the point; null when there is none. */
    public TimelineInteractable findItem(final double x, final double y) {
        return (TimelineInteractable) Coordinates.findAt(this, x, y, TimelineInteractable.class);
    }

    /**
     * Snaps the pressed beat with the drag point, then picks a range clamp for the secondary
     * mapping or for the primary mask with bit 1 added. Otherwise it picks an item selection.
     */
    public ActionBase2 createItemInteraction(final TimelineItem item, final double x,
                                                    final double y, final DragPoint dragPoint) {
        final double position = fromPosition(x);
        final ClipEditWidget clip = getClipData();
        final KeyMapping keyMapping = getKeyMapping();
        // The mask test compares for equality, so extra modifier bits beyond the primary mask and
        // bit 1 fall to the item selection.
        if ((keyMapping.matchesSecondary(dragPoint)) || (dragPoint.getMask() == (keyMapping.getPrimary().getMask() | 1))) {
            return new RangeClampAction(clip, snapPosition(position, dragPoint));
        }
        return new ItemSelectInteraction(clip, snapPosition(position, dragPoint), item, x, y);
    }

    /** Which modifier keys play which role: the mapping of the platform the program runs on. */
    protected KeyMapping getKeyMapping() {
        return KeyMapping.DEFAULT;
    }

    @Override
    protected boolean isScrollable() {
        return true;
    }

    /**
     * The marker line is drawn over the base overlay only while readOnlyMarkers is set.
     */
    @Override
    protected void paintOverlay(final GraphicsContext g) {
        super.paintOverlay(g);
        if (readOnlyMarkers) {
            drawMarker(g, currentInteraction);
        }
    }

    /**
     * Redraws the marker strip so it picks up the state-dependent colour.
     */
    @Override
    protected void onEnabledChanged(final boolean enabled) {
        super.onEnabledChanged(enabled);
        refreshMarker(currentInteraction);
    }

    /**
     * Redraws the strip at the zoom value passed in; while a marker is shown, also the strip at
     * its time under the new zoom.
     */
    @Override
    protected void onZoomChanged(final double zoom) {
        super.onZoomChanged(zoom);
        refreshMarker(zoom);
        if (readOnlyMarkers) {
            refreshMarker(currentInteraction);
        }
    }

    /**
     * Shows the marker at the time (a drag's target position); a negative time hides it. The strips
     * of the old and the new marker are drawn anew.
     */
    public void setMarkerPosition(final double position) {
        // The old strip is repainted before the new time is stored; otherwise the line at the old
        // position would stay on screen.
        if (readOnlyMarkers) {
            refreshMarker(currentInteraction);
        }
        // Any negative time hides the marker and leaves currentInteraction at its old value.
        readOnlyMarkers = position >= 0.0;
        if (readOnlyMarkers) {
            currentInteraction = position;
            refreshMarker(position);
        }
    }

    /** Redraws the part of the widget at x, y of the given width and height. */
    protected void repaintRegion(final long x, final long y, final long width, final long height) {
        invalidate(x, y, width, height);
    }

    /**
     * Repaints a strip three pixels wide starting one pixel left of the marker's x. For x = 50.4
     * that is 49 to 51, over the full height.
     */
    private void refreshMarker(final double time) {
        repaintRegion((long) Math.floor(toPosition(time) - 1.0), 0L, 3L,
                getHeight());
    }

    /**
     * Colours the line from the timeline palette for this widget and truncates x to whole pixels.
     * It draws only when x lies within the context's bounds.
     */
    private void drawMarker(final GraphicsContext g, final double time) {
        g.setColor(getTimelineSettings().getPalette().colorFor(
                this));
        final double x = TimelineUtils.truncate(
                toPosition(time)
        );
        final Extent bounds = g.getBounds();
        if ((x >= bounds.getStart()) && (x <= bounds.getEnd())) {
            g.setLineWidth(1.0);
            g.moveTo(x, 0.0);
            g.lineTo(x, getHeight());
            g.endLayer();
        }
    }

    /**
     * The lock state is stored before the base call, so isLocked already returns the new state
     * while the base handler runs.
     */
    @Override
    protected void onLockChanged(boolean locked) {
        this.locked = locked;
        super.onLockChanged(locked);
        // A widget whose edit state holds a selection is not redrawn here.
        if (!isSelectedState()) {
            invalidate();
        }
    }

    @Override
    public TimelineEditor getEditor() {
        return document;
    }

    /**
     * Combines the snapshots of every AbstractTimelineWidget found by findAll. SubWidget instances
     * and widgets returning null are skipped, and both flags are passed through unchanged.
     */
    @Override
    public SelectionSnapshot getSelectionSnapshot(final boolean b, final boolean b1) {
        SelectionBuilder builder = new SelectionBuilder();
        for (final AbstractTimelineWidget widget : (List<AbstractTimelineWidget>) this.findAll(AbstractTimelineWidget.class, true)) {
            if ((widget instanceof SubWidget)) {
                continue;
            }
            final SelectionSnapshot snapshot = widget.getSelectionSnapshot(
                    b, b1);
            if (snapshot != null) {
                builder.add(snapshot);
            }
        }
        // The builder itself is returned as the combined snapshot, even when it collected nothing.
        return builder;
    }

    /**
     * While snapping, only a zero offset is accepted. A non-zero one trips the assertion and is
     * then dropped without updating timeOffset or the base.
     */
    @Override
    protected void onOffsetChanged(final double offset) {
        if (isSnapEnabled()) {
            assert Checks.expect(offset == 0.0);
            if (offset != 0.0) {
                return;
            }
        }
        timeOffset = offset;
        super.onOffsetChanged(offset);
    }

    /**
     * A new width re-applies the target zoom, so the zoom stays fixed while the width, and with it
     * getTimelineLength, changes.
     */
    @Override
    protected void onWidthChanged(final double width) {
        super.onWidthChanged(width);
        refreshLength();
    }

    /**
     * Called on width, change-event, widget-state and pixels-per-beat changes; each re-applies the
     * stored target zoom.
     */
    private void refreshLength() {
        // Goes through the base setter with a value in units, because this class's override turns
        // units back into pixels with fromUnits.
        super.setZoomFromPixels(toUnits(targetZoom));
    }

    /**
     * Callers of this class pass units; the override scales them back up before setZoom.
     */
    @Override
    protected void setZoomFromPixels(final double pixels) {
        setZoom(fromUnits(pixels));
    }

    /**
     * Keeps inverseZoom in step with zoom before the grid and content are refreshed, since both
     * use toPosition.
     */
    @Override
    protected void onRangeChanged(final double range) {
        super.onRangeChanged(range);
        inverseZoom = 1 / zoom;
        refreshGrid();
        refreshContent();
    }

    /**
     * Units are zoom values divided by the zoom limit. With a limit of 100, a target zoom of 5
     * gives 0.05. fromUnits multiplies back.
     */
    private double toUnits(final double value) {
        return value / getZoomLimit();
    }

    private double fromUnits(final double value) {
        return value * getZoomLimit();
    }

    /**
     * Finds the parent surface that onAttach and onDetach use. It re-applies the zoom and
     * recomputes minPixels before the base handler runs.
     */
    @Override
    protected void onChangeEvent(final ChangeEvent event) {
        container = findParent(
                ParentSurface.class);
        assert Checks.check(container != null);
        refreshLength();
        // Truncated to int, because minPixels is used as a pixel origin and in the extent.
        minPixels = (int) pixelSnapMode(24L);
        super.onChangeEvent(event);
    }

    /**
     * Does the same zoom and minPixels refresh as onChangeEvent, without the container lookup or
     * the base call.
     */
    @Override
    public void onWidgetState(final TopLevelWidgetState state) {
        refreshLength();
        minPixels = (int) pixelSnapMode(24L);
    }

    @Override
    protected void onHeightChanged(final double height) {
        super.onHeightChanged(height);
        refreshGrid();
    }

    @Override
    protected void onOffsetChangedValue(final double offset) {
        super.onOffsetChangedValue(offset);
        refreshGrid();
    }

    /**
     * The marker layer goes on after the base layers, and detachLayer removes it before the base
     * removal, mirroring this order.
     */
    @Override
    protected void attachLayer(LayerHost host) {
        super.attachLayer(host);
        host.getLayers().add(markerLayer);
    }

    @Override
    protected void detachLayer(LayerHost host) {
        host.getLayers().remove(markerLayer);
        super.detachLayer(host);
    }

    /**
     * The parent view cast to a time grid; getGrid, getParentView and isGridless all go through
     * it.
     */
    public TimeGrid getHostView() {
        return (TimeGrid) super.getParentView();
    }

    /** The time grid the widget was attached with: its host view. */
    public TimeGrid getGrid() {
        return getHostView();
    }

    /**
     * Reached through the host sequence, so it depends on attach having set the sequence and on
     * release not yet having cleared it.
     */
    @Override
    public PositionalSelector getSelector() {
        return getSequence().getSelectorRef();
    }

    /**
     * Interaction and event changes both push pending sequence state out through flushSequence.
     */
    @Override
    protected void onInteractionChanged(final ActionBase2 interaction) {
        super.onInteractionChanged(interaction);
        flushSequence();
    }

    @Override
    protected void onEventChanged(final StateEvent event) {
        super.onEventChanged(event);
        flushSequence();
    }

    /**
     * Flushes the sequence only while the editor's tool state is active. A missing editor,
     * provider or sequence fails the assertion but otherwise just returns.
     */
    private void flushSequence() {
        final TimelineEditor editor = getEditor();
        assert Checks.check(editor != null);
        if ((editor == null) || !editor.getToolState().isActive()) {
            return;
        }
        final SequenceProvider provider = requireProvider();
        assert Checks.check(provider != null);
        if (provider == null) {
            return;
        }
        final TimePosition position = provider.getSequence();
        assert Checks.check(position != null);
        if (position == null) {
            return;
        }
        position.flush();
    }

    /**
     * Needs a LoopSource ancestor with a positive viewport width; otherwise nothing happens. With
     * zoomToFit and a positive length, it rescales first and then sets the range in pixels.
     */
    public void applyRange(final double start, final double end, final boolean zoomToFit) {
        assert Checks.check(end >= start);
        final LoopSource loopSource = findParent(LoopSource.class);
        if ((loopSource != null) && (loopSource.getViewportWidth() > 0L)) {
            final double length = end - start;
            if ((zoomToFit) && (length > 0.0)) {
                // A margin on both sides is taken off the viewport. For 16 beats in a viewport of
                // 848 with a margin of 48, the scale is 16 / 800 = 0.02.
                final long margin = 2L * pixelSnapMode(24L);
                final double scale = length / Math.max(1L, loopSource.getViewportWidth() - margin);
                final double zoomFactor = getZoomFactor();
                // The scroll position is read before scaleBy and re-scaled by the old zoom factor
                // over the new scale. From 400 at a factor of 0.04, it becomes 400 * 0.04 / 0.02 =
                // 800.
                final long scrollPosition = loopSource.getLoopSettings().getScrollPosition();
                scaleBy(scale);
                loopSource.getLoopSettings().setScrollPosition((long) ((scrollPosition * zoomFactor) / scale));
            }
            // A zero-length range without fitting becomes a point at start with width 0 and true
            // as the last flag. Any other range is set from start to end.
            if ((!zoomToFit) && (start == end)) {
                final long from = (long) toPosition(start);
                loopSource.getLoopSettings().setRange(from, 0L, -1.0f, true);
            }
            else {
                // These positions are computed after scaleBy has run. Fitting centres with
                // alignment 0.5; otherwise it passes -1.
                final long from = (long) toPosition(start);
                final long to = (long) toPosition(end);
                final float alignment = zoomToFit ? 0.5f : -1.0f;
                loopSource.getLoopSettings().setRange(from, to - from, alignment, false);
            }
        }
    }

    /**
     * Shows the audio data's start to end without zooming to fit, so it needs the widget to be
     * attached to audio data.
     */
    public void refreshRange() {
        final AudioClipData audio = getAudioData();
        applyRange(audio.getStart(), audio.getEnd(), false);
    }

    public boolean isResizable() {
        return resizable;
    }

    /** The clip slot the widget was attached to (see {@link #attach}); null before. */
    public ClipSlotRef getLayoutSpec() {
        return layoutSpec;
    }

    /**
     * Only while valid. It accepts either direction of the units conversion matching exactly,
     * since division and multiplication by the zoom limit may not round-trip bit for bit.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        assert Checks.check(!isValid() || (zoom == toUnits(targetZoom)) || (
                targetZoom == fromUnits(zoom)));
    }

    /**
     * Null until hitTest has run with a subclass that supplies a hit target.
     */
    public MathUtilHolder getCachedHitTarget() {
        return cachedHitTarget;
    }

    /**
     * Overrides the parent view with the host view cast to a time grid.
     */
    @Override
    public Object getParentView() {
        return getHostView();
    }

    @Override
    public Object getSequenceSource() {
        return getSequenceProvider();
    }
}
