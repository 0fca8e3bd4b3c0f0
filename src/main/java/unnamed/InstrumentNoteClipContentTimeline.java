package unnamed;

import com.drarovan.flt.control_surface.values.RangedValueTarget;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipAudioLaneInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipAudioLaneNoteVisitor;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.widget.core.timeline.renderer.RenderContext;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The content of a note clip (type "note_clip_content_timeline"): it sits below its clip, holds the
 * clip's notes in its note timeline and the clip's automation lanes, and hands them to the editors
 * and renderers that read the clip through its content.
 */
public class InstrumentNoteClipContentTimeline extends AbstractNoteClip implements ClipContent {
    /** The listeners of the note grid that run the events-changed actions, by action. */
    private final Map<Runnable, ParameterValue> gridListeners = new java.util.HashMap<>();

    /** The events selected in the content, in the order they were selected. */
    private final List selectedEvents = new ArrayList();
    private KeyHandle grid;
    private AutomationTimeMode automationMode;

    protected InstrumentNoteClipContentTimeline() {
        ClipContentTimeline.INSTANCE40.initialize();
        InstrumentNoteClipContentType.INSTANCE.initialize();
        setObjectType(InstrumentNoteClipContentType.INSTANCE);
        // Its kind, as a kind's createInstance gives it (a note's change reads it: onEventChanged).
        setDescriptor(InstrumentNoteClipContentType.INSTANCE);
        noteTimeline = new PolyphonicNoteTimeline();
        ClipContentTimeline.INSTANCE40.getNoteTimelineSetting().setRawValue(this, noteTimeline);
        adopt(noteTimeline);
        engineEvents = new ClipEngineEvents();
        adopt((ClipEngineEvents) engineEvents);
    }

    /** A new content with an empty note timeline. */
    public static InstrumentNoteClipContentTimeline create() {
        return new InstrumentNoteClipContentTimeline();
    }

    /** A copy holds the copy of the note timeline, which its "note_timeline" member holds. */
    @Override
    public void initAfterCopy(final ModelObject original) {
        super.initAfterCopy(original);
        final Object held = ClipContentTimeline.INSTANCE40.getNoteTimelineSetting().getValue(this);
        if (held instanceof EventTarget) {
            noteTimeline = (EventTarget) held;
        }
    }

    // ----- Where the content lies

    /** The first object of the type the content lies in, or null. */
    @Override
    public Object find(final Class type) {
        return findAncestorOfType(type);
    }

    @Override
    public TrackRef getRegion() {
        return (TrackRef) findAncestorOfType(TrackRef.class);
    }

    @Override
    public TimelineHost getSession() {
        return (TimelineHost) findAncestorOfType(TimelineHost.class);
    }

    @Override
    public AutomatedClip getAutomatedClip() {
        return (AutomatedClip) findAncestorOfType(AutomatedClip.class);
    }

    /** The clip the content plays through. */
    @Override
    public PathConnector getQuantizer() {
        return getConnector();
    }

    @Override
    public ValueHolder getHolder() {
        return (ValueHolder) findAncestorOfType(ValueHolder.class);
    }

    /** The transport of the note clip the content belongs to. */
    @Override
    public ClipTransport getTransport() {
        final BasicNoteClip clip = (BasicNoteClip) findAncestorOfType(BasicNoteClip.class);
        return clip != null ? clip.getTransport() : (ClipTransport) findAncestorOfType(ClipTransport.class);
    }

    @Override
    public NodeTree getNodeTree() {
        return (NodeTree) findAncestorOfType(NodeTree.class);
    }

    @Override
    public TimePosition getTimeRange() {
        return (TimePosition) findAncestorOfType(TimePosition.class);
    }

    @Override
    public ViewState getSelectionModel() {
        return (ViewState) findAncestorOfType(ViewState.class);
    }

    @Override
    public ViewState getViewport() {
        return getSelectionModel();
    }

    @Override
    public ParameterValue getClipboard() {
        return (ParameterValue) findAncestorOfType(ParameterValue.class);
    }

    @Override
    public ColorScheme getColors(final boolean selected, final boolean muted) {
        return (ColorScheme) find(ColorScheme.class);
    }

    @Override
    public SnapMode getSnapMode(final boolean notes, final boolean grid) {
        return (SnapMode) find(SnapMode.class);
    }

    /** The scope widgets made for the content are registered in: the object that holds it. */
    @Override
    public Object getScope() {
        return getParent();
    }

    @Override
    public WidgetSelectionKind getSelectionKind() {
        return (WidgetSelectionKind) findAncestorOfType(WidgetSelectionKind.class);
    }

