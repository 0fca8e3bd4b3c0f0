package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.ObjDoubleConsumer;
import java.util.function.ToDoubleFunction;

public class NoteEditor extends DetailEditorBase implements ItemAccess, EditorContext, TrackContext {

    /** The track whose clip the editor edits, and the parameters its notes are routed by. */
    private Target2 track;
    private RoutingParameters parameters;
    private Transport transport;
    private final EditorStates editorStates = new EditorStates();
    private final TimelineSettings timelineSettings = new TimelineSettings();
    /** The time of the clip edited, in arranger time. */
    private final com.drarovan.flt.widget.core.timeline.TimelineViewRange timeRange =
        new com.drarovan.flt.widget.core.timeline.TimelineViewRange(0, 0);
    private final ZoomModel zoomModel = new EditorZoom();
    private final com.drarovan.flt.widget.core.timeline.TimeConverter timeConverter = new EditorTimeConverter();
    /** The view of the clip edited, the session the editor's widgets are built over. */
    private AbstractCompositeView clipView;
    private final HandlerList primaryHandlers = new HandlerList();
    private final HandlerList secondaryHandlers = new HandlerList();
    private final ZoomController zoomController = new SimpleZoomController(0.5);
    /** The share of the take lanes in the editor's height. */
    private final ObservableHolder takeLaneProportion = new ObservableHolder(0.0);
    /** The clip widgets the editor shows, by the take each one shows. */
    private final Map<TakeItem, Target> takeWidgets = new LinkedHashMap<>();
    /** The model of each tab the editor's panels are set up with. */
    private final Map<NoteEditorTab, Object> tabModels = new LinkedHashMap<>();

    /**
     * The notes of the edit under way with the value each had when it began; an update sets each
     * to its first value plus the delta, a cancel sets the first values back.
     */
    private final Map<AbstractPlayableClip, Double> editStart = new LinkedHashMap<>();
    private ObjDoubleConsumer<AbstractPlayableClip> editSetter;

    /** The notes removed in the edit under way (beginEdit), taken out of the model when it ends. */
    private final List<ClipRef> removedNotes = new ArrayList<>();
    private boolean editOpen;

    /** What the editor's pencil enters notes with; the notes drawn sound through the edited track's note input. */
    private final NoteDefaults noteDefaults = new NoteDefaults(() -> track != null ? track.getNoteInput() : null);

    /** The note entry state of the editor: the velocity, length and channel its pencil gives a note. */
    public NoteEntryState getNoteDefaults() {
        return noteDefaults;
    }

    /**
     * With the pen tool of the editor it is shown in and a note clip edited, a press on the note area of its
     * widget (the point given in the editor's coordinates), not on its lane or lane chooser, adds a note to
     * the clip as one undo step of the project: at the beat under the pointer (on the time axis of the
     * editor's widget, from the clip's start) and the key the pitch axis over the note editor's height gives there,
     * of the length, velocity and channel of the editor's note defaults. As the note timeline's pencil
     * does, a velocity none is set for is 100/127, and a length none is set for (or one past 256
     * beats) is one beat, kept for the next note.
     */
    @Override
    protected ConsumerBoundAction createPointerAction(final double x, final double y, final DragPoint dragPoint,
                                                      final DragContext dragContext) {
        final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor =
            findAncestor(com.drarovan.flt.widget.core.timeline.ArrangerEditor.class);
        if (editor == null || !ParentSurface.PEN_TOOL.equals(editor.getTool())
            || !(editor.getActiveClip() instanceof NoteClip2)
            || WidgetUtil.findAt(this, x, y, com.drarovan.flt.widget.core.timeline.NoteSequenceTimeline.class) == null) {
            return super.createPointerAction(x, y, dragPoint, dragContext);
        }
        final NoteClip2 clip = (NoteClip2) editor.getActiveClip();
        return new ConsumerBoundAction(Display2.text("mouse.pencil.draw_note.desc"), (Consumer<ActionEvent>) event -> {
            final double start = Math.max(0.0, Math.floor(
                ((com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2) getChildWidget(0)).pixelsToBeats(event.getX())));
            final double pitch = com.drarovan.flt.widget.core.timeline.AxisMapping.pixelToValue(event.getY(),
                getHeight(), 0.0, 128.0, 1.0);
            final com.drarovan.ramona.core.AbstractAction step = new com.drarovan.ramona.core.AbstractAction() {
                @Override
                protected void visitItems(final com.drarovan.ramona.core.MoveValidator validator) {
                }
            };
            if (noteDefaults.getLength() < MathUtil.EPSILON || noteDefaults.getLength() > 256.0) {
                noteDefaults.setLength(1.0);
            }
            final double velocity = noteDefaults.getVelocity() < 0 ? 100.0 / 127.0 : noteDefaults.getVelocity();
            step.begin(editor.getProject(), "Add Note");
            clip.addNote(RangeSelector.create(start, noteDefaults.getLength(), velocity), null,
                noteDefaults.getChannel().getIndex(), (int) MathUtil2.clamp(Math.floor(pitch), 0.0, 127.0));
            step.commit();
        });
    }

