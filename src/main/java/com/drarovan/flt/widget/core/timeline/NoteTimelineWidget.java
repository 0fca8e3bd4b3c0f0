/*
 * Implements a pitch-over-time note editing view on top of the timeline widget base. It paints
 * notes, then lanes for velocity, expression curves and note events once the view is zoomed in far
 * enough, and an overlay of playing notes, the grid and ghost notes from the active or external
 * track. Hit tests reuse the renderers: a finder wraps a renderer that draws into an offscreen
 * image, runs over a beat span, and its results are read afterwards. Pointer presses go to the
 * base's action lookup first, with the draw tool, note drags, pressure spread drags and a marquee
 * as fallbacks. The vertical axis maps pitch 0 to 128 onto pixels through the vertical zoom, and
 * three per-pitch settings notify listeners kept by integer id.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LassoPath;
import com.drarovan.base.geom.TickRange;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.interaction.ExpressionDragPlayAction;
import com.drarovan.flt.widget.core.timeline.interaction.ExpressionPointDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.ExpressionSpreadDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MarqueeSelectAction;
import com.drarovan.flt.widget.core.timeline.interaction.PencilNoteTool;
import com.drarovan.flt.widget.core.timeline.interaction.PencilPatternTool;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.AbstractNoteRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.EventRectFinder;
import com.drarovan.flt.widget.core.timeline.renderer.EventRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ExpressionCurveRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.GhostNotePainter;
import com.drarovan.flt.widget.core.timeline.renderer.GridPainter;
import com.drarovan.flt.widget.core.timeline.renderer.HitItem;
import com.drarovan.flt.widget.core.timeline.renderer.LassoNoteFinder;
import com.drarovan.flt.widget.core.timeline.renderer.NoteEventRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteHitFinder;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRectFinder;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.PlayingNoteRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.PointHit;
import com.drarovan.flt.widget.core.timeline.renderer.VelocityLaneRenderer;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.ImageGraphicsContext;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.AbstractCompositeView;
import unnamed.AbstractTrackController;
import unnamed.AcceptAllFilter2;
import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.AxisController;
import unnamed.ChangeEvent;
import unnamed.Checks;
import unnamed.ClipModel;
import unnamed.ClipRef;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import unnamed.Color2;
import unnamed.ConsumerBoundAction;
import unnamed.Cursor2;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.EditRange;
import unnamed.Envelope5;
import unnamed.EventHandler;
import unnamed.Exp3PressurePoint;
import unnamed.ExpressionPoint;
import unnamed.ExpressionValue;
import unnamed.Filter;
import unnamed.MathUtil;
import unnamed.MathUtil2;
import unnamed.ModelSource;
import unnamed.MouseButton;
import unnamed.NoteData;
import unnamed.NoteEditor;
import unnamed.NoteEditorView;
import unnamed.NoteExpressions;
import unnamed.NumericValue;
import unnamed.ParameterValue;
import unnamed.SequenceModel;
import unnamed.TimeGrid;
import unnamed.TimeSource;
import unnamed.TimeSources;
import unnamed.TopLevelWidgetState;
import unnamed.ValueAxis;

/**
 * The widget also acts as its own value axis, pitch axis view and note drag widget, so each
 * renderer it builds gets `this` in those roles instead of separate objects.
 */
public abstract class NoteTimelineWidget extends AbstractTimelineWidget implements NoteEditorView, ValueAxis, PitchAxisView, NoteDragWidget {
    /**
     * Schedules a repaint on every edit context change. onActivate adds this same instance and
     * onDeactivate removes it, so it must stay the same object for the removal to match.
     */
    private EventHandler changeListener = event -> scheduleRepaint();

    /**
     * Set by bindClip. The same clip serves as the cursor target, the sequence model and the note
     * model, and it is what every renderer here draws and searches.
     */
    private ClipSource clipSource;

    /** The filter of the notes the widget shows and hits. */
    private Filter noteFilter = AcceptAllFilter2.getInstance();

    /** The model the widget edits. */
    private NoteTimelineModel timelineModel;

    /** Whether the draw tool is active: a press then deletes the notes under the pointer, or draws one where none is. */
    private boolean drawToolActive;

    /**
     * While true, requestRepaint drops every request instead of posting it. seedDefaultNote clears
     * it.
     */
    private boolean needsRefresh;

    /** The position of the note the widget drags, as a note editor binds it (see {@link #getPositionProperty()}). */
    private final unnamed.ObservableHolder positionProperty = new unnamed.ObservableHolder();

    protected NoteTimelineWidget() {
    }

    /** The position of the dragged note, as a value a note editor binds to the note's position. */
    @Override
    public unnamed.KeyHandle getPositionProperty() {
        return positionProperty;
    }

    /**
     * The view is bound through the base first. The clip is then stored and the content
     * invalidated so the next paint uses the new clip. The non-null check runs only when
     * assertions are enabled.
     */
    protected final void bindClip(AbstractCompositeView view, ClipSource clip, boolean zoomable) {
        super.bindView(view, zoomable);
        assert Checks.expect(clip != null);
        clipSource = clip;
        invalidateContent();
    }

    @Override
    protected boolean isEditable() {
        return getEditContext().isEditingEnabled();
    }

    /**
     * The total height is set from the current vertical zoom before the base activates. The change
     * listener is subscribed last, so later edits schedule repaints.
     */
    @Override
    protected void onActivate(ChangeEvent event) {
        updateLength();
        super.onActivate(event);
        getEditContext().addChangeListener(changeListener);
    }