    @Override
    public ValueModel getSelectedRef() {
        return (ValueModel) findAncestorOfType(ValueModel.class);
    }

    @Override
    public <T> T getTimeSelection() {
        return (T) getSelectionKind();
    }

    @Override
    public <V> V getSourceValue() {
        return (V) getNoteTimeline();
    }

    @Override
    public LanePoints getSource() {
        return (LanePoints) findAncestorOfType(LanePoints.class);
    }

    @Override
    public KeyHandle getShuffle() {
        return (KeyHandle) findAncestorOfType(KeyHandle.class);
    }

    @Override
    public RangedValueTarget getAccent() {
        return (RangedValueTarget) findAncestorOfType(RangedValueTarget.class);
    }

    @Override
    public ClipTiming getTiming() {
        return ClipContent.super.getTiming();
    }

    // ----- The content's values and flags

    @Override
    public boolean isMuted() {
        return !getEnabled();
    }

    @Override
    public boolean isLocked() {
        return isLocked(this);
    }

    /** The flags of the content's engine events. */
    @Override
    public int getFlags() {
        return getEngineEvents().getFlags();
    }

    /** The content takes automation while a value holder above it carries it. */
    @Override
    public boolean isAutomatable() {
        return getHolder() != null;
    }

    @Override
    public boolean isSolo() {
        return getConnector() instanceof ClipRenderListener && ((ClipRenderListener) getConnector()).isSolo();
    }

    @Override
    public boolean isSplit() {
        return getStartPhase() != 0.0 || getEndPhase() != 0.0;
    }

    /** How far into its loop the content starts: its start's offset in its engine events' loop. */
    @Override
    public double getStartPhase() {
        return getEngineEvents().isLooping() ? getEngineEvents().getLoop().getOffset() : 0.0;
    }

    @Override
    public double getEndPhase() {
        return getEngineEvents().isLooping() ? getEngineEvents().getLoop().getEnd() - getEngineEvents().getDuration() : 0.0;
    }

    /** The rows the content's notes take: one for each note holder. */
    @Override
    public int getHeight() {
        return getNoteTimeline().getAllNoteHolders().size();
    }

    /** The mean velocity of the content's notes, as the editors scale them by. */
    @Override
    public double getZoom() {
        double sum = 0.0;
        final List notes = getNoteTimeline().getAllNotes();
        for (final Object note : notes) {
            sum += ((AbstractPlayableClip) note).getVelocity();
        }
        return notes.isEmpty() ? 0.0 : sum / notes.size();
    }

    @Override
    public KeyHandle getGrid() {
        return grid;
    }

    @Override
    public void setGrid(final Object grid) {
        this.grid = (KeyHandle) grid;
    }

    /** Where a lane on the content starts when nothing else says: the content's start. */
    @Override
    public Object getStartDefault() {
        return getStart();
    }

    /** Where a lane on the content ends when nothing else says: the content's end. */
    @Override
    public Object getEndDefault() {
        return getEnd();
    }

    /** The automation mode a lane on the content shows: the one set on the content. */
    @Override
    public Object getDefaultMode() {
        return automationMode;
    }

    /** The points a lane on the content shows when its source carries none: the content's automation events. */
    @Override
    public Object getDefaultSource() {
        return getAutomation();
    }

    @Override
    public void setAutomationMode(final AutomationTimeMode mode) {
        this.automationMode = mode;
    }

    // ----- The content's events: the notes of its note timeline

    @Override
    public List getEventsAt(final double time) {
        return getNoteTimeline().eventsAt(time);
    }

    @Override
    public List getEventsInRange(final double start, final double end, final boolean includeExtending) {
        return getNoteTimeline().eventsInRange(start, end, includeExtending);
    }

    @Override
    public List getEventsFrom(final double time) {
        return getNoteTimeline().findEventsAtTimeGreaterThanOrEqualTo(time);
    }

    @Override
    public List getEventsBefore(final double time) {
        return getNoteTimeline().findEventsBefore(time);
    }

    @Override
    public List getEventsBetween(final double start, final double end) {
        return getNoteTimeline().getEventsBetween(start, end);
    }

    @Override
    public List getLaneEvents(final double time) {
        return getNoteTimeline().findEventsAt(time);
    }

    @Override
    public List getLaneEventsBetween(final double start, final double end) {
        return getNoteTimeline().findEvents(start, end);
    }