    /**
     * Off the pen tool (whose press is a click, above), a press that no widget under the pointer
     * starts a drag for is the gesture of the hit target of the clip's widget.
     */
    @Override
    protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y,
                                           final DragPoint dragPoint, final int modifiersEx) {
        final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor =
            findAncestor(com.drarovan.flt.widget.core.timeline.ArrangerEditor.class);
        if (editor == null || ParentSurface.PEN_TOOL.equals(editor.getTool()) || getChildWidgetCount() == 0
            || !(getChildWidget(0) instanceof AbstractNoteEditorWidget)) {
            return super.createDragAction(button, x, y, dragPoint, modifiersEx);
        }
        return ((AbstractNoteEditorWidget) getChildWidget(0)).createHitTarget().createGesture();
    }

    /** The editor takes its bounds, and lays its widget out over them. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        layoutChildren();
    }

    /** The widget of the clip edited fills the editor. */
    @Override
    protected void layoutChildren() {
        for (final Target child : getChildren()) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    /** Begins an edit: the notes removed until {@link #endEdit()} are taken out as one edit. */
    public void beginEdit() {
        removedNotes.clear();
        editOpen = true;
    }

    /** Removes the note: within an edit when the edit ends, else at once. */
    public void removeNote(final ClipRef note) {
        if (editOpen) {
            removedNotes.add(note);
        } else {
            note.getObject().delete();
        }
    }

    /** Ends the edit: each note removed in it is taken out of the model. */
    public void endEdit() {
        editOpen = false;
        for (final ClipRef note : removedNotes) {
            note.getObject().delete();
        }
        removedNotes.clear();
    }

    private void beginValueEdit(final List<AbstractPlayableClip> notes,
                                final ToDoubleFunction<AbstractPlayableClip> getter,
                                final ObjDoubleConsumer<AbstractPlayableClip> setter) {
        editStart.clear();
        for (final AbstractPlayableClip note : notes) {
            editStart.put(note, getter.applyAsDouble(note));
        }
        editSetter = setter;
    }

    private void updateValueEdit(final double delta) {
        for (final Map.Entry<AbstractPlayableClip, Double> entry : editStart.entrySet()) {
            editSetter.accept(entry.getKey(), entry.getValue() + delta);
        }
    }

    private void finishValueEdit() {
        editStart.clear();
        editSetter = null;
    }

    private void cancelValueEdit() {
        updateValueEdit(0.0);
        finishValueEdit();
    }

    /** Whether the note is held by the edit under way. */
    public boolean isEditing(final AbstractPlayableClip note) {
        return editStart.containsKey(note);
    }

    public void beginVelocityEdit(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getVelocity, AbstractPlayableClip::setVelocity);
    }

    public void updateVelocity(final double delta) {
        updateValueEdit(delta);
    }

    public void finishVelocityEdit() {
        finishValueEdit();
    }

    public void cancelVelocityEdit() {
        cancelValueEdit();
    }

    /** The random amount is the notes' velocity spread. */
    public void beginRandomAmount(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getVelocitySpread, AbstractPlayableClip::setVelocitySpread);
    }

    public void updateRandomAmount(final double delta) {
        updateValueEdit(delta);
    }

    public void finishRandomAmount() {
        finishValueEdit();
    }

    public void cancelRandomAmount() {
        cancelValueEdit();
    }

    /** The ramp is the velocity the notes' last repeat reaches. */
    public void beginRampEdit(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getRepeatVelocityEnd, AbstractPlayableClip::setRepeatVelocityEnd);
    }

    public void updateRamp(final double delta) {
        updateValueEdit(delta);
    }

    public void finishRampEdit() {
        finishValueEdit();
    }

    public void cancelRampEdit() {
        cancelValueEdit();
    }

    /** The curve the notes' repeat velocities follow. */
    public void beginCurveEdit(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getRepeatVelocityCurve, AbstractPlayableClip::setRepeatVelocityCurve);
    }

    public void updateCurve(final double delta) {
        updateValueEdit(delta);
    }

    public void finishCurveEdit() {
        finishValueEdit();
    }

    public void cancelCurveEdit() {
        cancelValueEdit();
    }

    // The editor as the context its note widgets edit in.

    /**
     * Opens the editor on a clip of the track, lying from start to end in arranger time: the editor
     * is the context its widgets edit the clip's notes in, and a new editor state over the track's
     * position, with the project's grid and the selection of its view, is the active one.
     */
    public void edit(final Target2 track, final RoutingParameters parameters, final SequenceRef sequence,
                     final Project2 project, final double start, final double end) {
        this.track = track;
        this.parameters = parameters;
        this.transport = project.getTransport();
        setupTimeline(this, sequence, null);
        timeRange.set(new com.drarovan.flt.widget.core.timeline.TimelineViewRange(start, end));
        editorStates.setActive(new TimelineEditorState(parameters, project.getGridSettings(),
            parameters.getEditTimelineModel(), null, project.getView(), null, null));
    }

    @Override
    public RoutingParameters getParameters() {
        return parameters;
    }

    /** Whether a clip is edited (the editor is open on a track's clip). */
    @Override
    public boolean isClipEditing() {
        return track != null;
    }

    /** The editor's content is read-only while the editor is not enabled. */
    @Override
    public boolean getEnvironment() {
        return !isEnabled();
    }

    @Override
    public EditorState getEditorState() {
        return editorStates.getActive();
    }

    @Override
    public Object getTimeRange() {
        return timeRange;
    }

    /** The settings of the track edited. */
    @Override
    public TrackSettings getTrackSettings() {
        return track.getTrackSettings();
    }

    /** The track edited, as what the context's lanes follow, where the track is one. */
    @Override
    public TrackableItem getTrackable() {
        return track instanceof TrackableItem ? (TrackableItem) track : null;
    }

    /** A note of the pitch, named by the text, as the clipboard of the edited clip holds its notes: the pair of the two. */
    @Override
    public Object createNote(final Object value, final String text) {
        return java.util.Map.entry(value, text);
    }

    @Override
    public EditorStates getEditorStates() {
        return editorStates;
    }

    @Override
    public ZoomModel getZoomModel() {
        return zoomModel;
    }

    /** The transport of the project edited: whether it plays, told to the listeners as it changes. */
    @Override
    public PlayStateValue getPlayState() {
        return new PlayStateValue() {
            @Override
            public void addListener(final EventHandler eventHandler) {
                transport.addPlayingListener(eventHandler);
            }

            @Override
            public void removeListener(final EventHandler eventHandler) {
                transport.removePlayingListener(eventHandler);
            }

            @Override
            public Object getValue() {
                return transport;
            }
        };
    }

    @Override
    public com.drarovan.flt.widget.core.timeline.TimeConverter getTimeConverter() {
        return timeConverter;
    }

    @Override
    public TimelineSettings getTimelineSettings() {
        return timelineSettings;
    }

    /** Sets the view of the clip edited: the session made over the editor for the clip. */
    public void setClip(final AbstractCompositeView clipView) {
        this.clipView = clipView;
    }

    @Override
    public AbstractCompositeView getClip() {
        return clipView;
    }

    /** The editor is the context of the track it edits. */
    @Override
    public TrackContext getTrackContext() {
        return this;
    }

    @Override
    public RoutingParameters getNoteTrack() {
        return parameters;
    }

    @Override
    public ActivationSource getLaneHandler() {
        return clipView.getPanelSource();
    }

    @Override
    public HandlerList getPrimaryHandlers() {
        return primaryHandlers;
    }

    @Override
    public HandlerList getSecondaryHandlers() {
        return secondaryHandlers;
    }

    @Override
    public ZoomController getZoomController() {
        return zoomController;
    }

    /** True unless the track is both hidden and in comping edit mode. */
    @Override
    public KeyHandle createCompingHighlight() {
        return new InvertedBooleanParameter(new CombinedCondition(parameters.getHidden(),
            new ValueEquals(parameters.getEditMode(), EditMode.COMPING)));
    }

    /** Whether the track edited shows its take lanes. */
    @Override
    public boolean hasTakeLanes() {
        return Boolean.TRUE.equals(parameters.getTakeActiveValue().getValue());
    }

    @Override
    public KeyHandle refreshView() {
        return takeLaneProportion;
    }

    @Override
    public Object getTabModel(final NoteEditorTab tab) {
        return tabModels.computeIfAbsent(tab, t -> new ObservableHolder());
    }

    @Override
    public void registerWidget(final TakeItem take, final Target widget) {
        takeWidgets.put(take, widget);
    }

    /** The clip's timeline, in a viewport that follows the project's transport. */
    @Override
    public Target createTimelinePanel(final AbstractCompositeView clipLayer) {
        return com.drarovan.flt.widget.core.timeline.Ear.create(clipLayer, new EditorViewport(transport, clipLayer.getTimeline()));
    }

    /** A lane's header names the lane. */
    @Override
    public Target createLaneHeader(final NoteLane lane) {
        return Label.create(lane.getName());
    }

    @Override
    public Target createLoadingView(final AbstractCompositeView layer) {
        return com.drarovan.flt.widget.core.timeline.NoteExpressionViewGroup.create(layer);
    }

    @Override
    public Target createPlaceholderView(final SequenceRef layerChange) {
        return PlaceholderViews.create(layerChange);
    }

    /** The lane panel shows the clip's timeline as the content does. */
    @Override
    public Target createGhostView(final AbstractCompositeView clipLayer) {
        return createTimelinePanel(clipLayer);
    }

    /** The styles the editor's header and tabs take: those of the application's theme. */
    @Override
    public EditorStyles getStyleSheet() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** The width of a beat in the arranger the editor is shown in, in pixels. */
    private double pixelsPerBeat() {
        final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor =
            findAncestor(com.drarovan.flt.widget.core.timeline.ArrangerEditor.class);
        return editor != null ? editor.getPixelsPerBeat() : 1.0;
    }

    /** Arranger time as the editor's pixels: from the start of the clip edited, a beat as wide as in the arranger. */
    private final class EditorTimeConverter extends com.drarovan.flt.widget.core.timeline.TimeConverter {
        @Override
        public double toTicks(final double position) {
            return (position - timeRange.getStart()) * pixelsPerBeat();
        }

        @Override
        public long scale(final long length) {
            return length;
        }
    }

    /**
     * The editor's zoom: at level 0 a pixel shows as much time as in the arranger it is shown in,
     * each level up twice that, within eight levels either way.
     */
    private final class EditorZoom extends ZoomModel {
        @Override
        public double getDefaultSecondsPerPixel() {
            return 1.0 / pixelsPerBeat();
        }

        @Override
        public double getSecondsPerPixel() {
            return getSecondsPerPixelAt(getLevel());
        }

        @Override
        public boolean isEnabled() {
            return isClipEditing();
        }

        @Override
        public int getMinLevel() {
            return -8;
        }

        @Override
        public int getMaxLevel() {
            return 8;
        }

        /** A grid step of one beat at the level, in pixels. */
        @Override
        public long computeGridStep(final long level) {
            return Math.max(1, Math.round(1.0 / getSecondsPerPixelAt(level)));
        }

        /** Zooms to the level nearest to the seconds per pixel. */
        @Override
        public void setZoom(final double seconds, final long pixel, final boolean isKnownValue) {
            updateZoomAt(Math.round(Math.log(seconds / getDefaultSecondsPerPixel()) / Math.log(2.0)));
        }

        /** The part of the clip's time shown over the editor's width. */
        @Override
        public com.drarovan.base.geom.Viewport getViewport() {
            return new com.drarovan.base.geom.Viewport(timeRange.getStart(), 0,
                getWidth() * getSecondsPerPixel(), getHeight());
        }
    }
}
