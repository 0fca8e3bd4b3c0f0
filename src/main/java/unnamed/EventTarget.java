package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

import java.util.List;

public abstract class EventTarget extends TimedContainer implements Container, EditCursor, NoteContent, InstrumentNoteTarget, NoteSink {
    /** The note holders of the target, one per lane (list property 6347). */
    List timelines;

    /** The note holders the target previews (list property 6361). */
    List previewTimelines;

    /** The time base the target's notes are counted in, as setGrid gave it. */
    private TimeBase grid;

    /** The clip the target's notes belong to, as attachClip gave it. */
    private NoteClip2 clip;

    /** The listeners of the target, of its lists (addTimeline, addPreviewTimeline) and of its sample waveform. */
    private final ListenerList listeners = new ListenerList();
    private final List<ActionRef> timelineListeners = new ArrayList<>();
    private final List<ActionRef> previewTimelineListeners = new ArrayList<>();
    private final ListenerList sampleListeners = new ListenerList();

    /** The waveform the target last previewed, as setSampleWaveform gave it. */
    private SampleWaveformEvent sampleWaveform;

    /** The velocity new notes get, as setVelocityValue gave it. */
    private int velocityValue = 127;

    /** The earliest and latest times the notes reach, as resetStart and resetEnd worked them out. */
    private double startBound;
    private double endBound;

    public TimeBase getGrid() {
        return grid;
    }

    /** The time range the target's content covers, as setRange gave it. */
    private TimeSpan range;

    @Override
    public void setRange(final TimeSpan range) {
        this.range = range;
    }

    public void setGrid(final TimeBase grid) {
        this.grid = grid;
    }

    /** The note holders of the target: with the flag all of them, else those of {@link #getNoteHolders()}. */
    public List getNoteHolders(final boolean all) {
        return all ? getAllNoteHolders() : getNoteHolders();
    }

    /**
     * The note holder for the channel and key, made when the flag asks for it: what getHolder
     * gives.
     */
    public AbstractNoteHolder getNoteTarget(final int channel, final int key, final boolean create) {
        return getHolder(channel, key, create);
    }

    /**
     * The row of the note grid for the channel and key (the target read as a clip's note grid):
     * its note holder, made when the flag asks for it, as getHolder gives it.
     */
    public AbstractNoteHolder getRow(final int channel, final int key, final boolean create) {
        return getHolder(channel, key, create);
    }

    /** Tells the target that a lane's notes changed: its bounds are worked out again and its listeners told. */
    public void laneChanged(final AbstractNoteHolder abstractNoteHolder) {
        invalidate();
        dispatch();
    }