    /** The notes between the two times whose pitch lies between the two values and that the filter accepts, added to the list. */
    @Override
    public List collectEventsIn(final double start, final double end, final double minValue, final double maxValue,
            final double from, final Filter filter, final List cache) {
        for (final Object event : getEventsBetween(Math.max(start, from), end)) {
            final AbstractPlayableClip note = (AbstractPlayableClip) event;
            if (note.getPitch() >= minValue && note.getPitch() <= maxValue && (filter == null || filter.accepts(note))) {
                cache.add(note);
            }
        }
        return cache;
    }

    /** The note at the time, in the curve's items, or null. */
    @Override
    public TimedItem findEventAt(final EventCurve curve, final double time, final TimelinePoint point) {
        for (final Object item : curve.getItemsBetween(time, time)) {
            return (TimedItem) item;
        }
        return null;
    }

    @Override
    public List getSelectedEvents() {
        return selectedEvents;
    }

    @Override
    public void selectEvent(final ClipRef event) {
        if (!selectedEvents.contains(event.getEvent())) {
            selectedEvents.add(event.getEvent());
        }
    }

    @Override
    public void deselectEvent(final ClipRef event) {
        selectedEvents.remove(event.getEvent());
    }

    /** Moves the note of the reference by the delta. */
    @Override
    public void moveEvent(final ClipRef event, final double delta) {
        final AbstractPlayableClip note = (AbstractPlayableClip) event.getEvent();
        note.setStart(note.getStart() + delta);
    }

    /** Lets the note of the reference end at the time. */
    @Override
    public void resizeEvent(final ClipRef event, final double end) {
        final AbstractPlayableClip note = (AbstractPlayableClip) event.getEvent();
        note.setDuration(end - note.getStart());
    }

    @Override
    public boolean isSelected(final Breakpoint note) {
        return selectedEvents.contains(note);
    }

    @Override
    public boolean contains(final Breakpoint note) {
        return matches(note);
    }

    @Override
    public boolean contains(final LaneEntry entry) {
        return matches(entry);
    }

    /** Whether the item lies in the content. */
    @Override
    public boolean matches(final Object item) {
        return item instanceof ModelObject && ((ModelObject) item).isDescendantOf(this);
    }

    @Override
    public boolean acceptsTarget(final AutomationTarget target) {
        return matches(target);
    }

    @Override
    public void clearNotes() {
        getNoteTimeline().clear();
    }

    /** Takes away the expressions of each of the content's notes. */
    @Override
    public void clearExpressions() {
        for (final Object note : getNoteTimeline().getAllNotes()) {
            ((AbstractPlayableClip) note).getExpressions().clearExpressions();
        }
    }

    @Override
    public void clearAudio() {
        setFrozenAudio(null);
    }

    /** The action runs after an event that updated the content's events, and as its note grid's notes change. */
    @Override
    public void addEventsChangedListener(final Runnable action) {
        addAfterEventTask(action);
        final ParameterValue listener = event -> action.run();
        gridListeners.put(action, listener);
        getEventTarget().addListener(listener);
    }

    @Override
    public void removeEventsChangedListener(final Runnable action) {
        removeAfterEventTask(action);
        getEventTarget().removeListener(gridListeners.remove(action));
    }

    // ----- Visiting and painting the notes

    /** The visitor hears of each note between the two times that the filter accepts. */
    @Override
    public void dropEvent(final EditCursor cursor, final EventVisitor visitor, final String name, final double start,
            final double end, final Filter filter) {
        for (final Object event : getEventsBetween(start, end)) {
            final AbstractPlayableClip note = (AbstractPlayableClip) event;
            if (filter == null || filter.accepts(note)) {
                visitor.onEventAdded(note.getStart(), note.getStart() - getStart(), null, null, note, getQuantizer(),
                        selectedEvents.contains(note));
            }
        }
    }

    @Override
    public void setEventLabel(final EventVisitor visitor, final String name, final double start, final double end) {
        dropEvent(null, visitor, name, start, end, null);
    }

    @Override
    public void collectValues(final Object lane, final EventVisitor visitor, final String expression, final double start,
            final double end, final EventFilter filter) {
        dropEvent((EditCursor) lane, visitor, expression, start, end, filter);
    }

    @Override
    public void drawRange(final double start, final double end, final int height, final int width, final double depth) {
        if (getQuantizer() instanceof ClipMarker) {
            ((ClipMarker) getQuantizer()).drawRange(start, end, height, width, (float) depth, selectedEvents);
        }
    }

    @Override
    public void drawRangeBackground(final double start, final double end, final int height, final int width,
            final double depth) {
        if (getQuantizer() instanceof ClipMarker) {
            ((ClipMarker) getQuantizer()).drawRangeBackground(start, end, height, width, (float) depth);
        }
    }

