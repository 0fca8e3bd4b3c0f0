/*
 * Lets a track be edited as notes and automation on a timeline. The constructor hooks the track's
 * source list to a NoteListListener and the host settings to a root-node listener, and it connects
 * the current root node; deactivate undoes all three. Most queries fetch the track interface in
 * one of two ways: through the source subscription (updateClipRange) or as the value of the
 * resource cursor's track-id holder (stopNoteListening). From there they find the connector that
 * covers a timeline time, map that time into the connector's content with Interpolator.mapTime,
 * and match events by exact start, end or span. The automation setters and several paint and drag
 * calls use clipRegion, so it must be set first.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipRegion;
import com.drarovan.flt.document.core.iface.clipboard.note.ArrangerNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.TrackAudioLaneInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.TrackAudioLaneNoteVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class NoteEditorAdapter extends AbstractTrackController {

    // Moves the note source connection along when the host's root node changes
    private ValueChangeListener sourceListener2 = change -> onRootNodeChanged((ValueChange) change);
    /**
     * Sends inserts and removals in the track's source list to NoteListListener, which keeps the
     * pending note widgets at matching indices. It is attached in the constructor and detached in
     * deactivate.
     */
    private final ListListener clipSourceList = new NoteListListener(this, true);
    /** The region the automation setters add the matching events' clip references to. */
    private ClipRegion clipRegion;

    public ClipRegion getClipRegion() {
        return clipRegion;
    }

    /**
     * Must receive a non-null region before the automation setters, dragEvents, dragEventsTo or
     * setEventLabel run, since they call the region without checking it.
     */
    public void setClipRegion(final ClipRegion clipRegion) {
        this.clipRegion = clipRegion;
    }

    /** Whether the adapter's clip region holds a clip. */
    protected boolean hasClipContent() {
        // Both the region and its first clip must exist. paintLabel and dropEvent use this to
        // choose between passing that first clip and passing null.
        return clipRegion != null && clipRegion.getFirst() != null;
    }

    /**
     * The settings listener is added before the current root is read. A root set later is then
     * handled by onRootNodeChanged, while a root already present is connected here, because the
     * listener only sees changes.
     */
    public NoteEditorAdapter(TrackRef trackRef, HostContext host, Cursor2 cursor) {
        super(trackRef, host, cursor);
        final TrackInterface track = cursor.getTrackInfo().getTrackInterface();
        clipSourceList.addSource(track.getSourceList());

        final NoteSourceSettings settings = host.getContext().getSettings();
        settings.addListener(sourceListener2);
        final PathConnector rootNode = settings.getRootNode();
        if (rootNode != null) {
            connectNoteSource(rootNode);
        }
    }

    /**
     * Undoes the constructor in the opposite order: disconnect the current root, stop listening to
     * the settings, detach the source list, then run the base deactivation.
     */
    @Override
    public void deactivate() {
        final NoteSourceSettings settings = ((HostContext) getHost()).getContext().getSettings();
        // Only the root current at this point is disconnected. Roots replaced earlier were already
        // disconnected by onRootNodeChanged.
        final PathConnector rootNode = settings.getRootNode();
        if (rootNode != null) {
            disconnectNoteSource(rootNode);
        }

        settings.removeListener(sourceListener2);
        final TrackInterface track = getSourceSubscription().getTrackInfo().getTrackInterface();
        clipSourceList.removeSource(track.getSourceList());
        super.deactivate();
    }

    @Override
    public boolean supportsNotes() {
        return true;
    }

    /**
     * The cursor argument is not consulted; the event goes to the track reached through the source
     * subscription, the same as in insertNoteEvent.
     */
    protected void insertNote(Cursor2 cursor, ParameterValue event) {
        updateClipRange().addEvent(event);
    }

    protected void removeNote(Cursor2 cursor, ParameterValue event) {
        updateClipRange().removeEvent(event);
    }

    @Override
    public TrackContext getTrackContext() {
        // The resource must be a Cursor2, or the cast throws ClassCastException; the same holds in
        // every method here that casts getResource().
        return ((Cursor2) getResource()).getWidth();
    }

    public TrackNoteTimeSelection startNoteListening() {
        return TrackNoteTimeSelection.getInstance();
    }


    @Override
    public void insertNoteEvent(final ParameterValue event) {
        updateClipRange().addEvent(event);
    }

    @Override
    public void removeNoteEvent(final ParameterValue event) {
        updateClipRange().removeEvent(event);
    }

    /**
     * Returns the lowest note pitch, or 0 when the track has no notes. For pitches 60, 48 and 72
     * the minimum runs 127, 60, 48, 48, giving 48. Because the seed is 127, a result is never
     * above 127.
     */
    @Override
    public int getWidth() {
        final TrackInterface track = updateClipRange();
        if (track.getNoteCount() > 0) {
            int pitch = 127;
            for (final TrackNote note : (List<TrackNote>) track.getNotes()) {
                pitch = Math.min(note.getPitch(), pitch);
            }
            return pitch;
        }
        return 0;
    }

    /**
     * Returns the highest note pitch, or 0 with no notes. For pitches 60, 48 and 72 the maximum
     * runs 0, 60, 60, 72, giving 72. Because the seed is 0, a result is never below 0.
     */
    @Override
    public int getHeight() {
        final TrackInterface track = updateClipRange();
        if (track.getNoteCount() > 0) {
            int pitch = 0;
            for (final TrackNote note : (List<TrackNote>) track.getNotes()) {
                pitch = Math.max(note.getPitch(), pitch);
            }
            return pitch;
        }
        return 0;
    }

    /**
     * The base paths go in first, then the two note-editor visibility and lock paths.
     */
    @Override
    protected void collectPropertyPaths(List list) {
        super.collectPropertyPaths(list);
        list.add("float_core.track_display_settings/is_visible_in_note_editor");
        list.add("float_core.track_display_settings/is_locked_in_note_editor");
    }

    @Override
    public TimeSelection createNoteEditor() {
        // Reads the track-id holder's value and casts it to TimeSelection, so that value must
        // implement TimeSelection.
        return (TimeSelection) this.stopNoteListening().getValue();
    }

    @Override
    public InsertionPoint2 createWidget(final PluginSlot slot,
                                        final WidgetContext location, int pitch,
                                        boolean flag) {
        // Only a TrackAudioLaneNoteVisitor slot gets a widget. Every other slot gets null, which
        // callers must handle.
        if (slot instanceof TrackAudioLaneNoteVisitor) {
            final RoutingParameters routing = getNoteHost();
            return new TrackAudioLaneInsertionPoint(this, getSourceSubscription(), pitch, flag, routing);
        }
        return null;
    }


    @Override
    public InsertionPoint2 createNoteWidget(final PluginSlot slot,
                                            final double startTime, double endTime,
                                            int pitch,
                                            boolean flag,
                                            DragPoint dragPoint,
                                            SnapMode snapMode, boolean snap,
                                            Map map) {
        final Cursor2 cursor = (Cursor2) getResource();
        assert AssertUtil.expect(cursor != null);
        final TrackRoutingParameters routing = (TrackRoutingParameters) getNoteHost();
        // snapMode must be a TimeGrid or the cast throws. The registry flag and the map go to the
        // insertion point unchanged.
        return new ArrangerNoteInsertionPoint(cursor, startTime, endTime, pitch, (TimeGrid) snapMode, snap, routing, getRegistryFlag(), map);
    }

    @Override
    public void collectSortedNotes(Map map) {
        // Expects the registry flag to be set; this is checked only when assertions are enabled.
        assert AssertUtil.verify(getRegistryFlag());
        final HostContext host = (HostContext) getHost();
        final List value = (List) getNoteList().getValue();
        final ArrayList arrayList = new ArrayList(value.size());
        // The list goes into the map before it is filled. Collections.sort sorts it in place, so
        // the map entry ends up holding the sorted notes.
        map.put((Cursor2) getResource(), arrayList);
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            final NoteEntry entry = (NoteEntry) iterator.next();
            // Each entry becomes one note, built by the host from the entry's owner and index, so
            // the list has as many notes as the note list has entries.
            arrayList.add(host.createNote(entry.getOwner(), entry.getIndex()));
        }
        Collections.sort(arrayList, NoteOrder.COMPARATOR);
    }

    @Override
    public com.drarovan.ramona.core.Res getClip() {
        // Gives no clip while note listening is on. Otherwise it gives the subscribed track
        // interface.
        if (isNoteListening()) {
            return null;
        }
        return updateClipRange();
    }


    @Override
    public ValueHolder getSnapGrid() {
        return this.getDocument().getTimeline().getGridSetting();
    }

    @Override
    public IndexedCollection getNoteSource() {
        return updateClipRange().getNumericValue();
    }

    /**
     * Returns the cursor unchanged. toCursor routes through here.
     */
    protected Cursor2 collectEvents(Cursor2 cursor) {
        return cursor;
    }

    @Override
    public PathConnector getQuantizer() {
        // AudioLaneBase.getAudioNote reaches this through its controller and returns the connector
        // as a ClipMarker only when it is not active.
        return getNoteHost().getSettings().getRootNode();
    }

    /**
     * createNoteEditorFor uses this, so the editor gets the document-wide snap setting and not a
     * per-track value.
     */
    protected ValueHolder attachSource(Cursor2 cursor) {
        return cursor.getDocumentRoot().getPreferences().getEditorSettings().getSnapSetting();
    }

    @Override
    public List getEventsAt(double time) {
        // If the holder has no track or no connector covers the time, this returns
        // Collections.EMPTY_LIST, which is immutable, so callers must not add to it. The same
        // fallback is used throughout.
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        if (source != null) {
            final PathConnector connector = (PathConnector) source.getConnectorAt(time);
            if (connector != null) {
                final Container container = connector.getContainer();
                // The timeline time is turned into the container's own time with timeToLane before
                // the lookup.
                return container.getEventsAt(EventListUtils.timeToLane(source, time, container));
            }
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public List getEventsFrom(double offset) {
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        if (source != null) {
            final PathConnector connector = (PathConnector) source.getConnectorAt(offset);
            if (connector != null) {
                final Container container = connector.getContainer();
                final RangeParams range = connector.getRange();
                // The offset is mapped through the connector's start, slope and curve and its
                // range's start and span, giving a time inside the connector's content.
                final double time = Interpolator.mapTime(connector.getStart(), connector.getSlope(), connector.getCurve(), range.getStart(), range.getSpan(), offset);
                final List list = new ArrayList<>();
                final Iterator iterator = container.getLanes().iterator();
                while (iterator.hasNext()) {
                    final AbstractPlayableClip event = (AbstractPlayableClip) ((ClipLane) iterator.next()).getTargetAt(time);
                    // The match is exact (==). A clip is kept only when its start equals the
                    // mapped time, not just when it covers that time.
                    if (event != null && event.getStart() == time) {
                        list.add(event);
                    }
                }
                return list;
            }
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Finds the event that ends exactly at the mapped time, just before that time.
     */
    @Override
    public List getLaneEvents(final double time) {
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        if (source != null) {
            final PathConnector connector = (PathConnector) source.getConnectorAt(time);
            // Only ClipMarker connectors are searched here. Any other connector gives an empty
            // list, just as a missing one does.
            if (connector instanceof ClipMarker) {
                final RangeParams range = connector.getRange();
                final double startTime = Interpolator.mapTime(connector.getStart(), connector.getSlope(), connector.getCurve(), range.getStart(), range.getSpan(), time);
                final EventSequence sequence = ((ClipMarker) connector).getEventList().getContainer();
                final List list = new ArrayList<>();
                // A negative result becomes an insertion point through -index - 1. For example, -4
                // gives 3, and event 2 is then checked. A non-negative index likewise checks the
                // event before it. Index 0 has no event before it, so the list stays empty.
                int index = EventListUtils.binarySearchTime(sequence.getEvents(), startTime);
                if (index < 0) {
                    index = -index - 1;
                }
                if (index > 0) {
                    final SequenceEvent event = (SequenceEvent) sequence.getEvent(index - 1);
                    // Only the event that ends exactly at the mapped start is kept, so the result
                    // holds at most one event.
                    if (event.getEnd() == startTime) {
                        list.add(event);
                    }
                }
                return list;
            }
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public List getLaneEventsBetween(final double startTime, final double endTime) {
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        if (source != null) {
            final PathConnector connector = (PathConnector) source.getConnectorAt(startTime);
            if (connector instanceof ClipMarker) {
                final EventSequence sequence = ((ClipMarker) connector).getEventList().getContainer();
                final RangeParams range = connector.getRange();
                final double time = Interpolator.mapTime(connector.getStart(), connector.getSlope(), connector.getCurve(), range.getStart(), range.getSpan(), startTime);
                final SequenceEvent event = (SequenceEvent) sequence.getEventAt(time);
                // The start is compared in mapped time, but the span is compared with the unmapped
                // endTime - startTime. For start 4.0 and end 6.0, the event's span must be 2.0.
                if (event != null && event.getStart() == time && event.getSpan() == endTime - startTime) {
                    return Collections.singletonList(event);
                }
            }
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Per lane, keeps the event right before the mapped time if it ends exactly there.
     */
    @Override
    public List getEventsBefore(final double offset) {
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        if (source != null) {
            final PathConnector connector = (PathConnector) source.getConnectorAt(offset);
            if (connector != null) {
                final Container container = connector.getContainer();
                final RangeParams range = connector.getRange();
                final double time = Interpolator.mapTime(connector.getStart(), connector.getSlope(), connector.getCurve(), range.getStart(), range.getSpan(), offset);
                final List list = new ArrayList<>();
                final Iterator iterator = container.getLanes().iterator();
                while (iterator.hasNext()) {
                    final ClipLane lane = (ClipLane) iterator.next();
                    // This is the same search as in getLaneEvents, run for each lane, so each lane
                    // adds at most one event.
                    int index = EventListUtils.binarySearchTime(lane.getEvents(), time);
                    if (index < 0) {
                        index = -index - 1;
                    }
                    if (index > 0) {
                        final AbstractPlayableClip event = (AbstractPlayableClip) lane.getEvent(index - 1);
                        if (event.getEnd() == time) {
                            list.add(event);
                        }
                    }
                }
                return list;
            }
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public List getEventsBetween(final double startTime, final double endTime) {
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        if (source != null) {
            final PathConnector connector = (PathConnector) source.getConnectorAt(startTime);
            if (connector != null) {
                final Container container = connector.getContainer();
                final RangeParams range = connector.getRange();
                final double time = Interpolator.mapTime(connector.getStart(), connector.getSlope(), connector.getCurve(), range.getStart(), range.getSpan(), startTime);
                final List list = new ArrayList<>();
                final Iterator iterator = container.getLanes().iterator();
                while (iterator.hasNext()) {
                    final AbstractPlayableClip event = (AbstractPlayableClip) ((ClipLane) iterator.next()).getTargetAt(time);
                    // This is getLaneEventsBetween applied to each lane. It keeps every lane's
                    // event that starts at the mapped time with the span endTime - startTime.
                    if (event != null && event.getStart() == time && event.getSpan() == endTime - startTime) {
                        list.add(event);
                    }
                }
                return list;
            }
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public List getEventsInRange(final double startTime, final double endTime, final boolean inclusive) {
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        if (source != null) {
            // Covers every connector in the range, not just the one at startTime. Each container
            // converts both ends into its own time.
            final List connectors = source.getConnectorsBetween(startTime, endTime);
            final ArrayList list = new ArrayList();
            for (final PathConnector connector : (List<PathConnector>) connectors) {
                final Container container = connector.getContainer();
                // The results are appended connector by connector with inclusive passed on
                // unchanged. When a track exists, the result is a new list, even if it is empty.
                list.addAll(container.getEventsInRange(EventListUtils.timeToLane(source, startTime, container), EventListUtils
                        .timeToLane(source, endTime, container), inclusive));
            }
            return list;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public SnapMode getSnapMode(final boolean b, final boolean b2) {
        final CompositeSnapMode snapModes = new CompositeSnapMode();
        final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
        // Adds one SafeDelegateCurve for each note in the note source, then one for each reference
        // in the note list, all paired with the track from the track-id holder.
        for (final TrackNote note : (List<TrackNote>) this.getNoteSource().getValue()) {
            snapModes.add(new SafeDelegateCurve(source, note));
        }

        for (final NoteRef ref : (List<NoteRef>) this.getNoteList().getValue()) {
            snapModes.add(new SafeDelegateCurve(source, ref));
        }

        return snapModes;
    }

    @Override
    public void paintLabel(LaneBase lane, LabelKind kind, final String text, final double startTime, final double endTime, final Filter filter) {
        // The first clip is passed only when hasClipContent holds; otherwise null goes in its
        // place.
        AutomationPainter.paintItem((TrackInterface) this.stopNoteListening().getValue(), new PathConnectorLabel(kind, text),
                startTime, endTime, this.hasClipContent() ? this.getClipRegion().getFirst() : null, this.getVerticalScale(), Filters.defaultFilter(),
                Filters.defaultFilter(), false, false);
    }

    @Override
    public void dropEvent(LabelKind kind, final String text, final double startTime, final double endTime) {
        if (this.hasClipContent()) {
            final TrackInterface source = (TrackInterface) this.stopNoteListening().getValue();
            // With clip content, non-audio tracks are painted and audio tracks get nothing.
            // Without clip content, the call falls back to paintLabel.
            if (!source.getTrackType().getDescriptor().getKind().equals(ContentType.AUDIO)) {
                AutomationPainter.paintItem(source, new PathConnectorLabel(kind, text), startTime, endTime,
                        this.getClipRegion().getFirst(), false, Filters.defaultFilter(), Filters.defaultFilter(), false, false);
            }

        } else {
            this.paintLabel(null, kind, text, startTime, endTime, Filters.defaultFilter());
        }
    }


    @Override
    public void dragEvents(NoteDrag drag, final double startTime, final double endTime, Filter filter, Filter secondFilter, boolean b, boolean b2) {
        // Painting needs pending notes, plus either an enabled drag or note listening being off.
        // It also needs a clip region, whose first clip is read.
        if (this.getPendingNotes() != null && (drag.isEnabled() || !this.isNoteListening())) {
            AutomationPainter.paintClip(this.updateClipRange(), drag, startTime, endTime, this.getClipRegion().getFirst(),
                    this.getVerticalScale(), filter, Filters.defaultFilter(), b, b2);
            return;
        }
    }

    @Override
    public void dragEventsTo(final LaneBase lane, final ClipContent content, final double startTime, final double endTime,
                             final Filter filter) {
        // Calls getClipRegion().getFirst() directly, so clipRegion must be set.
        AutomationPainter.paintClipItem(this.updateClipRange(), content, startTime, endTime, filter, this.getClipRegion().getFirst());
    }

    @Override
    public void drawRange(final double startTime, final double endTime, int primaryColor, int secondaryColor, final double scale) {
        final Cursor2 cursor = (Cursor2) this.getResource();
        final RoutingParameters routing = this.getNoteHost();

        // With routing input enabled, nothing is drawn. The branch only asserts, so with
        // assertions off the call does nothing. The three painting methods below branch the same
        // way.
        if (routing.isInputEnabled()) {
            assert AssertUtil.verify(false);
        } else {
            cursor.getTrackInfo().getTrackInterface().drawRange(startTime, endTime, primaryColor, secondaryColor, scale, routing.getSettings());
        }
    }

    @Override
    public void drawRangeBackground(final double startTime, final double endTime, final int color, final int alpha, final double scale) {
        final Cursor2 cursor = (Cursor2) this.getResource();
        final RoutingParameters routing = this.getNoteHost();
        // Both ends must be finite; this is checked only when assertions are enabled.
        assert AssertUtil.verify(MathUtil.isFinite(startTime));
        assert AssertUtil.verify(MathUtil.isFinite(endTime));
        if (routing.isInputEnabled()) {
            assert AssertUtil.verify(false);
        } else {
            cursor.getTrackInfo().getTrackInterface().drawRangeBackground(startTime, endTime, color, alpha, scale);
        }
    }

    @Override
    public void paintEvents(final double startTime, final double endTime, final double[] array2, final int[] array, final int[] array3, final double scale) {
        final Cursor2 cursor = (Cursor2) this.getResource();
        final RoutingParameters routing = this.getNoteHost();
        if (routing.isInputEnabled()) {
            assert AssertUtil.verify(false);
        } else {
            cursor.getTrackInfo().getTrackInterface().paintEvents(startTime, endTime, array2, array, array3, scale, routing.getSettings());
        }
    }

    @Override
    public void paintEventBackground(final double startTime, final double endTime, final double[] array, final int[] array2, final int[] array3, final double scale) {
        final Cursor2 cursor = (Cursor2) this.getResource();
        final RoutingParameters routing = this.getNoteHost();
        assert AssertUtil.verify(MathUtil.isFinite(startTime));
        if (routing.isInputEnabled()) {
            assert AssertUtil.verify(false);
        } else {
            cursor.getTrackInfo().getTrackInterface().paintEventBackground(startTime, endTime, array, array2, array3, scale);
        }
    }

    @Override
    public double getEventValue(final Envelope5 envelope, final double offset, final boolean b) {
        final TrackInterface track = envelope.getTrackInterface();
        assert AssertUtil.expect(track != null);
        // The offset is converted into the envelope's own time before the value is read.
        return envelope.getValueAt(EventListUtils.timeToLane(track, offset, envelope), b);
    }

    @Override
    public void setEventLabel(final Envelope5 envelope, final Grid grid, final NumericValue expression, final double offset, final double value, final int mode) {
        assert AssertUtil.expect(grid != null);
        assert AssertUtil.expect(expression != null);
        // The document is marked modified before any checks or changes, so it is marked even if a
        // later step throws.
        this.getDocument().markModified();
        final String expressionName = NoteExpressions.expressionName(expression);
        final AbstractPlayableClip event = (AbstractPlayableClip) grid;
        final MuteableItem item = grid.getItem();
        assert AssertUtil.expect(item != null);
        final FlagSource ownerPanel = item.getOwnerPanel();
        assert AssertUtil.verify(ownerPanel != null);
        final ClipLane lane = event.getLane();
        final double start = event.getStart();
        final RangeParams range = item.getRange();
        final double constrained = MathUtil2.clamp(offset, item.getStart(), item.getEnd());
        // The offset is clamped to the item's start and end, mapped through the item's
        // interpolation, then kept between the event start and the lane's limit. It is then
        // rebased so it is relative to the event. For example, with item 0–10 and offset 12, the
        // offset clamps to 10; if that maps to 10 and the start is 4 with limit 8, the value
        // becomes 8, and 8 - 4 + offset time 1 gives 5.
        final double position = MathUtil2.constrain(Interpolator.mapTime(item.getStart(), item.getSlope(), item.getCurve(), range.getStart(), range.getSpan(), constrained), start, lane.limitFor(event, start, null)) - start + event.getOffsetTime();
        // Sets a single point (position, value) with a second value of 0.0, and passes the
        // region's first clip.
        event.setExpression(expressionName, new double[]{position}, new double[]{value}, new double[]{0.0}, true, 0.0, this.getClipRegion().getFirst());
    }

    @Override
    public void applyEventLabel(final Envelope5 envelope, final Grid grid, final NumericValue expression, final double offset, final double value) {
        assert AssertUtil.expect(grid != null);
        assert AssertUtil.expect(expression != null);
        final String expressionName = NoteExpressions.expressionName(expression);
        final AbstractPlayableClip event = (AbstractPlayableClip) grid;
        final MuteableItem item = grid.getItem();
        assert AssertUtil.expect(item != null);
        final FlagSource ownerPanel = item.getOwnerPanel();
        assert AssertUtil.expect(ownerPanel != null);
        final ClipLane lane = event.getLane();
        final double start = event.getStart();
        final RangeParams range = item.getRange();
        final double constrained = MathUtil2.clamp(offset, item.getStart(), item.getEnd());
        // Unlike setEventLabel, the position is not rebased to the event: it stays in mapped lane
        // time. This method also does not mark the document modified or pass a clip.
        final double position = MathUtil2.constrain(Interpolator.mapTime(item.getStart(), item.getSlope(), item.getCurve(), range.getStart(), range
                .getSpan(), constrained), start, lane.limitFor(event, start, null));
        event.setExpression(expressionName, new double[]{position}, new double[]{value}, new double[]{0.0}, true, 0.0);
    }

    @Override
    public void drawLabelBackground(final String s, final double[] array, final double[] array2, final double scale, final boolean b, final double n) {
        // Applies the expressions, where drawLabel sets them. drawLabel also passes the note host
        // settings.
        this.updateClipRange().applyExpressions(s, array, array2, null, scale, b, n);
    }

    @Override
    public void drawLabel(final String s, final double[] array, final double[] array2, final double scale, final boolean b, final double n) {
        this.updateClipRange().setExpressions(s, array, array2, null, scale, b, n, this.getNoteHost().getSettings());
    }

    @Override
    public void selectEvent(final ClipRef clipRef, final double n) {
        final PathConnector connector = clipRef.getConnector();
        final LaneTrack track = clipRef.getTrack();
        final LaneView laneView = track.getLane();
        final RangeParams range = connector.getRange();
        // The mapping uses the range's shape in place of the connector's curve. The clip offset is
        // removed before the lane conversion, which also takes the layout's lanes and the clip
        // number.
        final double position = Interpolator.mapTime(connector.getStart(), connector.getSlope(), range.getShape(), range.getStart(), range.getSpan(), n);
        laneView.getSelection().select(track.toLanePosition(position - clipRef.getOffset(), track.getLayout().getLanes(), clipRef.getNumber()), laneView);
    }

    @Override
    public void moveEvent(final ClipRef clipRef, final double n) {
        final PathConnector connector = clipRef.getConnector();
        final LaneTrack track = clipRef.getTrack();
        final LaneView laneView = track.getLane();
        final RangeParams range = connector.getRange();
        final double position = Interpolator.mapTime(connector.getStart(), connector.getSlope(), range.getShape(), range.getStart(), range.getSpan(), n);
        final double lanePosition = track.toLanePosition(position - clipRef.getOffset(), track.getLayout().getLanes(), clipRef.getNumber());
        // Moves the existing selection to the computed position, where selectEvent selects at it.
        laneView.getSelection().moveTo(lanePosition, laneView);
    }

    @Override
    public void deselectEvent(final ClipRef clipRef) {
        final LaneTrack track = clipRef.getTrack();
        // Clears the whole selection of the lane, not just this clip.
        track.getLane().getSelection().clear();
    }

    @Override
    public void selectEventsAt(final ClipRef clipRef) {
        final LaneTrack track = clipRef.getTrack();
        // Selects everything in the lane, not just the events at the clip.
        track.getLane().getSelection().selectAll();
    }

    @Override
    public TimedItem findEventAt(final SurfaceMarker marker, double timeAs, final Unit2 unit) {
        final TrackInterface source = marker.getTrackInterface();
        assert AssertUtil.verify(source != null);
        double timeAs2;
        // With a unit, its start sets the time and timeAs is not used. Without one, timeAs is
        // converted into the marker's own time.
        if (unit != null) {
            timeAs2 = marker.getTimeOf(unit.getStart());
        } else {
            timeAs2 = EventListUtils.timeToLane(source, timeAs, marker);
        }
        return marker.findAt(timeAs2, unit);
    }

    @Override
    public void onRangeChanged(double start, double end) {

    }

    /** The automation the adapter's editor shows, as a value its timeline widget reads and sets. */
    private final KeyHandle automationParam = new SimpleKeyHandle(null);

    public KeyHandle getAutomationParam() {
        return automationParam;
    }

    public ValueHolder stopNoteListening() {
        // Returns the resource cursor's track-id holder. Callers read its value as the track
        // interface, or as a TimeSelection in createNoteEditor.
        return ((Cursor2) this.getResource()).getTrackInfo().getTrackId();
    }


    public TrackInterface updateClipRange() {
        // Only reads; it changes no state and resolves through the source subscription each time
        // it is called.
        return getSourceSubscription().getTrackInfo().getTrackInterface();
    }

    @Override
    protected Stream streamNotes() {
        final TrackInterface track = this.updateClipRange();
        // The stream holds, in order, the lanes of each connector's container, then the events of
        // each connector's container, then the lanes of each track lane's container.
        final Stream stream = track.getConnectors().stream().flatMap(connector -> connector.getContainer().getLanes2());
        final Stream stream2 = track.getConnectors().stream().flatMap(connector -> connector.getContainer()
                .getEvents2());
        final Stream stream3 = track.getLanes().stream().flatMap(lane -> lane.getContainer().getLanes2());
        return Stream.concat(Stream.concat(stream, stream2), stream3);
    }

    @Override
    public void setAutomationMode(final int source, final int index) {
        final ClipRegion region = this.getClipRegion();
        // Keeps the events whose source ordinal matches and whose index matches. For source 1 and
        // index 3, an event with ordinal 1 and index 2 is skipped. Events are visited connector by
        // connector.
        final Iterator iterator = ((TrackInterface) this.stopNoteListening().getValue()).getConnectors().iterator();
        while (iterator.hasNext()) {
            final Iterator iterator2 = ((PathConnector) iterator.next()).getContainer().getEvents().iterator();
            while (iterator2.hasNext()) {
                final AbstractPlayableClip event = (AbstractPlayableClip) iterator2.next();
                if (event.getSource().ordinal() == source) {
                    if (event.getIndex() != index) {
                        continue;
                    }
                    region.add(event.getClipRef(0, true));
                }
            }
        }
    }

    @Override
    public void setAutomationSource(final int source) {
        final ClipRegion region = this.getClipRegion();
        final Iterator iterator = ((TrackInterface) this.stopNoteListening().getValue()).getConnectors().iterator();
        while (iterator.hasNext()) {
            final Iterator iterator2 = ((PathConnector) iterator.next()).getContainer().getEvents().iterator();
            while (iterator2.hasNext()) {
                final AbstractPlayableClip event = (AbstractPlayableClip) iterator2.next();
                if (event.getSource().ordinal() == source) {
                    // Matches on source ordinal alone, whatever the index.
                    region.add(event.getClipRef(0, true));
                }
            }
        }
    }

    @Override
    public void setAutomationIndex(final int index) {
        final ClipRegion region = this.getClipRegion();
        final Iterator iterator = ((TrackInterface) this.stopNoteListening().getValue()).getConnectors().iterator();
        while (iterator.hasNext()) {
            final Iterator iterator2 = ((PathConnector) iterator.next()).getContainer().getEvents().iterator();
            while (iterator2.hasNext()) {
                final AbstractPlayableClip event = (AbstractPlayableClip) iterator2.next();
                // Matches on index alone, whatever the source.
                if (event.getIndex() == index) {
                    region.add(event.getClipRef(0, true));
                }
            }
        }
    }

    @Override
    public List getSelectedEvents() {
        return this.updateClipRange().getEventsStream();
    }

    @Override
    public IndexedCollection getNoteCount() {
        return this.updateClipRange().getActiveNotes();
    }

    @Override
    protected ValueHolder createNoteEditorFor(final com.drarovan.ramona.core.Res res) {
        return this.attachSource((Cursor2) res);
    }

    @Override
    protected Cursor2 toCursor(final com.drarovan.ramona.core.Res res) {
        return this.collectEvents((Cursor2) res);
    }

    /**
     * bindResource goes through removeNote, and unbindResource goes through insertNote.
     */
    @Override
    protected void bindResource(final com.drarovan.ramona.core.Res res, final ParameterValue event) {
        this.removeNote((Cursor2) res, event);
    }

    @Override
    protected void unbindResource(final com.drarovan.ramona.core.Res res, final ParameterValue event) {
        // The pairing is reversed: unbinding inserts the event, just as bindResource removes it.
        this.insertNote((Cursor2) res, event);
    }

    @Override
    public TimeSelectionKind getTrackContextSubmenu() {
        return this.startNoteListening();
    }

    @Override
    public MuteableItem getRoot() {
        // This is the same connector as getQuantizer, the current root node of the note host
        // settings.
        return this.getQuantizer();
    }

    private void onRootNodeChanged(ValueChange change) {
        // The old node is disconnected before the new one is connected. Either may be null, and a
        // null side is skipped.
        final PathConnector oldNode = (PathConnector) change.getOldValue();
        if (oldNode != null) {
            disconnectNoteSource(oldNode);
        }
        final PathConnector newNode = (PathConnector) change.getNewValue();
        if (newNode != null) {
            connectNoteSource(newNode);
        }
    }
}