    @Override
    protected void onDeactivate() {
        getEditContext().removeChangeListener(changeListener);
        super.onDeactivate();
    }

    @Override
    protected boolean isResizable() {
        return true;
    }

    /**
     * Null until bindClip runs.
     */
    public ClipSource getClipSource() {
        return clipSource;
    }

    /** The application's preferences, which tell how notes are shown. */
    protected com.drarovan.flt.app.AppPreferences getPreferences() {
        return Application.getInstance().getPreferences();
    }

    /** The formatter the values of the widget's expression lanes are shown with. */
    private unnamed.ValueFormatter valueFormatter = unnamed.DefaultValueFormatter.getInstance();

    public unnamed.ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * Only stores the formatter. Lanes pick it up on their next paint, because nothing is
     * repainted here.
     */
    public void setValueFormatter(final unnamed.ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The style the widget's expression lanes are drawn in: its timeline style. */
    protected ThemeStyle getLaneStyle() {
        return getThemeStyle();
    }

    /** The project's tempo map, which takes the widget's beat times to seconds. */
    public unnamed.TimeMap getTempoMap() {
        return getEditor().getProject().getTimeline().getTimeMap();
    }

    /** The surface the widget measures and hit-tests its notes on. */
    protected WidgetSurface getRenderTarget() {
        // Builds a new surface sized to the widget on each call. Every hit test here wraps its
        // image in a graphics context and disposes of that context when done.
        return new WidgetSurface(getGraphicsFactory(), getWidth(), getHeight());
    }

    public NoteTimelineModel getTimelineModel() {
        return timelineModel;
    }

    /**
     * Invalidates the content because the lanes and edits read this model.
     */
    public void setTimelineModel(final NoteTimelineModel timelineModel) {
        this.timelineModel = timelineModel;
        invalidateContent();
    }

    public boolean isDrawToolActive() {
        return drawToolActive;
    }

    /**
     * Only stores the flag and does not repaint. findPointerAction reads it on the next press, and
     * resetState clears it.
     */
    public void setDrawToolActive(final boolean drawToolActive) {
        this.drawToolActive = drawToolActive;
    }

    /** Whether the view shows only the rows of the notes in use or named: its fold mode is not all notes. */
    protected boolean isFolded() {
        return getCompositeView().getFoldMode().getValue() != unnamed.NoteLaneMode.ALL_NOTES;
    }

    protected Filter getNoteFilter() {
        return noteFilter;
    }

    /**
     * The filter applies to note painting in drawBody and to the expression-event pass of
     * findNotesIn. Pointer hit tests pass an accept-all filter and ignore it.
     */
    public void setNoteFilter(final Filter noteFilter) {
        this.noteFilter = noteFilter;
        invalidateContent();
    }

    /** The part of the widget in view: from the viewport's x, as wide as the viewport, the widget's height. */
    protected Viewport getViewBounds() {
        return new Viewport(getViewportX(), 0.0, getViewportWidth(), getHeight());
    }

    /** The queue the widget's repaint requests are posted to. */
    protected RepaintQueue getRepaintQueue() {
        return RepaintQueue.getInstance();
    }

    /** Half the time one pixel spans: a point hit takes in the time this far either side of it. */
    protected double getHalfZoomWidth() {
        // For example, at 100 pixels per unit this gives 0.005, so a point hit covers 0.01 units,
        // which is one pixel wide.
        return 0.5 / getPixelsPerUnit();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The whole range is repainted flat, since a newly shown widget has nothing valid to keep.
        requestRepaint(DoubleRanges.all(), true);
    }

    @Override
    protected void onResize() {
        super.onResize();
        // A resize changes the pixel mapping, so everything is repainted rather than a region.
        requestRepaint(DoubleRanges.all(), true);
    }

    @Override
    public boolean acceptsDrops() {
        return true;
    }

    @Override
    public void requestRepaint(DoubleRange rct, boolean flat) {
        if (!needsRefresh) {
            if (isShowing()) {
                getRepaintQueue().post(new RepaintRequest(this, rct, flat));
            }
        }
    }

    @Override
    public void moveCursor(double time, double pitch, double velocity) {
        // The velocity travels with time and pitch. The target comes from getCursorTarget, which
        // subclasses can override.
        getEditContext().setCursor(time, pitch, null,
                getCursorTarget(),
                velocity
        );
    }

    /** The target the edit cursor is put on: the clip the widget shows. */
    protected Object getCursorTarget() {
        return clipSource;
    }

    @Override
    protected void drawContent(GraphicsContext g, double x, double y, Viewport r) {
        super.drawContent(g, x, y, r);
    }

    /**
     * The same grid serves painting, pointer snapping, the lane renderers and the tick counts.
     */
    protected TimeGrid getDisplayGrid() {
        return Application.getInstance().getDisplayGrid();
    }

    /** The grid a pointer edit with the modifiers snaps to: the application's display grid (callers skip it when snapping is bypassed). */
    protected TimeGrid getSnapGrid(DragPoint iMod) {
        return getDisplayGrid();
    }

    @Override
    protected boolean acceptsPointer(double x, double y, DragPoint iMod) {
        // Every point accepts the pointer, so which action applies is decided later by the action
        // lookup.
        return true;
    }

    @Override
    protected void paintNotes(ActionEvent ev) {
        final Viewport bounds = getViewBounds();
        // The context is translated by minus the view origin, so renderers work in widget
        // coordinates while drawing into the offscreen image.
        final GraphicsContext g2d = new ImageGraphicsContext(getRenderTarget().getImage(), -bounds.getX(), -bounds.getY(), true);

        final NoteRenderer renderer = new NoteRenderer(g2d, this, this, getClipSource(), getNoteEditor(), bounds);
        final NoteHitFinder clipFinder = new NoteHitFinder(renderer, ev.getPoint(), ev.getModifiers());

        final double beat = xToBeat(ev.getX());
        final double halfZoom = getHalfZoomWidth();

        runRenderer(clipFinder, beat - halfZoom, beat + halfZoom, AcceptAllFilter2.getInstance(), false, false);

        // The cast assumes the finder's hit is a ClipRef whose target is a NoteData.
        final ClipRef clip = (ClipRef) clipFinder.getHit();

        if (clip != null) {
            final NoteData data = (NoteData) clip.getTarget();
            final Cursor2 cursor = data.getCursor();
            if (cursor != null) {
                cursor.setKey(data.getKey());
                cursor.setChannel(data.getChannel());

                if (getEditContext().isCursorSyncEnabled()) {
                    cursor.getSelection().select(data);
                }

            }
        }

        // The offscreen context is released before the base paints. Only the finder's results
        // outlive it.
        g2d.dispose();

        super.paintNotes(ev);
    }

    @Override
    public Runnable createNoteInsertion(double x, double y, DragPoint iMod) {
        return () -> {
            final double time = xToTime(x);
            final double beat = iMod.isSnapBypassed() ? time : getSnapGrid(iMod).snap(time);
            final int pitch = toPitch(y);
            double velocity = getNoteDefaults().getVelocity();
            // A negative default velocity means no velocity is set, so the fixed fallback applies.
            if (velocity < 0) {
                // 100 / 127
                velocity = .7874015748031497;
            }
            final int channel = getNoteDefaults().getChannel().getIndex();
            final double maxLength = getTempoMap().getBeatDuration(time);
            // A default length that is near zero, or more than 256 local beat durations, is
            // replaced by one beat duration and written back to the defaults for later inserts.
            // For example, with a beat of 0.5 the limit is 128, so a stored length of 200 becomes
            // 0.5.
            if (getNoteDefaults().getLength() < MathUtil.EPSILON || getNoteDefaults().getLength() > maxLength * 256.0) {
                getNoteDefaults().setLength(maxLength);
            }
            getTimelineModel().addNote(beat, getNoteDefaults().getLength(), channel, pitch, velocity);

        };
    }

    @Override
    protected ConsumerBoundAction findPointerAction(DoublePoint pt, DragPoint iMod, double minX, double maxX, double minY, double maxY) {
        ConsumerBoundAction action = super.findPointerAction(pt, iMod, minX, maxX, minY, maxY);

        if (action == null && drawToolActive) {
            final Viewport bounds = getViewBounds();
            final GraphicsContext g2d = new ImageGraphicsContext(getRenderTarget().getImage(), -bounds.getX(), -bounds.getY(), true);

            final NoteRenderer renderer = new NoteRenderer(g2d, this, this, getClipSource(), getNoteEditor(), bounds);

            final double startBeat = pt.getX();
            final double startPitch = pt.getY();

            // The probe is a 1 by 1 square centered on the press point, 0.5 each way, so notes
            // touching that square count as hit.
            final NoteRectFinder selector = new NoteRectFinder(renderer, new DoubleRectangle(startBeat - .5, startPitch - .5, 1, 1));
            runRenderer(selector, minY, maxY, AcceptAllFilter2.getInstance(), false, false);
            final Collection<ClipRef> notes = selector.getResults();
            if (!notes.isEmpty()) {
                // The label depends on the count: plural for more than one note, singular
                // otherwise.
                String labelKey = notes.size() > 1 ? "mouse.note.delete.plural.desc" : "mouse.note.delete.singular.desc";
                action = new ConsumerBoundAction(Display2.text(labelKey), (Consumer<ActionEvent>) ev -> {
                    final NoteEditor canvas = getNoteEditor();
                    // Every removal sits inside one beginEdit/endEdit pair, so deleting several
                    // notes is a single edit.
                    canvas.beginEdit();
                    for (ClipRef note : notes) {
                        canvas.removeNote(note);
                    }
                    canvas.endEdit();
                });
            } else {
                final AbstractTrackController timelineTrack = getCompositeView().getActiveChild();
                // Drawing needs an active track that is not read-only. Otherwise no action is
                // returned.
                if (timelineTrack != null && !timelineTrack.isReadOnly()) {
                    action = new ConsumerBoundAction(Display2.text("mouse.pencil.draw_note.desc"), (Consumer<ActionEvent>) ev -> {
                        MouseButton button = ev.getButton();
                        final boolean alt = iMod.isAltDown();
                        // minX is snapped unless snapping is bypassed. If snapping yields negative
                        // infinity, the unsnapped minX is used as the start.
                        final double beat = iMod.isSnapBypassed() ? minX : getSnapGrid(iMod).snap(minX);
                        final double startTime = beat == Double.NEGATIVE_INFINITY ? minX : beat;
                        final int pitch = toPitch(ev.getY());
                        // Alt draws a pattern, otherwise a single note. The tool's begin and end
                        // run back to back, so one click completes the drawing.
                        if (alt) {
                            PencilPatternTool tool = new PencilPatternTool(timelineTrack, startTime, pitch, -1, Collections.EMPTY_SET);
                            tool.begin(this, button, ev.getX(), ev.getY(), iMod);
                            tool.end(button, iMod);
                        } else {
                            PencilNoteTool tool = new PencilNoteTool(timelineTrack, startTime, pitch, -1, Collections.EMPTY_SET);
                            tool.begin(this, button, ev.getX(), ev.getY(), iMod);
                            tool.end(button, iMod);
                        }
                    }
                    );
                }
            }

            // Disposed whichever branch ran. The delete action keeps only the collected notes, not
            // the context.
            g2d.dispose();
        }
        return action;
    }

    @Override
    public void showExpression(Envelope5 g2d, ModelSource r, NumericValue aa, double vpWidth, double vpHeight) {
        // Clears the widget's expression state before the base shows the new expression.
        resetExpressionState();
        super.showExpression(g2d, r, aa, vpWidth, vpHeight);
    }

    @Override
    public Color2 getNoteColor(boolean selected) {
        return passStyle(super.getNoteColor(selected));

    }

    @Override
    public Color2 getDefaultNoteColor() {
        return passStyle(super.getDefaultNoteColor());

    }

    @Override
    protected Color2 getColor(ThemeStyle style) {
        return passStyle(super.getColor(style));
    }

    @Override
    protected Color2 getHighlightColor(ThemeStyle style) {
        return passStyle(super.getHighlightColor(style));
    }

    private Color2 passStyle(Color2 baseColor) {
        return baseColor;
    }

    @Override
    public boolean isSnapEnabled() {
        return true;
    }

    @Override
    protected boolean isMultiSelect() {
        return false;
    }

    @Override
    protected void drawOverlay(GraphicsContext g, double vpX, double vpY, Viewport r) {
        super.drawOverlay(g, vpX, vpY, r);
        final AbstractCompositeView view = getCompositeView();
        final AbstractTrackController selected = view.getActiveChild();
        final AbstractTrackController externalSelected = view.getExternalTrack();
        final boolean externalMode = view.isExternalMode();
        final NoteEditor canvas = getNoteEditor();

        final AcceptAllFilter2 pushHandler = AcceptAllFilter2.getInstance();
        final PlayingNoteRenderer b = new PlayingNoteRenderer(g, this, this, getNoteEditor(), r);
        b.setDrawHeld(true);
        b.setDrawPlaying(true);
        b.setDrawRecorded(true);
        // Passing -MAX_VALUE to MAX_VALUE makes the playing-note pass cover every beat, not just
        // the view.
        runRenderer(b, -Double.MAX_VALUE, Double.MAX_VALUE);
        new GridPainter(this, getClipSource(), false,
                true, isEditable(), getDisplayGrid()).paint(g, r);

        final Viewport tOt = getViewBounds();
        // The ghost notes are limited to the view's vertical band, with the height truncated to
        // whole pixels.
        GhostNotePainter lockPainter = new GhostNotePainter(g, this, this, canvas, r,
                tOt.getY(), (int) tOt.getHeight());

        // Outside external mode, the active track's clips appear only when its show-in-overlay
        // flag is on. In external mode, the external track is shown whenever there is one.
        if (!externalMode && selected != null && selected.getShowInOverlay().getBoolValue()) {
            selected.renderClips(lockPainter, vpX, vpY, pushHandler, AcceptAllFilter2.getInstance(), true, false);
        } else if (externalMode && externalSelected != null) {
            externalSelected.renderClips(lockPainter, vpX, vpY, pushHandler, AcceptAllFilter2.getInstance(), true, false);
        }

    }

    @Override
    protected void drawBody(GraphicsContext g2d, double vpWidth, double vpHeight, Viewport r, boolean toggleMode) {
        final NoteEditor canvas = getNoteEditor();
        final Filter filter = getNoteFilter();
        final boolean editable = isEditable();
        final boolean sequencerVisible = getPreferences().isSequencerVisible();
        final NoteRenderer noteRenderer = new NoteRenderer(g2d, this, this,
                getClipSource(),
                canvas, r);
        noteRenderer.setToggleMode(toggleMode);
        noteRenderer.setEditable(editable);
        noteRenderer.setSequencerVisible(sequencerVisible);
        runRenderer(noteRenderer, vpWidth, vpHeight, filter, false, false);

        final TimeGrid transpose = getDisplayGrid();

        // Without a display grid, this returns after the notes, so neither the lanes nor the base
        // body are painted.
        if (transpose == null) {
            assert Checks.unexpected(false);
            return;
        } else {
            final double secondsPerPixel = getTimelineModel().getSecondsPerPixel();
            double halfWidth = getHalfZoomWidth();
            // lanes are only drawn when zoomed in far enough
            if (halfWidth <= secondsPerPixel / 5.0) {
                // An editable widget gets a velocity lane, an expression curve and a note-event
                // lane. A read-only one gets only an expression curve, built with its flag set to
                // true.
                if (editable) {
                    final VelocityLaneRenderer velocityLane =
                            new VelocityLaneRenderer(g2d,
                                    this,
                                    this,
                                    this,
                                    canvas,
                                    r,
                                    toggleMode,
                                    clipSource,
                                    0,
                                    (int) getLaneHeight());
                    // Within this branch editable is true, so the lane is never set read-only
                    // here.
                    velocityLane.setReadOnly(!editable);
                    velocityLane.setDrawLabels(false);
                    velocityLane.setIncludeAll(true);
                    velocityLane.setToggleMode(toggleMode);
                    renderLane(velocityLane, getModeName(),
                            vpWidth, vpHeight, toggleMode, filter);

                    final ExpressionCurveRenderer warpLane = new ExpressionCurveRenderer(g2d,
                            transpose,
                            this,
                            this,
                            this,
                            canvas,
                            r,
                            false,
                            clipSource);

                    warpLane.setReadOnly(!editable);
                    warpLane.setToggleMode(toggleMode);
                    warpLane.setDrawLabels(false);
                    warpLane.setIncludeAll(true);
                    warpLane.setLaneStyle(getLaneStyle());
                    warpLane.setFormatter(getValueFormatter());
                    renderLane(warpLane, getModeName(), vpWidth, vpHeight, toggleMode, filter);

                    final NoteEventRenderer noteEvents =
                            new NoteEventRenderer(g2d,
                                    this,
                                    this,
                                    this,
                                    canvas,
                                    r,
                                    clipSource
                            );

                    noteEvents.setReadOnly(!editable);
                    noteEvents.setToggleMode(toggleMode);
                    noteEvents.setDrawLabels(false);
                    noteEvents.setIncludeAll(true);
                    renderLane(noteEvents, getModeName(), vpWidth, vpHeight, toggleMode, filter);


                } else {
                    final ExpressionCurveRenderer readOnlyWarpLane = new ExpressionCurveRenderer(g2d,
                            transpose,
                            this,
                            this,
                            this,
                            canvas,
                            r,
                            true,
                            clipSource);
                    // Within this branch editable is false, so this always sets the lane
                    // read-only.
                    readOnlyWarpLane.setReadOnly(!editable);
                    readOnlyWarpLane.setToggleMode(toggleMode);
                    readOnlyWarpLane.setDrawLabels(false);
                    readOnlyWarpLane.setIncludeAll(true);
                    renderLane(readOnlyWarpLane, getModeName(), vpWidth, vpHeight, toggleMode, filter);
                }
            }
        }
        super.drawBody(g2d, vpWidth, vpHeight, r, toggleMode);
    }


    @Override
    protected AbstractNoteRenderer createNoteRenderer(GraphicsContext g, Viewport r) {
        // Hands the renderer the widget's clip, the note editor and `r.copy()` rather than `r`.
        return new NoteRenderer(g, this, this, clipSource, getNoteEditor(), r.copy());
    }

    @Override
    protected EventRenderer createEventRenderer(GraphicsContext g2d, Viewport r) {
        final NoteEventRenderer noteEvents =
                new NoteEventRenderer(g2d,
                        this,
                        this,
                        this,
                        getNoteEditor(),
                        r,
                        clipSource
                );
        noteEvents.setDrawLabels(false);
        noteEvents.setIncludeAll(true);
        return noteEvents;
    }

    @Override
    protected ActionBase2 createSelectionDragAction(MouseButton iLoc, DoublePoint loc, DragPoint iMod, double minY, double maxY, GraphicsContext g, Viewport bounds) {
        ActionBase2 action = isEditable() ? super.createSelectionDragAction(iLoc, loc, iMod, minY, maxY, g, bounds) : null;
        if (action == null) {
            final NoteEditor canvas = getNoteEditor();

            final NoteRenderer renderer = new NoteRenderer(g, this, this, getClipSource(),
                    canvas, bounds);
            if (iLoc.equals(MouseButton.SELECTION)) {

                final NoteHitFinder searchNotes = new NoteHitFinder(renderer, loc, iMod);

                runRenderer(searchNotes,
                        minY, maxY,
                        AcceptAllFilter2.getInstance(),
                        false, false);

                final ClipRef note = (ClipRef) searchNotes.getHit();
                if (note != null) {
                    // If the drag factory returns null, the method falls through and returns that
                    // null.
                    action = createNoteDragAction(loc, iMod, canvas, searchNotes, note, g, bounds, minY, maxY);
                    if (action != null) {
                        return action;
                    }
                }

            }
        }
        return action;
    }

    /**
     * The drag that starts on the note the pointer hit: a timeline drag interaction on that note,
     * over the editor's selection, which holds the gesture even where no drag of its own applies.
     */
    protected ActionBase2 createNoteDragAction(DoublePoint loc, DragPoint iMod, NoteEditor canvas, NoteHitFinder hits,
            ClipRef note, GraphicsContext g, Viewport bounds, double minY, double maxY) {
        return new TimelineDragInteraction(this, note, null, loc, getEditContext(), true);
    }

    @Override
    protected ActionBase2 createExpressionDrag(double time) {
        final NumericValue bounds = getBounds();
        final ModelSource clip = getActiveModel();
        if (clip != null && bounds != null) {
            return new ExpressionDragPlayAction(this, time, getValueFormatter(), clip, bounds, false);
        }
        return null;
    }

    @Override
    protected ActionBase2 createPointerDragAction(MouseButton iLoc, DoublePoint loc,
                                         DragPoint iMod, double minY, double maxY,
                                         GraphicsContext g2d, Viewport bounds) {
        return super.createPointerDragAction(iLoc, loc, iMod, minY, maxY, g2d, bounds);
    }

    @Override
    protected ActionBase2 createHitDragAction(HitItem hitItem, MouseButton iLoc,
            DoublePoint loc,
                    DragPoint iMod) {
        final ExpressionPoint point = (ExpressionPoint) ((PointHit) hitItem).getItem();

        if (iMod.isAltDown() && point.getSource() instanceof Exp3PressurePoint) {
            return createSpreadDrag(point, loc, point.getTime());
        }
        return super.createHitDragAction(hitItem, iLoc, loc, iMod);
    }

    private ActionBase2 createSpreadDrag(ExpressionPoint point, DoublePoint pos, double time) {

        assert Checks.require(isEditable());

        final ExpressionSpreadDragAction spread = new ExpressionSpreadDragAction(this);
        return new ExpressionPointDragAction(this, point, spread,
                        pos, getNoteEditor(), false,
                        true);
    }

    @Override
    protected boolean intersects(double x, double y, DragPoint iMod, DoubleRectangle rect) {
        return super.intersects(x, y, iMod, rect);
    }

    @Override
    protected ActionBase2 createBackgroundDragAction(MouseButton iLoc, DoublePoint loc, DragPoint iMod, double minY, double maxY, GraphicsContext g2d, Viewport bounds) {
        return new MarqueeSelectAction(getNoteEditor(), getEditContext().getSelectionMode());
    }

    @Override
    public boolean matchesTrack(TimelineRegion part) {
        return getTrackIndex() == part.getTrackIndex();
    }

    @Override
    public Collection findNotesIn(DoubleRectangle rect) {
        // A set, so an item found more than once is returned once.
        final Set collected = new HashSet<>();

        final Viewport bounds = rect.toViewport();
        final double startBeat = xToBeat(rect.getX());
        final double endBeat = xToBeat(rect.getMaxX());
        // A zero-width beat span returns the immutable empty list without building a surface.
        if (endBeat == startBeat) {
            return Collections.EMPTY_LIST;
        }
        final GraphicsContext g2d = new ImageGraphicsContext(getRenderTarget().getImage(), -bounds.getX(), -bounds.getY(), true);

        final boolean editable = isEditable();

        if (editable) {

            final NoteEventRenderer renderer = new NoteEventRenderer(g2d,
                    this,
                    this,
                    this,
                    getNoteEditor(),
                    bounds,
                    clipSource
            );
            renderer.setDrawLabels(false);
            renderer.setIncludeAll(true);

            final EventRectFinder canvasRenderer = new EventRectFinder(renderer, bounds.toDoubleRectangle());
            canvasRenderer.setDrawLabels(false);
            canvasRenderer.setIncludeAll(true);

            // The event pass runs in this widget's lane mode and with the widget's note filter.
            renderLane(canvasRenderer,
                    getModeName(), startBeat, endBeat, false, getNoteFilter());
            collected.addAll(canvasRenderer.getResults());
        }
        // fall back to the notes themselves when no expression events were hit
        if (!editable || collected.isEmpty()) {
            final NoteRenderer renderer = new NoteRenderer(g2d, this, this, getClipSource(),
                    getNoteEditor(), bounds);
            renderer.setDrawLabels(false);
            renderer.setIncludeAll(true);

            final NoteRectFinder search = new NoteRectFinder(renderer, bounds.toDoubleRectangle());
            search.setDrawLabels(false);
            search.setIncludeAll(true);
            runRenderer(search, startBeat, endBeat, AcceptAllFilter2.getInstance(), false, false);
            collected.addAll(search.getResults());
        }
        g2d.dispose();

        return collected;
    }

    @Override
    protected Collection findItemsInRectDefault(DoubleRectangle rect) {
        final Viewport bounds = rect.toViewport();
        final double startBeat = xToBeat(rect.getX());
        final double endBeat = xToBeat(rect.getMaxX());
        if (endBeat == startBeat) {
            return Collections.EMPTY_LIST;
        }
        final GraphicsContext g2d = new ImageGraphicsContext(getRenderTarget().getImage(), -bounds.getX(), -bounds.getY(), true);

        final NoteRenderer renderer = new NoteRenderer(g2d, this, this, getClipSource(),
                getNoteEditor(), bounds);
        renderer.setDrawLabels(false);
        renderer.setIncludeAll(true);

        final NoteRectFinder search = new NoteRectFinder(renderer, bounds.toDoubleRectangle());
        search.setDrawLabels(false);
        search.setIncludeAll(true);
        runRenderer(search, startBeat, endBeat, AcceptAllFilter2.getInstance(), false, false);

        g2d.dispose();

        return search.getResults();

    }

    /**
     * The lasso's start and end corners bound the surface and the beat span to search.
     * LassoNoteFinder then tests the notes against the lasso path itself.
     */
    public Collection findEventsIn(LassoPath rect) {
        final Set collected = new HashSet<>();

        final DoubleRectangle lassoRect = DoubleRectangle.fromCorners(rect.getStart(), rect.getEnd());

        final Viewport bounds = lassoRect.toViewport();
        final GraphicsContext g2d = new ImageGraphicsContext(getRenderTarget().getImage(), -bounds.getX(), -bounds.getY(), true);

        final double startBeat = xToBeat(lassoRect.getX());
        final double endBeat = xToBeat(lassoRect.getMaxX());

        final NoteRenderer noteRenderer = new NoteRenderer(g2d, this, this, getClipSource(),
                getNoteEditor(), bounds);
        noteRenderer.setDrawLabels(false);
        noteRenderer.setIncludeAll(true);
        final LassoNoteFinder canvasRenderer = new LassoNoteFinder(noteRenderer, rect);
        canvasRenderer.setDrawLabels(false);
        canvasRenderer.setIncludeAll(true);
        runRenderer(canvasRenderer, startBeat, endBeat, AcceptAllFilter2.getInstance(), false, false);
        collected.addAll(canvasRenderer.getResults());

        g2d.dispose();

        return collected;
    }

    @Override
    protected String getModeName() {
        return "transpose";
    }

    @Override
    protected boolean supportsCopy() {
        return true;
    }

    @Override
    protected boolean isPlayheadVisible() {
        return false;
    }

    @Override
    protected boolean isExpressionLane() {
        // The lane mode's value is cast to String. Only these four names count as expression
        // lanes.
        String modeName = (String) getCompositeView().getLaneMode().getValue();
        return modeName.equals("transpose")
                || modeName.equals("timbre")
                || modeName.equals("panning")
                || modeName.equals("pressure");
    }

    @Override
    protected void applyEdit(EditRange range, ExpressionValue value, String desc,
            double startY, double endY, boolean zoomOnly, Filter filter) {
        getTimelineModel().applyValue(value, desc, startY, endY);
    }

    @Override
    public NumericValue getBounds() {
        return NoteExpressions.pitchValues();
    }

    public ClipSource getSequenceModel() {
        return clipSource;
    }

    @Override
    public AxisController createController() {
        return new PitchAxisController(this);
    }

    public double getMinValue() {
        return 0.0;
    }

    /**
     * The axis spans 128 units from 0, while toPitch clamps its result to at most 127.
     */
    public double getMaxValue() {
        return 128.0;
    }

    private double getPitchRange() {
        return getMaxValue() - getMinValue();
    }

    @Override
    public double quantize(double value) {
        final ClipSource clip = getSequenceModel();
        if (clip != null) {
            final TimeGrid grid = Application.getInstance().getEditGrid();
            value = grid.fromGridUnits(clip.mapPosition(grid.toGridUnits(value)));
        }
        return value;
    }

    @Override
    public double positionToValue(double position, Envelope5 pgm, ModelSource clip, NumericValue values, boolean direct) {

        final NoteData note = (NoteData) clip;
        final double scaled = AxisMapping.pixelToValue(position, getLaneHeight(), getMinValue(), getMaxValue(), getVerticalZoom());
        return clip != null ? NoteExpressions.toExpressionValue(scaled, note) : 0.0;
    }

    @Override
    public double valueToPosition(double value, Envelope5 pgm, ModelSource clip, NumericValue values) {
        final NoteData note = (NoteData) clip;
        final double base = clip != null ? NoteExpressions.fromExpressionValue(value, note) : 0.0;
        return AxisMapping.valueToPixel(base, getLaneHeight(), getMinValue(), getMaxValue(), getVerticalZoom());
    }

    @Override
    public double toPixels(double beat) {
        final double base = beat;
        return AxisMapping.valueToPixel(base, getLaneHeight(), getMinValue(), getMaxValue(), getVerticalZoom());
    }

    @Override
    public int toPitch(double pixels) {
        final double position = pixels;
        final double scaled = AxisMapping.pixelToValue(position, getLaneHeight(), getMinValue(), getMaxValue(), getVerticalZoom());
        return (int) MathUtil2.clamp(Math.floor(scaled), 0.0, 127.0);
    }

    @Override
    protected void setViewportWidth(double width) {
        super.setViewportWidth(width);
        updateLength();
    }

    @Override
    public void onZoomChanged(TopLevelWidgetState p) {
        updateLength();
    }

    /**
     * Called from onActivate, setViewportWidth and onZoomChanged. Nothing else re-derives the
     * total height.
     */
    private void updateLength() {
        double pixelsPerBeat = getVerticalZoom();
        // The total height scales with the vertical zoom, for example an unscaled height of 10 at
        // zoom 2 gives 20.
        super.setTotalHeight(getUnscaledHeight() * pixelsPerBeat);
    }

    @Override
    public void setZoomLength(double seconds) {
        final double length = seconds / getVerticalZoom();
        setUnscaledHeight(length);
    }

    @Override
    protected void onViewportChanged(double x) {
        super.onViewportChanged(x);

        updateScrollbars();
        repaintAll();
    }

    @Override
    public TimeSource getTimeBase() {
        return TimeSources.pitch();
    }

    @Override
    protected long getMaxTicks() {
        return (long) ((getMaxValue() - getMinValue()) * getTicksPerUnit());
    }

    @Override
    protected TickRange getTimeRange() {
        return new TickRange(Long.MAX_VALUE, getVisibleTicks());
    }

    /** The ticks one pitch unit spans on the application's display grid. */
    protected double getTicksPerUnit() {
        return getDisplayGrid().convert(1.0, unnamed.TimeBase.TICK);
    }

    /** The ticks of the pitch span in view: the pitch range over the vertical zoom. */
    protected long getVisibleTicks() {
        // For example, at zoom 2 and 480 ticks per unit, 128 / 2 * 480 gives 30720 ticks in view.
        return (long) (getPitchRange() / getVerticalZoom() * getTicksPerUnit());
    }

    /**
     * Scrolls to fit the given pitch range, unless the view is folded. With a positive minimum,
     * the region runs from one pitch below it to two above the maximum, in pixels. Otherwise it is
     * a fixed 20-pixel region at pitch 48.5. Clearing needsRefresh lets repaint requests through
     * again.
     */
    private void seedDefaultNote(final DoubleRange time) {
        final int yPixels;
        if (!isFolded()) {
            if (time.getMin() > 0) {
                yPixels = (int) toPixels(time.getMin() - 1.0);
                final int bottomPixels = (int) toPixels(time.getMax() + 1.0 + 1.0);
                setVisibleRegion(0, bottomPixels,
                        1, yPixels - bottomPixels,
                        -2.f, -1.f,
                        true);
            } else {
                yPixels = (int) toPixels(2 * 24 + 0.5);
                setVisibleRegion(0, yPixels, 1, 4 + 16,
                        -2.f, -1.f, true);
            }
        }
        needsRefresh = false;
    }

    @Override
    public ClipSource getNoteModel() {
        return getSequenceModel();
    }

    /**
     * Pitch scroll (7604), dips per pitch (9038) and pixels per pitch (9039), which
     * PitchedNoteSequenceWidget reads and writes by id; both per-pitch values default to 10, as the
     * descriptor's settings do. A setter stores the value and tells the property's listeners.
     */
    double pitchScroll;
    double dipsPerPitch = 10.0;
    double pixelsPerPitch = 10.0;
    /**
     * Listeners by property id. Lists are made on first use, so a listener can be loaded before
     * any value is set.
     */
    private final java.util.Map<Integer, java.util.List<ParameterValue>> pitchListeners = new java.util.HashMap<>();

    public double getPitchScroll() {
        return pitchScroll;
    }

    /**
     * Notifies the listeners even when the value has not changed.
     */
    public void setPitchScroll(final double value) {
        pitchScroll = value;
        firePitchProperty(7604);
    }

    /** Adds a listener told when the value changes. */
    public void loadPitchScroll(final ParameterValue value) {
        pitchListeners(7604).add(value);
    }

    /** Gives the current value to the output. */
    @SuppressWarnings("unchecked")
    public void savePitchScroll(final ParameterValue output) {
        output.eventOccurred(Double.valueOf(pitchScroll));
    }

    public double getDipsPerPitch() {
        return dipsPerPitch;
    }

    public void setDipsPerPitch(final double value) {
        dipsPerPitch = value;
        firePitchProperty(9038);
    }

    /** Adds a listener told when the value changes. */
    public void loadDipsPerPitch(final ParameterValue value) {
        pitchListeners(9038).add(value);
    }

    /** Gives the current value to the output. */
    @SuppressWarnings("unchecked")
    public void saveDipsPerPitch(final ParameterValue output) {
        output.eventOccurred(Double.valueOf(dipsPerPitch));
    }

    /** Sets dips per pitch from a length given in pixels at the widget's scale. */
    public void setDipsPerPitchScaled(final double value) {
        // For example, at a scale factor of 2, a value of 30 pixels stores 15, and the listeners
        // are notified as for setDipsPerPitch.
        setDipsPerPitch(value / getScaleFactor());
    }

    public double getPixelsPerPitch() {
        return pixelsPerPitch;
    }

    public void setPixelsPerPitch(final double value) {
        pixelsPerPitch = value;
        firePitchProperty(9039);
    }

    /** Sets pixels per pitch from a length given in pixels at the widget's scale. */
    public void setPixelsPerPitchScaled(final double value) {
        // Same conversion as setDipsPerPitchScaled: the value is divided by the scale factor
        // before it is stored.
        setPixelsPerPitch(value / getScaleFactor());
    }

    /** Adds a listener told when the value changes. */
    public void loadPixelsPerPitch(final ParameterValue value) {
        pitchListeners(9039).add(value);
    }

    /** Gives the current value to the output. */
    @SuppressWarnings("unchecked")
    public void savePixelsPerPitch(final ParameterValue output) {
        output.eventOccurred(Double.valueOf(pixelsPerPitch));
    }

    private java.util.List<ParameterValue> pitchListeners(final int id) {
        // Asking for an id adds an empty list when there is none, including when the property is
        // only being fired.
        return pitchListeners.computeIfAbsent(id, k -> new java.util.ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private void firePitchProperty(final int id) {
        // Iterates over a copy, so a listener that loads another listener during the event does
        // not disturb the loop. Each listener receives the widget, not the new value, and reads it
        // through the getters.
        for (final ParameterValue listener : new java.util.ArrayList<>(pitchListeners(id))) {
            listener.eventOccurred(this);
        }
    }

    /** The note selection the view edits: its edit context when that is a curve selection, else null. */
    @Override
    public unnamed.CurveShape getNoteSelection() {
        return getEditContext() instanceof unnamed.CurveShape ? (unnamed.CurveShape) getEditContext() : null;
    }

    /** Drops the draw tool's state after an edit and repaints. */
    @Override
    public void resetState() {
        // The draw tool stays off until setDrawToolActive turns it on again.
        drawToolActive = false;
        scheduleRepaint();
    }

    /** Commits the edit context's selection when asked to, and repaints. */
    @Override
    public void updateSelection(final boolean flag) {
        // Without an edit context the commit is skipped, but a repaint is still scheduled.
        if (flag && getEditContext() != null) {
            getEditContext().commitSelection();
        }
        scheduleRepaint();
    }

    /** The items the edit context has selected; empty without one. */
    @Override
    public java.util.List getSelectedItems() {
        return getEditContext() == null ? Collections.emptyList() : getEditContext().getSelectedItems();
    }

    /** The selected item that stands for the value, or null when it is not selected. */
    @Override
    public unnamed.NoteKeyItem getItemFor(final Object value) {
        // A linear scan that returns the first selected NoteKeyItem equal to the value. Items of
        // other types are skipped even when they are equal.
        for (final Object item : getSelectedItems()) {
            if (item instanceof unnamed.NoteKeyItem && item.equals(value)) {
                return (unnamed.NoteKeyItem) item;
            }
        }
        return null;
    }
}