    @Override
    public void paintEvents(final double start, final double state, final double[] x, final int[] beats,
            final int[] laneY, final double scale) {
        if (getQuantizer() instanceof ClipMarker) {
            ((ClipMarker) getQuantizer()).paintEvents(start, (float) state, x, beats, laneY, selectedEvents);
        }
    }

    @Override
    public void paintEventBackground(final double start, final double state, final double[] x, final int[] beats,
            final int[] laneY, final double scale) {
        if (getQuantizer() instanceof ClipMarker) {
            ((ClipMarker) getQuantizer()).paintEventBackground(start, (float) state, x, beats, laneY);
        }
    }

    /** Hands the notes between the two times that the filter accepts to the renderer, the selected ones when keepSelection is set. */
    @Override
    public void dragEvents(final ClipRenderListener listener, final double start, final double end, final Filter filter,
            final Filter relationFilter, final boolean keepSelection, final boolean generate) {
        for (final Object event : getEventsBetween(start, end)) {
            if ((filter == null || filter.accepts(event)) && (!keepSelection || selectedEvents.contains(event))
                    && listener instanceof EventVisitor) {
                final AbstractPlayableClip note = (AbstractPlayableClip) event;
                ((EventVisitor) listener).onEventAdded(note.getStart(), note.getStart() - getStart(), null, null, note,
                        getQuantizer(), selectedEvents.contains(note));
            }
        }
    }

    @Override
    public void dragEventsTo(final EditCursor cursor, final ClipRenderListener listener, final double start,
            final double end, final Filter filter, final boolean keepSelection, final boolean generate) {
        dragEvents(listener, start, end, filter, null, keepSelection, generate);
    }

    @Override
    public void paintContent(final TimeMapper mapper, final RenderContext renderContext, final NumericValue value,
            final double start, final double end, final int height) {
        if (renderContext instanceof ClipRenderListener) {
            dragEvents((ClipRenderListener) renderContext, start, end, null, null, false, false);
        }
    }

    @Override
    public void paintContentOverlay(final TimeMapper mapper, final RenderContext renderContext, final NumericValue value,
            final double start, final double end) {
        if (renderContext instanceof ClipRenderListener) {
            dragEvents((ClipRenderListener) renderContext, start, end, null, null, true, false);
        }
    }

    /** Writes the points into the expression of the notes between the first and the last time. */
    @Override
    public void drawLabel(final String expression, final double[] times, final double[] values, final double startX,
            final boolean affectAll, final double anchorTime) {
        if (getQuantizer() instanceof NoteClip2 && times.length > 0) {
            ((NoteClip2) getQuantizer()).setExpression(expression, times, values, null, affectAll, anchorTime, null);
        }
    }

    @Override
    public void drawLabelBackground(final String expression, final double[] times, final double[] values,
            final double startX, final boolean affectAll, final double anchorTime) {
        drawLabel(expression, times, values, startX, affectAll, anchorTime);
    }

    @Override
    public void commitPoints(final String id, final double[] times, final double[] values, final double startX,
            final boolean affectAll, final double anchorTime) {
        drawLabel(id, times, values, startX, affectAll, anchorTime);
    }

    @Override
    public void previewPoints(final String id, final double[] times, final double[] values, final double startX,
            final boolean affectAll, final double anchorTime) {
        drawLabelBackground(id, times, values, startX, affectAll, anchorTime);
    }

    @Override
    public void attachEvent(final AudioLaneBase lane, final CurvePointVisitor visitor, final double start,
            final double end) {
        visitor.begin(start, end, null);
        visitor.end(start, end, null);
    }

    @Override
    public void attachEventSource(final AudioLaneBase lane, final EventPointVisitor visitor, final double start,
            final double end) {
        visitor.begin(start, end, null);
        visitor.end(start, end, null);
    }

    @Override
    public void insertEvent(final EditCursor cursor, final EventSource source, final double start, final double end,
            final Filter filter) {
        getNoteTimeline().add(source);
    }

    // ----- Envelopes

    @Override
    public double getEnvelopeValue(final Envelope5 envelope, final double time, final boolean createValue) {
        return envelope.getValueAt(time, false);
    }

    /** Puts a point of the value at the time into the envelope and commits it. */
    @Override
    public void setEnvelopeValue(final Envelope5 envelope, final ModelSource source, final NumericValue value,
            final double time, final double newValue) {
        envelope.insertEvent(time, newValue, 0.0, source);
        envelope.commit();
    }

    @Override
    public void setEnvelopeValue(final Envelope5 envelope, final ModelSource source, final NumericValue value,
            final double time, final double newValue, final int index) {
        setEnvelopeValue(envelope, source, value, time, newValue);
    }

