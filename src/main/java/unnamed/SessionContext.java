package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.note.ArrangerNoteClipboard;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipNoteClipboard;
import com.drarovan.base.geom.Span;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.SequenceObserver;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The note editor's session: the composite view whose clip content and clip slot its tracks
 * panel shows and edits. What a clip's content answers is handed on to the active child (the
 * controller of the track whose notes are edited); the slot's values come from the editor's
 * context, its model and the track reference.
 */
public class SessionContext extends AbstractCompositeView implements EventSink, SequenceProvider, SequenceRef, NoteSequenceSource, EditorHost {
    /** Whether the view shows its channels tab. */
    private final BoolValue channelsVisible = new BoolValue(false);
    /** Whether the view's lanes are bound to its sequence (the top widget shows while set). */
    private final BoolValue binding = new BoolValue(false);
    /** Whether the view's audio lane is bound to the routing. */
    private final BoolValue routing = new BoolValue(false);
    /** The activation the note editor's lane panel follows. */
    private final BoolValue panelSource = new BoolValue(false);
    /** Whether the view's lane is collapsed (its note lane is hidden while set). */
    private final BoolValue collapsed = new BoolValue(false);
    /** The flag an insertion into the view's take lanes is made with. */
    private final BoolValue notifyFlag = new BoolValue(false);
    /** What the view's notes are coloured by. */
    private final ObservableHolder noteColorMode = new ObservableHolder(NoteColorMode.CLIP);
    /** The handlers told of each change of the view's notes. */
    private final ListenerList<EventHandler> changeSource = new ListenerList<>();

    /** The element the session's clips are edited in. */
    private ClipEditWidget editWidget;
    /** The clip whose notes the session edits. */
    private final com.drarovan.ramona.core.ModelObject clip;
    /** The selection of the editor the session is shown in, whose render settings its lanes draw with. */
    private final Selection selection;
    /** The selection the session's drags add to, as the editor it is shown in gives it. */
    private final SelectionContext selectionContext;
    /** Whether the session's rulers show. */
    private final BoolValue rulersVisible = new BoolValue(true);
    /** Whether the grid shows in the session's timelines. */
    private final BoolValue gridVisible = new BoolValue(true);
    /**
     * The note expression its lanes show: the model's text value, by which the note editor makes its lane
     * (AbstractNoteEditorWidget.createLaneItem), and which its lane follows.
     */
    private final ObservableValue selectedExpression = new ObservableValue() {
        @Override
        public Object getValue() {
            return getTextProperty().getValue();
        }

        @Override
        public void setValue(final Object newValue) {
            getTextProperty().setValue(newValue);
        }

        /** A listener of the expression listens to the text value, which changes as it is set. */
        @Override
        public void addListener(final ParameterValue listener) {
            getTextProperty().addListener(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            getTextProperty().removeListener(listener);
        }
    };

    /**
     * The session of the clip of the document's track, edited in the editor context, with the
     * selections of the editor it is shown in.
     */
    public SessionContext(final TrackRef trackRef, final EditorContext context, final com.drarovan.ramona.core.ModelObject clip,
                          final Selection selection, final SelectionContext selectionContext) {
        super(trackRef, context);
        this.clip = clip;
        this.selection = selection;
        this.selectionContext = selectionContext;
        // Made whole, the session follows its model and the active session of it.
        onInitialize();
    }

    /** A reference to the item of the note source at the time. */
    @Override
    public ItemHandle findItem(final NoteSource source, final double slot) {
        return new com.drarovan.ramona.core.PropertyRef(source, slot);
    }

    /** The audio of the clip edited, where it is an audio clip. */
    @Override
    public AudioClipData getAudioData() {
        return clip instanceof AudioClipData ? (AudioClipData) clip : null;
    }

    @Override
    public ClipInfo getClipInfo() {
        return () -> clip;
    }

    /** The document of the session: the application its settings are read from and whether its grid shows. */
    @Override
    public EditorDocument getDocument() {
        return new EditorDocument() {
            @Override
            public DocumentApplication getApplication() {
                // The user's timeline preferences are those of the session's document.
                return () -> () -> this;
            }

            @Override
            public KeyHandle getGridVisible() {
                return gridVisible;
            }
        };
    }

    /** The session's range is enabled while it has content to edit. */
    @Override
    public LoopRange getEnabledRange() {
        return this::hasContent;
    }

    /** The session's clip, as the content of the launcher slot it lies in. */
    @Override
    public Object getLauncherSlot() {
        return clip;
    }

    /** The session owns its expression views, as high as it is. */
    @Override
    public ExpressionViewOwner getOwner() {
        return () -> new SizeHint(getHeight());
    }

    @Override
    public RulerSettings getRulerSettings() {
        return () -> rulersVisible;
    }

    @Override
    public ObservableValue getSelectedExpression() {
        return selectedExpression;
    }

    @Override
    public SelectionContext getSelectionContext() {
        return selectionContext;
    }

    /** Each panel of the session is as large as the session. */
    @Override
    public com.drarovan.flt.widget.theme.PanelSizes getSizes() {
        return name -> new com.drarovan.flt.widget.theme.PanelSize() {
            @Override
            public int getWidth() {
                return SessionContext.this.getWidth();
            }

            @Override
            public int getHeight() {
                return SessionContext.this.getHeight();
            }
        };
    }

    /** Snapping follows the grid snapping of the editor state. */
    @Override
    public BooleanSetting getSnapToggle() {
        return () -> getEditorState().isGridSnapping();
    }

    /** The session's lanes draw as the editor's selection says, their times counted from the start of its clip. */
    @Override
    public RenderOptions getTimeMapping() {
        return new com.drarovan.flt.widget.core.timeline.LaneRenderOptions(selection, this::getStart);
    }

    /** The track's timeline: on the grid of the editor state. */
    @Override
    public com.drarovan.flt.document.core.iface.TrackTimeline getTrackTimeline() {
        return () -> getEditorState().getGrid();
    }
    @Override
    protected Object resolveResource(final Res res) {
        return this.getModel().resolveResource(res);
    }

    @Override
    public EditContext getEventSelection() {
        return this.getEditWidget();
    }

    @Override
    public boolean isReadOnly() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.isReadOnly() : false;
    }