    /** Moves the end of the clip's notes from the old end to the new end. */
    public void shiftEnd(final NoteClip2 clip, final double oldEnd, final double newEnd, final Context context) {
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            if (note.getEnd() == oldEnd) {
                place(note, note.getStart(), newEnd - note.getStart());
            }
        }
        invalidate();
    }

    /** Moves the start of the clip's notes from the old start to the new start, keeping their ends. */
    public void shiftStart(final NoteClip2 noteClip2, final double oldStart, final double newStart, final Context context) {
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            if (note.getStart() == oldStart) {
                place(note, newStart, note.getEnd() - newStart);
            }
        }
        invalidate();
    }

    /**
     * The clip's lane nodes, one per note holder (its channel is the node's group), ordered by
     * {@link #getComparator()}: what a track's timeline registers its lanes from
     * (TimelineTrack2.refreshClipLanes).
     */
    public List getPrimaryChildren() {
        return laneNodes(getTimelines());
    }

    public List getSecondaryChildren() {
        return laneNodes(getPreviewTimelines());
    }

    private List laneNodes(final List holders) {
        final List<ChildTrackNode> nodes = new ArrayList<>();
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) holders) {
            nodes.add(new KeyRangeNode(holder.getChannel(), holder.getKey()));
        }
        nodes.sort(getComparator());
        return nodes;
    }

    /** The note holder for the channel and key among the timelines; a new one when there is none and create is set. */
    public AbstractNoteHolder getHolder(final int channel, final int key, final boolean create) {
        return holderIn(getTimelines(), false, channel, key, create);
    }

    /** The note holder for the channel and key among the preview timelines, where a dragged note is dropped. */
    public AbstractNoteHolder getDropHolder(final int channel, final int key, final boolean create) {
        return holderIn(getPreviewTimelines(), true, channel, key, create);
    }

    @Override
    public AbstractNoteHolder getOrCreateLane(final Object channel, final double key, final boolean create) {
        return getHolder(((Number) channel).intValue(), (int) key, create);
    }

    @Override
    public AbstractNoteHolder getOrCreatePendingLane(final Object channel, final double key, final boolean create) {
        return getDropHolder(((Number) channel).intValue(), (int) key, create);
    }

    private AbstractNoteHolder holderIn(final List holders, final boolean preview, final int channel, final int key, final boolean create) {
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) holders) {
            if (holder.getChannel() == channel && holder.getKey() == key) {
                return holder;
            }
        }
        return create ? addHolder(key, channel, preview) : null;
    }

    /** A new note holder for the key and channel, put at the end of the timelines (of the preview timelines with the flag). */
    public AbstractNoteHolder addHolder(final int key, final int channel, final boolean preview) {
        final AbstractNoteHolder holder = new InstrumentNoteLane(channel, key);
        if (preview) {
            insertPreviewTimelineAt(holder, getPreviewTimelineCount(), false);
        } else {
            insertTimelineAt(holder, getTimelineCount(), false);
        }
        return holder;
    }

    /** The notes of the holders, in holder order. */
    private static List<AbstractPlayableClip> notesOf(final List holders) {
        final List<AbstractPlayableClip> notes = new ArrayList<>();
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) holders) {
            notes.addAll(holder.getChildNodes());
        }
        return notes;
    }

    /** The notes of the list that overlap the time from start to end. */
    private static List<AbstractPlayableClip> overlapping(final List<AbstractPlayableClip> notes, final double start, final double end) {
        final List<AbstractPlayableClip> result = new ArrayList<>();
        for (final AbstractPlayableClip note : notes) {
            if (note.getStart() < end && note.getEnd() > start) {
                result.add(note);
            }
        }
        return result;
    }

    private static void place(final AbstractPlayableClip note, final double start, final double duration) {
        note.setStart(start);
        note.setDuration(duration);
        note.setEnd(start + duration);
    }

    public List getNotes() {
        return notesOf(getHolders());
    }

    public NoteClip2 getClip() {
        return clip;
    }

    /** Tells the target's listeners that it changed. */
    public void dispatch() {
        listeners.fire(this);
    }

    /** Applies the pending changes of each holder. */
    public void commit() {
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) getAllNoteHolders()) {
            holder.applyChanges();
        }
    }

    /** Gives the notes that start at the time the velocity; the third value, when a note, limits it to that note. */
    public void setValueAt(final double time, final double velocity, final Object note) {
        for (final AbstractPlayableClip each : notesOf(getHolders())) {
            if (each.getStart() == time && (note == null || note == each)) {
                each.setVelocity(velocity);
            }
        }
    }

    /** The value the target's pending actions work on (ValueBinder hands it to the move validator): its selected notes. */
    public Object getTargetValue() {
        return getSelectedNotes();
    }

    /** Deletes the selected notes that overlap the time from start to end on the channel and key's holder (all holders for -1). */
    public void deleteSelected(final double start, final double end, final int channel, final int key) {
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) getHolders()) {
            if ((channel == -1 || holder.getChannel() == channel) && (key == -1 || holder.getKey() == key)) {
                for (final AbstractPlayableClip note : overlapping((List<AbstractPlayableClip>) holder.getChildNodes(), start, end)) {
                    if (isSelected(note)) {
                        holder.removeNote(note, true);
                    }
                }
            }
        }
    }

    private static boolean isSelected(final AbstractPlayableClip note) {
        return note.getTrack() != null && note.getTrack().isSelected(note);
    }

    public double getEarliestTime() {
        double earliest = Double.MAX_VALUE;
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            earliest = Math.min(earliest, note.getStart());
        }
        return earliest == Double.MAX_VALUE ? 0.0 : earliest;
    }

    public double getLatestTime() {
        double latest = 0.0;
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            latest = Math.max(latest, note.getEnd());
        }
        return latest;
    }

    /** Lets go of the clip the target was attached to. */
    public void detach() {
        clip = null;
    }

    /** Attaches the target to the clip, and each holder's notes to it. */
    public void attachClip(final NoteClip2 noteClip2) {
        clip = noteClip2;
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) getHolders()) {
            holder.notifyNotes(noteClip2);
        }
    }

    public List<? extends AbstractPlayableClip> getNotesInRange(final double start, final double end) {
        return overlapping(notesOf(getHolders()), start, end);
    }

    /** The target's place among its parent's children, or -1 when it has none. */
    public int getIndex() {
        final com.drarovan.ramona.core.ModelObject parent = getParent();
        return parent instanceof TimedContainer ? ((TimedContainer) parent).getChildren().indexOf(this) : -1;
    }

    public int indexOf(final NoteOwner noteOwner) {
        return getHolders().indexOf(noteOwner);
    }

    /** A timeline takes the regions sent to it itself. */
    @Override
    public EventTarget getOwnerTimeline() {
        return this;
    }

    /** The place of the note among the timeline's notes (lane by lane), or -1. */
    @Override
    public int indexOf(final Object value) {
        return getNotes().indexOf(value);
    }

    @Override
    public int size() {
        return getNotes().size();
    }

    @Override
    public CursorControl get(final int index) {
        return (CursorControl) getNotes().get(index);
    }

    public Project2 getProject() {
        return clip != null ? clip.getProject() : findEnclosingProject();
    }

    public Object getSegments(final double start, final double end) {
        return getNotesInRange(start, end);
    }

    public void clearRange(final double start, final double end) {
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) getHolders()) {
            holder.clearRange(start, end);
        }
    }

    public int getNoteCount() {
        return notesOf(getHolders()).size();
    }

    public AbstractPlayableClip getFirstNote() {
        AbstractPlayableClip first = null;
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            if (first == null || note.getStart() < first.getStart()) {
                first = note;
            }
        }
        return first;
    }

    /** Cuts the notes to the time from start to end; with the flag the notes that lie wholly outside go. */
    public void adjustNotes(final List notes, final double start, final double end, final boolean remove) {
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) notes) {
            if (note.getEnd() <= start || note.getStart() >= end) {
                if (remove && note.getTrack() != null) {
                    note.getTrack().removeNote(note, true);
                }
            } else {
                final double from = Math.max(start, note.getStart());
                place(note, from, Math.min(end, note.getEnd()) - from);
            }
        }
    }

    /** As adjustNotes, for a range that wraps around the loop end (start after end). */
    public void adjustLoopedNotes(final List notes, final double start, final double end, final double loopStart, final double loopEnd, final int pass, final boolean remove) {
        final List<AbstractPlayableClip> head = new ArrayList<>();
        final List<AbstractPlayableClip> tail = new ArrayList<>();
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) notes) {
            (note.getStart() >= start ? head : tail).add(note);
        }
        adjustNotes(head, start, loopEnd, remove);
        adjustNotes(tail, loopStart, end, remove);
    }

    /** Stretches the notes by the factor around the anchor (their starts and lengths); with the flag the holders' bounds are worked out again. */
    public void stretchNotes(final List notes, final double factor, final double anchor, final StretchAnchorMode2 mode, final boolean update) {
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) notes) {
            place(note, anchor + (note.getStart() - anchor) * factor, note.getDuration() * factor);
        }
        if (update) {
            invalidate();
        }
    }

    /** As stretchNotes, for notes that wrap around the loop loopStart..loopEnd: the stretched starts wrap back into it. */
    public void stretchLoopedNotes(final List notes, final double factor, final double anchor, final StretchAnchorMode2 mode, final double loopStart, final double loopEnd) {
        stretchNotes(notes, factor, anchor, mode, false);
        final double loop = loopEnd - loopStart;
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) notes) {
            if (loop > 0 && note.getStart() >= loopEnd) {
                place(note, loopStart + (note.getStart() - loopStart) % loop, note.getDuration());
            }
        }
        invalidate();
    }

    /** Empties the target: its timelines and preview timelines go. */
    public void reset() {
        clearTimelines();
        clearPreviewTimelines();
    }

    @Override
    public void clear() {
        reset();
    }

    public void setRange(final double start, final double end) {
        setRange(new TimeSpan(start, end));
    }

    /** The time range the target's content covers, as setRange gave it. */
    public TimeSpan getRange() {
        return range;
    }

    /** How many notes the target holds. */
    public double count() {
        return getNoteCount();
    }

    public com.drarovan.ramona.core.UndoTarget asUndoTarget() {
        return this::isDirty;
    }

    /** The order of lane nodes, the clip's and a track's (TimelineTrack2.insertEvent): by group, then key. */
    public Comparator getComparator() {
        return Comparator.comparingInt(node -> node instanceof ChildNode ? ((ChildNode) node).getGroup() : ((ChildTrackNode) node).getGroup())
            .thenComparingInt(node -> node instanceof ChildNode ? ((ChildNode) node).getKey() : ((ChildTrackNode) node).getKey());
    }

    public List getEventsBetween(final double start, final double end) {
        return getNotesInRange(start, end);
    }

    public List getNoteHolders() {
        return getHolders();
    }

    public List getSelectedNotes() {
        final List<AbstractPlayableClip> selected = new ArrayList<>();
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            if (isSelected(note)) {
                selected.add(note);
            }
        }
        return selected;
    }

    public List getAllNotes() {
        return notesOf(getAllNoteHolders());
    }

    /**
     * The note holders of the target, one per lane.
     */
    public List getHolders() {
        return getTimelines();
    }

    public List getAllNoteHolders() {
        final List all = new ArrayList(getTimelines());
        all.addAll(getPreviewTimelines());
        return all;
    }

    @Override
    protected void forEachChild(final java.util.function.Consumer consumer) {
        getAllNoteHolders().forEach(consumer);
    }

    /** Works the bounds out again after a change of the notes. */
    public void invalidate() {
        resetStart();
        resetEnd();
    }

    /** The target's lanes, as a list its views can watch (a clip's track controller follows its item list). */
    public List getTimelines() {
        if (!(timelines instanceof IndexedCollection)) {
            final List read = timelines;
            timelines = new SelectedItemList();
            if (read != null) {
                timelines.addAll(read);
            }
        }
        return timelines;
    }

    public int getTimelineCount() {
        return getTimelines().size();
    }

    public com.drarovan.ramona.core.ModelObject getTimelineAt(final int index) {
        return (com.drarovan.ramona.core.ModelObject) getTimelines().get(index);
    }

    /** The index of the timeline among the timelines, or -1. */
    public int indexOfTimeline(final AbstractNoteHolder timeline) {
        return getTimelines().indexOf(timeline);
    }

    public void addTimeline(final ActionRef listener) {
        timelineListeners.add(listener);
    }

    public void removeTimeline(final ActionRef listener) {
        timelineListeners.remove(listener);
    }

    public void clearTimelines() {
        clear(PolyphonicNoteTimelineType.INSTANCE.getTimelines(), getTimelines());
    }

    /**
     * Puts the holder into the list member at the index, or takes the one at the index out (the holder given
     * is the one to take), and makes the target its owner or none.
     */
    private void change(final ListSetting member, final List list, final AbstractNoteHolder holder, final int index, final boolean insert) {
        aboutToChange(member, list, holder, index, insert);
        if (insert) {
            list.add(index, holder);
            holder.setParent(this);
        } else {
            tellTrack(list, holder, false);
            list.remove(index);
            holder.setParent(null);
        }
        listChanged(member, list);
        invalidate();
        if (insert) {
            tellTrack(list, holder, true);
        }
    }

    /**
     * Tells the track timeline that the clip of the target lies on that a holder of the timelines joins or leaves
     * the clip, so that it counts the holder's lane (as TimelineTrack2.refreshClipLanes and removeClipEvents count a
     * clip's lanes); not while the document is read or copied, where the timeline counts its clips' lanes once they
     * are all there.
     */
    private void tellTrack(final List list, final AbstractNoteHolder holder, final boolean joins) {
        com.drarovan.ramona.core.ModelObject clip = null;
        com.drarovan.ramona.core.ModelObject object = this;
        while (object != null && !(object instanceof TimelineTrack2)) {
            clip = object;
            object = object instanceof TimedObject
                ? (com.drarovan.ramona.core.ModelObject) ((TimedObject) object).findAncestorOfType(com.drarovan.ramona.core.ModelObject.class)
                : object.getParent();
        }
        if (list == timelines && object != null && ((TimelineTrack2) object).getClips().contains(clip) && !isInReadMode()
                && !com.drarovan.ramona.core.Callback.isDuplicating()) {
            final ChildTrackNode node = new KeyRangeNode(holder.getChannel(), holder.getKey());
            if (joins) {
                ((TimelineTrack2) object).insertEvent(node, getComparator());
            } else {
                ((TimelineTrack2) object).removeEvent(node, getComparator());
            }
        }
    }

    private void clear(final ListSetting member, final List list) {
        aboutToChange(member, list, null, -1, false);
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) list) {
            tellTrack(list, holder, false);
            holder.setParent(null);
        }
        list.clear();
        listChanged(member, list);
        invalidate();
    }

    /**
     * Records the change of the list member in the open change of the tree, and tells the change listeners of
     * the target and of the objects above it (an undo history among them) while the member still holds the
     * list before the change. A removal without a holder removes all.
     */
    private void aboutToChange(final ListSetting member, final List list, final AbstractNoteHolder holder, final int index, final boolean insert) {
        if (insert) {
            recordChildInsert(member, this, holder, index);
        } else if (holder != null) {
            recordChildRemove(member, this, holder, index, false);
        } else {
            recordChildrenClear(member, this);
        }
        if (getMemberValue(member.getId()) == null) {
            listChanged(member, list);
        }
        for (com.drarovan.ramona.core.ModelObject object = this; object != null; object = object instanceof TimedObject
                ? (com.drarovan.ramona.core.ModelObject) ((TimedObject) object).findAncestorOfType(com.drarovan.ramona.core.ModelObject.class)
                : object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                if (insert) {
                    listener.aboutToInsertItem(member, this, holder, index);
                } else if (holder != null) {
                    listener.aboutToRemoveItem(member, this, holder, index, true);
                } else {
                    listener.aboutToRemoveAllItems(member, this);
                }
            }
        }
    }

    /** Keeps the list as the value of the list member, as it is now. */
    private void listChanged(final ListSetting member, final List list) {
        super.setMemberValue(member.getId(), java.util.Collections.unmodifiableList(new ArrayList(list)));
    }

    /** A value given to the timelines or preview timelines member (by undo or redo) becomes that list. */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        super.setMemberValue(memberId, value);
        final List list = memberId == PolyphonicNoteTimelineType.INSTANCE.getTimelines().getId() ? getTimelines()
            : memberId == PolyphonicNoteTimelineType.INSTANCE.getPreviewTimelines().getId() ? getPreviewTimelines() : null;
        if (list != null && !list.equals(value)) {
            final List holders = value != null ? (List) value : java.util.Collections.emptyList();
            final List before = new ArrayList(list);
            for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) list) {
                if (!holders.contains(holder)) {
                    tellTrack(list, holder, false);
                    holder.setParent(null);
                }
            }
            list.clear();
            list.addAll(holders);
            if (list == timelines) {
                listChanged(PolyphonicNoteTimelineType.INSTANCE.getTimelines(), list);
            }
            for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) holders) {
                holder.setParent(this);
            }
            invalidate();
            dispatch();
            for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) holders) {
                if (!before.contains(holder)) {
                    tellTrack(list, holder, true);
                }
            }
        }
    }

    /** Puts a new holder, for the key and channel of the given one, before it among the timelines. */
    public void insertTimeline(final AbstractNoteHolder timeline) {
        insertTimelineAt(new InstrumentNoteLane(timeline.getChannel(), timeline.getKey()), Math.max(0, indexOfTimeline(timeline)), false);
    }

    public void insertTimelines(final List timelines, final Integer index) {
        int at = index != null ? index : getTimelineCount();
        for (final AbstractNoteHolder timeline : (List<AbstractNoteHolder>) timelines) {
            insertTimelineAt(timeline, at++, false);
        }
    }

    public List getPreviewTimelines() {
        if (previewTimelines == null) {
            previewTimelines = new ArrayList();
        }
        return previewTimelines;
    }

    public int getPreviewTimelineCount() {
        return getPreviewTimelines().size();
    }

    public com.drarovan.ramona.core.ModelObject getPreviewTimelineAt(final int index) {
        return (com.drarovan.ramona.core.ModelObject) getPreviewTimelines().get(index);
    }

    /** The index of the timeline among the preview timelines, or -1. */
    public int indexOfPreviewTimeline(final AbstractNoteHolder timeline) {
        return getPreviewTimelines().indexOf(timeline);
    }

    public void addPreviewTimeline(final ActionRef listener) {
        previewTimelineListeners.add(listener);
    }

    public void removePreviewTimeline(final ActionRef listener) {
        previewTimelineListeners.remove(listener);
    }

    public void clearPreviewTimelines() {
        clear(PolyphonicNoteTimelineType.INSTANCE.getPreviewTimelines(), getPreviewTimelines());
    }

    public void insertPreviewTimelines(final List timelines, final Integer index) {
        int at = index != null ? index : getPreviewTimelineCount();
        for (final AbstractNoteHolder timeline : (List<AbstractNoteHolder>) timelines) {
            insertPreviewTimelineAt(timeline, at++, false);
        }
    }

    public int getEventCount() {
        return getNoteCount();
    }

    /** The event at the index among the target's events (0 for the first). */
    public ParamEvent getEvent(final int index) {
        return (ParamEvent) getNotes().get(index);
    }

    /** The area under the target's values running from the start value to the end value: each note's velocity over the part of it in the range. */
    public double integrate(final double startValue, final double endValue) {
        double area = 0.0;
        for (final AbstractPlayableClip note : overlapping(notesOf(getHolders()), startValue, endValue)) {
            area += note.getVelocity() * (Math.min(endValue, note.getEnd()) - Math.max(startValue, note.getStart()));
        }
        return area;
    }

    /** The kind of lane the target's events are made for. */
    public abstract LaneType getLaneType();

    /** The notes sorted by start, the first one for which the test on its start holds, or null. */
    private Object firstStarting(final java.util.function.DoublePredicate test, final boolean last) {
        final List<AbstractPlayableClip> found = startingWhere(test);
        return found.isEmpty() ? null : found.get(last ? found.size() - 1 : 0);
    }

    private List<AbstractPlayableClip> startingWhere(final java.util.function.DoublePredicate test) {
        final List<AbstractPlayableClip> found = new ArrayList<>();
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            if (test.test(note.getStart())) {
                found.add(note);
            }
        }
        found.sort(Comparator.comparingDouble(AbstractPlayableClip::getStart));
        return found;
    }

    public Object findEventAtTime(final Double time) {
        return firstStarting(t -> t == time, false);
    }

    public Object findEventAtTimeGreaterThan(final Double time) {
        return firstStarting(t -> t > time, false);
    }

    public Object findEventAtTimeGreaterThanOrEqualTo(final Double time) {
        return firstStarting(t -> t >= time, false);
    }

    public Object findEventAtTimeSmallerThan(final Double time) {
        return firstStarting(t -> t < time, true);
    }

    public Object findEventAtTimeSmallerThanOrEqualTo(final Double time) {
        return firstStarting(t -> t <= time, true);
    }

    public List findEvents(final Double start, final Double end) {
        return startingWhere(t -> t >= start && t < end);
    }

    /** The notes that sound at the time. */
    public List findEventsAt(final Double time) {
        final List found = new ArrayList(overlapping(notesOf(getHolders()), time, time));
        found.addAll(findEventsAtTime(time));
        return new ArrayList(new java.util.LinkedHashSet(found));
    }

    public List findEventsAtTime(final Double time) {
        return startingWhere(t -> t == time);
    }

    public List findEventsAtTimeGreaterThan(final Double time) {
        return startingWhere(t -> t > time);
    }

    public List findEventsAtTimeGreaterThanOrEqualTo(final Double time) {
        return startingWhere(t -> t >= time);
    }

    public List findEventsAtTimeSmallerThan(final Double time) {
        return startingWhere(t -> t < time);
    }

    public List findEventsAtTimeSmallerThanOrEqualTo(final Double time) {
        return startingWhere(t -> t <= time);
    }

    /** The notes that end at or before the time. */
    public List findEventsBefore(final Double time) {
        final List<AbstractPlayableClip> found = new ArrayList<>();
        for (final AbstractPlayableClip note : notesOf(getHolders())) {
            if (note.getEnd() <= time) {
                found.add(note);
            }
        }
        return found;
    }

    public void selectRange(final Double start, final Double end) {
        for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) getHolders()) {
            holder.selectRange(start, end);
        }
    }

    /** Puts a note from start to end on the key's preview holder, with its velocities; the source is the channel when a number. */
    public void previewNotes(final Double start, final Double end, final Double key, final Double velocity, final Double releaseVelocity, final Object source) {
        final int channel = source instanceof Number ? ((Number) source).intValue() : 0;
        final InstrumentNote note = InstrumentNote.create(start, end - start, velocity);
        note.setReleaseVelocity(releaseVelocity.doubleValue());
        getDropHolder(channel, key.intValue(), true).addNote(note);
    }

    /** Binds the listener to the target's sample waveform. */
    public void applySampleValue(final ParameterValue value) {
        sampleListeners.addListener(value);
    }

    /** Binds the listener to the target's sample waveform, as applySampleValue. */
    public void setSampleValue(final ParameterValue value) {
        applySampleValue(value);
    }

    public void setSampleWaveform(final SampleWaveformEvent waveform) {
        sampleWaveform = waveform;
        sampleListeners.fire(waveform);
    }

    public SampleWaveformEvent getSampleWaveform() {
        return sampleWaveform;
    }

    public void setTimelineAt(final AbstractNoteHolder timeline, final int index) {
        final ListSetting member = PolyphonicNoteTimelineType.INSTANCE.getTimelines();
        change(member, getTimelines(), (AbstractNoteHolder) getTimelines().get(index), index, false);
        change(member, getTimelines(), timeline, index, true);
    }

    public void setPreviewTimelineAt(final AbstractNoteHolder timeline, final int index) {
        final ListSetting member = PolyphonicNoteTimelineType.INSTANCE.getPreviewTimelines();
        change(member, getPreviewTimelines(), (AbstractNoteHolder) getPreviewTimelines().get(index), index, false);
        change(member, getPreviewTimelines(), timeline, index, true);
    }

    /** Puts the holder at the index among the timelines; with the flag its notes are selected. */
    public void insertTimelineAt(final AbstractNoteHolder timeline, final int index, final boolean select) {
        change(PolyphonicNoteTimelineType.INSTANCE.getTimelines(), getTimelines(), timeline, index, true);
        if (select) {
            timeline.extendSelection(-Double.MAX_VALUE, Double.MAX_VALUE);
        }
    }

    /** Puts the holder at the index among the preview timelines; with the flag its notes are selected. */
    public void insertPreviewTimelineAt(final AbstractNoteHolder timeline, final int index, final boolean select) {
        change(PolyphonicNoteTimelineType.INSTANCE.getPreviewTimelines(), getPreviewTimelines(), timeline, index, true);
        if (select) {
            timeline.extendSelection(-Double.MAX_VALUE, Double.MAX_VALUE);
        }
    }

    /** The earliest time the timeline's notes reach. */
    public double getStartBound() {
        return startBound;
    }

    /** The latest time the timeline's notes reach. */
    public double getEndBound() {
        return endBound;
    }

    /** Works the start bound out again after a change of the notes. */
    public void resetStart() {
        startBound = getEarliestTime();
    }

    /** Works the end bound out again after a change of the notes. */
    public void resetEnd() {
        endBound = getLatestTime();
    }

    /**
     * Adds a note on the channel's holder for the pitch, unless a filter refuses it; with shortenSimultaneous the
     * notes it overlaps there are cleared from its span first. The note is cut to the target's range when it is set
     * and startClip or endClip asks for it.
     */
    public void addNoteWithFlags(final double time, final double duration, final double pitch, final double velocity, final double releaseVelocity,
        final double pan, final double timbre, final int channel, final boolean startClip, final boolean endClip, final Envelope4 executionLink,
        final boolean shortenSimultaneous, final PathConnector portal, final EventFilter filter1, final EventFilter filter2) {
        double start = time;
        double end = time + duration;
        if (range != null && startClip) {
            start = Math.max(start, range.getStart());
        }
        if (range != null && endClip) {
            end = Math.min(end, range.getEnd());
        }
        addNote(start, end, pitch, velocity, releaseVelocity, channel, shortenSimultaneous, filter1, filter2);
    }

    private void addNote(final double start, final double end, final double pitch, final double velocity, final double releaseVelocity,
        final int channel, final boolean shortenSimultaneous, final EventFilter filter1, final EventFilter filter2) {
        if (end <= start) {
            return;
        }
        final InstrumentNote note = InstrumentNote.create(start, end - start, velocity);
        note.setReleaseVelocity(releaseVelocity);
        if ((filter1 != null && !filter1.accepts(note)) || (filter2 != null && !filter2.accepts(note))) {
            return;
        }
        final AbstractNoteHolder holder = getHolder(channel, (int) pitch, true);
        if (shortenSimultaneous) {
            holder.clearRange(start, end);
        }
        holder.addNote(note);
    }

    /** As addNoteWithFlags, for a note that loops within layerStart..layerEnd: it is cut to that span. */
    public void addRangedNoteWithFlags(final double time, final double duration, final double pitch, final double velocity, final double releaseVelocity,
        final double pan, final double timbre, final double layerStart, final double layerEnd, final int channel, final boolean startClip, final boolean endClip,
        final Envelope4 executionLink, final boolean shortenSimultaneous, final PathConnector portal, final EventFilter filter1,
        final EventFilter filter2) {
        addNote(Math.max(time, layerStart), Math.min(time + duration, layerEnd), pitch, velocity, releaseVelocity, channel,
            shortenSimultaneous, filter1, filter2);
    }

    public void setVelocityValue(final int velocity) {
        velocityValue = velocity;
    }

    /** The velocity new notes get (0..127), as setVelocityValue gave it. */
    public int getVelocityValue() {
        return velocityValue;
    }

    /** Adds a note with its data, played through the envelope, for the clip, passing the filter. */
    public void insertNote(final double time, final double duration, final double pitch, final double velocity, final double releaseVelocity, final int channel,
        final NoteData data, final Envelope4 envelope, final NoteClip2 clip, final EventFilter filter) {
        addNote(time, time + duration, pitch, velocity, releaseVelocity, data != null ? data.getChannel() : channel, false, filter, null);
    }

    /** As insertNote, for a note that loops within layerStart..layerEnd: it is cut to that span. */
    public void insertRangedNote(final double time, final double duration, final double pitch, final double velocity, final double releaseVelocity,
        final double layerStart, final double layerEnd, final int channel, final NoteData data, final Envelope4 envelope, final NoteClip2 clip,
        final EventFilter filter) {
        addNote(Math.max(time, layerStart), Math.min(time + duration, layerEnd), pitch, velocity, releaseVelocity,
            data != null ? data.getChannel() : channel, false, filter, null);
    }

    @Override
    public void add(final Object value) {
        final AbstractNoteHolder holder = (AbstractNoteHolder) value;
        insertTimelineAt(holder, getTimelineCount(), false);
    }

    @Override
    public List<EventLane> getLanes() {
        return getTimelines();
    }

    @Override
    public List getSecondaryNotes() {
        return notesOf(getPreviewTimelines());
    }

    @Override
    public List eventsAt(final double beat) {
        return findEventsAt(beat);
    }

    @Override
    public List eventsInRange(final double start, final double end, final boolean includeExtending) {
        return includeExtending ? getNotesInRange(start, end) : findEvents(start, end);
    }

    /** The send slots of the track the target's clip lies on. */
    @Override
    public SendSlots getSendSlots() {
        return clip != null ? clip.getTrack().getSendSlots() : null;
    }

    @Override
    public <T> T getItemList() {
        return (T) getTimelines();
    }

    @Override
    public void addListener(final ParameterValue parameterValue) {
        listeners.addListener(parameterValue);
    }

    @Override
    public void removeListener(final ParameterValue parameterValue) {
        listeners.removeListener(parameterValue);
    }
}