    // ----- Widgets

    @Override
    public InsertionPoint2 createWidget(final PluginSlot slot, final WidgetContext context, final int index,
            final boolean copy) {
        if (slot instanceof ClipAudioLaneNoteVisitor) {
            return new ClipAudioLaneInsertionPoint(this, getQuantizer(), index, copy, (RoutingParameters) findAncestorOfType(RoutingParameters.class));
        }
        return null;
    }

    @Override
    public InsertionPoint2 createInsertionPoint(final PluginSlot item, final DragContext context, final int index,
            final boolean nonNoteItem) {
        return createWidget(item, context instanceof WidgetContext ? (WidgetContext) context : null, index, nonNoteItem);
    }

    @Override
    public InsertionPoint2 createNoteWidget(final PluginSlot slot, final double start, final double end,
            final int pitch, final boolean copy, final DragPoint dragPoint, final SnapMode snapMode, final boolean snap,
            final Map timing) {
        return createWidget(slot, this, pitch, copy);
    }

    // ----- Automation

    /** A new absolute automation timeline of the slot, in its time unit; attach adds it to the content. */
    @Override
    public ParameterAutomation createAutomation(final ClipSlot2 target, final AutomatableParameter parameter,
            final boolean attach) {
        final TimelineRefA automation = TimelineRefA.create(target, target.getTimeUnit());
        if (attach) {
            addAutomation(automation, true);
        }
        return automation;
    }

    @Override
    public void addAutomation(final ParameterAutomation automation, final boolean notify) {
        if (automation instanceof TimelineRefA) {
            addLane((TimelineRefA) automation);
        } else {
            addTimelineRef((TimelineRefB) automation);
        }
    }

    @Override
    public void addAutomation(final ClipAutomation automation) {
        getActiveLanes().add((AutomationLink) automation);
    }

    /** Takes the link away; kept among the removed ones when detach is set. */
    @Override
    public void removeAutomation(final ClipAutomation automation, final boolean detach) {
        if (getActiveLanes().remove(automation) && detach) {
            getRemovedLanes().add((AutomationLink) automation);
        }
    }

    @Override
    public List<TimelineRefA> getTimelineRefsA() {
        return (List<TimelineRefA>) getAbsoluteLanes();
    }

    @Override
    public List<TimelineRefB> getTimelineRefsB() {
        return (List) getAdditiveLanes();
    }

    @Override
    public List<TimelineRefC> getTimelineRefsC() {
        return (List) getMultiplicativeLanes();
    }

    @Override
    public void addTimelineRef(final TimelineRefA ref) {
        addLane(ref);
    }

    @Override
    public void addTimelineRef(final TimelineRefB ref) {
        getAdditiveLanes().add((ParameterAutomation) ref);
    }

    @Override
    public void addTimelineRef(final TimelineRefC ref) {
        getMultiplicativeLanes().add((ParameterAutomation) ref);
    }

    @Override
    public void removeTimelineRef(final TimelineRefA ref, final boolean notify) {
        removeLane(ref, false);
    }

    @Override
    public void removeTimelineRef(final TimelineRefB ref, final boolean notify) {
        removeLane(ref, false);
    }

    @Override
    public void removeTimelineRef(final TimelineRefC ref, final boolean notify) {
        removeLane(ref, false);
    }

    // ----- Lists, ranges and copies

    @Override
    public IndexedCollection getPrimaryList() {
        return (IndexedCollection) getNoteTimeline().getPrimaryChildren();
    }

    @Override
    public IndexedCollection getSecondaryList() {
        return (IndexedCollection) getNoteTimeline().getSecondaryChildren();
    }

    @Override
    public IndexedCollection getTertiaryList() {
        return (IndexedCollection) getNoteTimeline().getPreviewTimelines();
    }

    /** Keeps the note timeline's notes within the edit range the clip was given. */
    @Override
    public void updateNoteRange(final Object timeline, final double editStart, final double editEnd,
            final double loopStart, final double loopEnd, final double endBound, final Context context) {
        ((EventTarget) timeline).setRange(editStart, editEnd);
    }

    @Override
    public void moveStart(final double start, final boolean keepEnd, final Context context, final double offset,
            final int index) {
        final double end = getEnd();
        setStart(start);
        if (keepEnd) {
            setEnd(end);
        }
    }

    @Override
    public void copyFrom(final TimedObject source) {
        copyFrom((ModelObject) source);
    }

    @Override
    public TimelineItem duplicate() {
        final InstrumentNoteClipContentTimeline copy = create();
        copy.copyFrom((ModelObject) this);
        return copy;
    }
}