    /**
     * The session's timeline, which hosts its track controllers: the time of the clip edited, that
     * clip the one selected; clearing the selection clears the editor's.
     */
    @Override
    public TimelineInfo getTimelineInfo() {
        return new TimelineInfo() {
            @Override
            public double getStart() {
                return ((LengthedClip) clip).getStart();
            }

            @Override
            public double getEnd() {
                return ((LengthedClip) clip).getEnd();
            }

            @Override
            public IndexedCollection getSelectedClips() {
                final ObservableArrayList clips = new ObservableArrayList();
                clips.add(clip);
                return clips;
            }

            @Override
            public void clearSelection() {
                selection.clearSelection();
            }
        };
    }

    /**
     * The element the session's clips are edited in; its track controllers hand it on. Unless one is set, the
     * first ask makes it over a timeline of the note clip's track, whose value block is then the selection of
     * the clip's editor.
     */
    @Override
    public ClipEditWidget getEditWidget() {
        if (editWidget == null && clip instanceof NoteClip2) {
            final ChannelTrack track = ((NoteClip2) clip).getTrack();
            track.setTrackPart("valueBlock", new ClipEditSelection(getTimelineEditor(), (NoteClip2) clip));
            final TimelineTrack2 timeline = TimelineTrack2.createTrack(BeatUnit.BEATS);
            timeline.setTimePosition(track);
            editWidget = (ClipEditWidget) timeline.getElement();
        }
        return editWidget;
    }

    public void setEditWidget(final ClipEditWidget editWidget) {
        this.editWidget = editWidget;
    }

    /** A note clip is edited by a clip layer of its own, which the session hosts. */
    @Override
    protected ChildView createChildView(final Res res) {
        if (!(res instanceof NoteClip2)) {
            return null;
        }
        final NoteClipLayer layer = new NoteClipLayer(getTrackRef(), this, (PathConnector) res);
        // The pencil tools enter notes on the clip with the note defaults of the editor it is edited in.
        if (getContext() instanceof NoteEditor) {
            layer.setNoteEntryState(((NoteEditor) getContext()).getNoteDefaults());
        }
        return layer;
    }

    /** A reference to the note's target at the offset. */
    @Override
    public Object createPoint(final Object target, final Object offset) {
        return new com.drarovan.ramona.core.PropertyRef(target, offset);
    }

    /** The shared adjuster of items that stand for a clip, as the devices without events of their own give. */
    @Override
    public AbstractEventAdjuster getEventAdjuster() {
        return EmptyParams.getInstance();
    }

    @Override
    public KeyHandle getNoteLaneMode() {
        return this.getModel().getNoteLaneMode();
    }

    @Override
    public EditorSettings getSettings() {
        return this.getTrackRef().getDocument().getSettings();
    }

    @Override
    public Object getTimeline() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getTimeline() : null;
    }

    @Override
    public KeyHandle getChannelsVisible() {
        return this.channelsVisible;
    }

    @Override
    public KeyHandle getBinding() {
        return this.binding;
    }

    @Override
    public KeyHandle getRouting() {
        return this.routing;
    }

    @Override
    public Object getZoomValue() {
        return this.getContext().getZoomModel();
    }

    @Override
    public Res getResource() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getResource() : null;
    }

    @Override
    public Object find(final Class type) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.find(type) : null;
    }

    @Override
    public void setScale(final Object scale) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.setScale(scale);
        }
    }

    @Override
    public TrackRef getRegion() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getRegion() : null;
    }

    @Override
    public InsertionPoint2 createNoteWidget(final PluginSlot slot, final double x, final double y, final int key, final boolean exact, final DragPoint dragPoint, final SnapMode snap, final boolean copy, final Map options) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.createNoteWidget(slot, x, y, key, exact, dragPoint, snap, copy, options) : null;
    }

    @Override
    public InsertionPoint2 createWidget(final PluginSlot slot, final WidgetContext target, final int index, final boolean copy) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.createWidget(slot, target, index, copy) : null;
    }

    @Override
    public void dropEvent(final EditCursor cursor, final EventVisitor visitor, final String name, final double start, final double end, final Filter filter) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.dropEvent(cursor, visitor, name, start, end, filter);
        }
    }

    @Override
    public void insertEvent(final EditCursor cursor, final EventSource source, final double start, final double end, final Filter filter) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.insertEvent(cursor, source, start, end, filter);
        }
    }

    @Override
    public boolean isMuted() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.isMuted() : false;
    }

    @Override
    public AutomatedClip getAutomatedClip() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getAutomatedClip() : null;
    }

    @Override
    public ColorScheme getColors(final boolean selected, final boolean muted) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getColors(selected, muted) : null;
    }

    @Override
    public TimelineHost getSession() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getSession() : null;
    }

    @Override
    public ViewState getSelectionModel() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getSelectionModel() : null;
    }

    @Override
    public InstrumentNoteTarget getNoteTimeline() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getNoteTimeline() : null;
    }

    @Override
    public com.drarovan.flt.document.core.iface.ValueHolder getHolder() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getHolder() : null;
    }

    @Override
    public double getEnvelopeValue(final Envelope5 envelope, final double time, final boolean createValue) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getEnvelopeValue(envelope, time, createValue) : 0.0;
    }

    @Override
    public void setEnvelopeValue(final Envelope5 envelope, final ModelSource source, final NumericValue value, final double time, final double newValue, final int index) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.setEnvelopeValue(envelope, source, value, time, newValue, index);
        }
    }

    @Override
    public void setEnvelopeValue(final Envelope5 envelope, final ModelSource source, final NumericValue value, final double time, final double newValue) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.setEnvelopeValue(envelope, source, value, time, newValue);
        }
    }

    @Override
    public <T> T getTimeSelection() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getTimeSelection() : null;
    }

    @Override
    public void collectValues(final Object lane, final EventVisitor visitor, final String expression, final double startTime, final double endTime, final EventFilter filter) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.collectValues(lane, visitor, expression, startTime, endTime, filter);
        }
    }

    @Override
    public void commitPoints(final String id, final double[] times, final double[] values, final double startX, final boolean affectAll, final double anchorTime) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.commitPoints(id, times, values, startX, affectAll, anchorTime);
        }
    }

    @Override
    public void previewPoints(final String id, final double[] times, final double[] values, final double startX, final boolean affectAll, final double anchorTime) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.previewPoints(id, times, values, startX, affectAll, anchorTime);
        }
    }

    @Override
    public InsertionPoint2 createInsertionPoint(final PluginSlot item, final DragContext context, final int index, final boolean nonNoteItem) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.createInsertionPoint(item, context, index, nonNoteItem) : null;
    }

    @Override
    public void setGrid(final Object grid) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.setGrid(grid);
        }
    }

    @Override
    public void setSwing(final double swing) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.setSwing(swing);
        }
    }

    @Override
    public void clearNotes() {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.clearNotes();
        }
    }

    @Override
    public void clearExpressions() {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.clearExpressions();
        }
    }

    @Override
    public void clearAudio() {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.clearAudio();
        }
    }

    @Override
    public ParameterAutomation createAutomation(final ClipSlot2 target, final AutomatableParameter parameter, final boolean attach) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.createAutomation(target, parameter, attach) : null;
    }

    @Override
    public void addAutomation(final ParameterAutomation automation, final boolean notify) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.addAutomation(automation, notify);
        }
    }

    @Override
    public void setAutomationMode(final AutomationTimeMode mode) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.setAutomationMode(mode);
        }
    }

    @Override
    public List<TimelineRefA> getTimelineRefsA() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getTimelineRefsA() : null;
    }

    @Override
    public List<TimelineRefB> getTimelineRefsB() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getTimelineRefsB() : null;
    }

    @Override
    public List<TimelineRefC> getTimelineRefsC() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getTimelineRefsC() : null;
    }

    @Override
    public void addTimelineRef(final TimelineRefC ref) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.addTimelineRef(ref);
        }
    }

    @Override
    public void addTimelineRef(final TimelineRefB ref) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.addTimelineRef(ref);
        }
    }

    @Override
    public void addTimelineRef(final TimelineRefA ref) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.addTimelineRef(ref);
        }
    }

    @Override
    public void removeTimelineRef(final TimelineRefC ref, final boolean notify) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.removeTimelineRef(ref, notify);
        }
    }

    @Override
    public void removeTimelineRef(final TimelineRefB ref, final boolean notify) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.removeTimelineRef(ref, notify);
        }
    }

    @Override
    public void removeTimelineRef(final TimelineRefA ref, final boolean notify) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.removeTimelineRef(ref, notify);
        }
    }

    @Override
    public String getName() {
        return this.getModel().getName();
    }

    @Override
    public Object getParameters() {
        return this.getContext().getParameters();
    }

    @Override
    public boolean isValid() {
        return !this.isDisposed();
    }

    @Override
    public ItemProvider2 getSelection() {
        return this.getActiveChild();
    }

    @Override
    public KeyHandle contentProperty() {
        return this.getSelectedResourceValue();
    }

    @Override
    public List getLanes() {
        return this.getLayerViews();
    }

    @Override
    public EditorState getEditorState() {
        return this.getContext().getEditorState();
    }

    @Override
    public TimelineEditor getTimelineEditor() {
        return this.getTrackRef().getDocument();
    }

    @Override
    public ClipEditWidget getClipData() {
        return this.getEditWidget();
    }

    @Override
    public List<ItemProvider2> getSelectedItems() {
        return this.getSelectedEvents();
    }

    @Override
    public KeyHandle getTrackValue() {
        return this.getSelectedResourceValue();
    }

    @Override
    public KeyHandle getEvent() {
        return this.getModel().getStartEvent();
    }

    @Override
    public KeyHandle getSnapEvent() {
        return this.getModel().getEndEvent();
    }

    @Override
    public GeometryFactory getGeometryFactory() {
        return this.getEditWidget();
    }

    @Override
    public PathConnector getPathConnector() {
        return this.getQuantizer();
    }

    @Override
    public TimelineItem duplicate() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.duplicate() : null;
    }

    @Override
    public void copyFrom(final TimedObject source) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.copyFrom(source);
        }
    }

    @Override
    public double getStart() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getStart() : 0.0;
    }

    @Override
    public double getEnd() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getEnd() : 0.0;
    }

    @Override
    public void setEnd(final double end) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.setEnd(end);
        }
    }

    @Override
    public void moveStart(final double value, final boolean flag, final Context context, final double value2, final int index) {
        final AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.moveStart(value, flag, context, value2, index);
        }
    }

    @Override
    public double getOffset() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getOffset() : 0.0;
    }

    @Override
    public <V> V getSourceValue() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? (V) controller.getSourceValue() : null;
    }

    @Override
    public boolean contains(final Breakpoint note) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.contains(note) : false;
    }

    @Override
    public boolean isSelected(final Breakpoint note) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.isSelected(note) : false;
    }

    @Override
    public boolean isSplit() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.isSplit() : false;
    }

    @Override
    public double getStartPhase() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getStartPhase() : 0.0;
    }

    @Override
    public double getEndPhase() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getEndPhase() : 0.0;
    }

    @Override
    public boolean isSolo() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.isSolo() : false;
    }

    @Override
    public boolean contains(final LaneEntry laneEntry) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.contains(laneEntry) : false;
    }

    @Override
    public WidgetSelectionKind getSelectionKind() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getSelectionKind() : null;
    }

    @Override
    public boolean acceptsTarget(final AutomationTarget target) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.acceptsTarget(target) : false;
    }

    @Override
    public ValueModel getSelectedRef() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getSelectedRef() : null;
    }

    @Override
    public Object getScope() {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getScope() : null;
    }

    @Override
    public boolean matches(final Object item) {
        final AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.matches(item) : false;
    }

    /**
     * The notes of the clips as clipboard content anchored on the clip: a clip's note content while
     * a clip is edited, else the arranger's.
     */
    @Override
    protected PluginSlot renderClip(final ClipRef clip, final double offset, final double start, final double end, final List values, final Map byTrack) {
        return this.getContext().isClipEditing()
                ? new ClipNoteClipboard(values, clip, offset, start, end, this.isRelative())
                : new ArrangerNoteClipboard(values, clip, offset, start, end, this.isRelative());
    }

    @Override
    public ActivationSource getPanelSource() {
        return this.panelSource;
    }

    @Override
    public BoolParameter scheduleNotify() {
        return this.notifyFlag;
    }

    @Override
    public BooleanValue getCollapsedProperty() {
        return this.collapsed;
    }

    @Override
    public EnumSetting getNoteColorMode() {
        return this.noteColorMode;
    }

    @Override
    public ListenerList<EventHandler> getChangeSource() {
        return this.changeSource;
    }

    /** The view as its clip, which tells the handlers of its change source when it changes. */
    @Override
    public EventSink getClip() {
        return this;
    }

    @Override
    public EventSink getChangeEvent() {
        return this;
    }

    @Override
    public void addListener(final EventHandler eventHandler) {
        this.changeSource.addListener(eventHandler);
    }

    @Override
    public void removeListener(final EventHandler eventHandler) {
        this.changeSource.removeListener(eventHandler);
    }

    /** The layers of the active session that it has selected. */
    @Override
    public List getSelectedLanes() {
        final List lanes = new ArrayList();
        final ResourceSource4 source = this.getActiveSession();
        final IndexedCollection layers = source.getLayers();
        for (int i = 0; i < layers.size(); i++) {
            final Object layer = layers.get(i);
            if (layer instanceof Res && source.isSelected((Res) layer)) {
                lanes.add(layer);
            }
        }
        return lanes;
    }

    /** The key span of the note (its key alone). */
    @Override
    public Span getRange(final AbstractPlayableClip note) {
        return new Span(note.getKey(), note.getKey());
    }

    /**
     * The keys the view's notes reach between the two times, measured over the absolute pitch
     * expression as {@link ClipContent#computeBoundsInRange} measures them; null without notes.
     * The measurer starts from the expression's limits the other way round, so only notes widen it.
     */
    @Override
    public Span getRangeAt(final double start, final double end) {
        final TransposeParameter absoluteRange = NoteExpressions.absolutePitchExpression();
        final RangeMeasurer measurer = new RangeMeasurer(this.isMuted(), (int) absoluteRange.getMinimum(), (int) absoluteRange.getMaximum());
        this.setEventLabel(measurer, "transpose", start, end);
        return measurer.getMaxValue() >= measurer.getMinValue() ? new Span(measurer.getMinValue(), measurer.getMaxValue()) : null;
    }

    /** The view is the provider of its sequence, the model the editor's context edits. */
    @Override
    public SequenceProvider getSequenceProvider() {
        return this;
    }

    /** Each change of the model has the widget laid out again; the widget is the one the session's sequence lies in. */
    @Override
    public void addListeners(final AbstractTimelineWidget2 widget, final SequenceListener listener, final SequenceObserver observer) {
        this.container = widget;
        final EventHandler handler = args -> observer.sequenceStateChanged();
        final EventHandler previous = this.widgetHandlers.put(widget, handler);
        if (previous != null) {
            this.getModel().removeChangeListener(previous);
        }
        this.getModel().addChangeListener(handler);
    }

    /** The model's change listener of each widget attached; a widget attached again replaces its own. */
    private final Map<AbstractTimelineWidget2, EventHandler> widgetHandlers = new java.util.HashMap<>();

    /** The timeline widget that last attached to the session, or null before one does. */
    private AbstractTimelineWidget2 container;

    @Override
    public com.drarovan.flt.widget.core.timeline.TimelineWidgetBase getContainer() {
        return container;
    }

    /** The widget the sequence lies in shows it: its selection model is the parameter the widget was attached with. */
    @Override
    public SequenceHost getHost() {
        return () -> container.getParameter();
    }

    /** The clip's notes are the events its grid lays out; a clip without notes has none. */
    @Override
    public SequenceGrid getGridModel() {
        return () -> clip instanceof NoteClip2 ? new ArrayList<>(((NoteClip2) clip).getItems()) : new ArrayList<>();
    }

    /**
     * The position the session's widgets show: the state of the editor, its zoom step, offset and
     * tools, which the timeline widgets paint their tools from.
     */
    @Override
    public TimePosition getSequence() {
        return this.getEditorState();
    }

    @Override
    public boolean hasContent() {
        return this.getActiveChild() != null;
    }
}
