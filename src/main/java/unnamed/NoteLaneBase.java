package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public abstract class NoteLaneBase extends AbstractNoteContainer implements EventHolder, ClipLane, NoteRow {
    /** The lane's key (member "key", id 238 of NoteEventTimeline), 0..127. */
    protected int key;

    /** The lane's notes, in lane order. */
    private final FastList<Breakpoint3> laneNotes = new FastList<>();

    /** The lane's events, in lane order. */
    private final List<LaneEvent> laneEvents = new ArrayList<>();

    /** The lane's position, as last set. */
    private int position;



    public int getKey()
    {
        return key;
    }

    /** Whether one of the lane's notes covers the time: it starts at or before it and ends after it. */
    public boolean containsTime(final double time)
    {
        for (final ChildTrackNode note : (List<ChildTrackNode>) getNotes())
        {
            if (note.getStart() <= time && note.getEnd() > time)
            {
                return true;
            }
        }
        return false;
    }

    /** The key, under the name the note code reads a lane's pitch by. */
    public int getPitch()
    {
        return key;
    }







    public abstract boolean isRecordable();

    public abstract boolean isInstrument();

    public void setPosition(int p)
    {
        position = p;
    }

    /** Sets the key: records the change, stores the value and tells the key's listeners. */
    protected void setPitchClamped(int npitch)
    {
        recordChange(NoteEventTimeline.INSTANCE.getKeyField(), this, npitch);
        key = npitch;
        for (final ParameterValue listener : getValueListeners(238)) {
            listener.eventOccurred(this);
        }
    }



    public abstract void layoutNotes(double x, double w, double h, double clipStart, double clipEnd, int thumbnailID, Envelope4 envelope, NoteStyle style);


    public abstract void layoutNotesAt(double x, double w, double h, double arrStart, double arrEnd, double clStart, double clEnd, int offset, boolean isArrange, boolean isMixEdit, Envelope4 env, NoteStyle style, boolean preview);

    /** Puts the note at the index in the lane's notes. */
    public void addNoteAt(Breakpoint3 note, int rMin)
    {
        take(note, rMin);
    }

    /** Puts the note at the index of the lane's notes (the lane's "events" list) and makes the lane its owner. */
    private void take(final Breakpoint3 note, final int index)
    {
        aboutToChange(note, index, true, false);
        laneNotes.add(index, note);
        ((com.drarovan.ramona.core.ModelObject) note).setParent(this);
        notesChanged();
    }

    /**
     * Takes the note at the index out of the lane's notes; it has no owner then. Its start and duration
     * are recorded first, as it may be moved while it is in no lane.
     */
    private void release(final Breakpoint3 note, final int index, final boolean flag)
    {
        aboutToChange(note, index, false, flag);
        final TimedEvent event = (TimedEvent) note;
        event.aboutToChangeRange(event.getStart(), event.getDuration());
        laneNotes.remove(index);
        ((com.drarovan.ramona.core.ModelObject) note).setParent(null);
        notesChanged();
    }

    /**
     * Records the change of the lane's notes in the open change of the tree, and tells the change listeners
     * of the lane and of the objects it is stored under (an undo history among them) while the "events"
     * member still holds the notes before the change.
     */
    private void aboutToChange(final Breakpoint3 note, final int index, final boolean insert, final boolean flag)
    {
        final ListSetting events = NoteEventTimeline.INSTANCE.getEvents();
        if (insert) {
            recordChildInsert(events, this, note, index);
        } else {
            recordChildRemove(events, this, note, index, flag);
        }
        if (getMemberValue(events.getId()) == null) {
            notesChanged();
        }
        for (com.drarovan.ramona.core.ModelObject object = this; object != null;
                object = object instanceof TimedObject
                        ? (com.drarovan.ramona.core.ModelObject) ((TimedObject) object).findAncestorOfType(com.drarovan.ramona.core.ModelObject.class)
                        : object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                if (insert) {
                    listener.aboutToInsertItem(events, this, (com.drarovan.ramona.core.ModelObject) note, index);
                } else {
                    listener.aboutToRemoveItem(events, this, (com.drarovan.ramona.core.ModelObject) note, index, true);
                }
            }
        }
    }

    /** Keeps the lane's notes as the value of its "events" member, as they are now. */
    private void notesChanged()
    {
        final List<Breakpoint3> notes = Collections.unmodifiableList(new ArrayList<>(laneNotes));
        super.setMemberValue(NoteEventTimeline.INSTANCE.getEvents().getId(), notes);
    }

    /** A value given to the "events" member (by undo or redo) becomes the lane's notes; onNoteCountChanged runs then. */
    @Override
    public void setMemberValue(final int memberId, final Object value)
    {
        super.setMemberValue(memberId, value);
        if (memberId == NoteEventTimeline.INSTANCE.getEvents().getId() && !laneNotes.equals(value)) {
            final List<Breakpoint3> notes = value != null ? (List<Breakpoint3>) value : Collections.emptyList();
            for (final Breakpoint3 note : laneNotes) {
                if (!notes.contains(note)) {
                    ((com.drarovan.ramona.core.ModelObject) note).setParent(null);
                }
            }
            laneNotes.clear();
            laneNotes.addAll(notes);
            notesChanged();
            for (final Breakpoint3 note : notes) {
                ((com.drarovan.ramona.core.ModelObject) note).setParent(this);
            }
            resetStart();
            resetEnd();
            onNoteCountChanged();
        }
    }

    /** The lane's notes, in lane order. */
    @Override
    public FastList getNotes()
    {
        return laneNotes;
    }



    /** Puts the note at the index; the note must not be in the lane yet. */
    public void addNoteAtChecked(Breakpoint3 note, int i, boolean t)
    {
        assert AssertUtil.check(!laneNotes.contains(note));
        take(note, i);
    }

    /** Runs after the note count changed; the base keeps nothing that depends on it. */
    protected void onNoteCountChanged()
    {
    }

    public int noteCount()
    {
        return laneNotes.size();
    }

    /** The lane's events are its notes, as a curve lane's are its points. */
    @Override
    public int getEventCount()
    {
        return noteCount();
    }

    @Override
    public Breakpoint3 getEvent(int index)
    {
        return laneNotes.get(index);
    }

    /** Puts the event at the index in the lane's events. */
    public void addEvent(LaneEvent evt, int i)
    {
        laneEvents.add(i, evt);
    }

    /** Puts the event at the index; the event must not be in the lane yet. */
    protected void addEventChecked(LaneEvent evt, int rMin, boolean rights)
    {
        assert AssertUtil.check(!laneEvents.contains(evt));
        laneEvents.add(rMin, evt);
    }

    /** Removes every event of the lane. */
    protected void clearChildren()
    {
        laneEvents.clear();
    }

    public int eventCount()
    {
        return laneEvents.size();
    }

    /** Takes the note at the index out of the lane's notes. */
    public void removeNote(Breakpoint3 note, int rMin)
    {
        assert AssertUtil.check(laneNotes.get(rMin) == note);
        release(note, rMin, false);
    }

    /** Takes the note at the index out of the lane's notes; the index must hold that note. */
    protected void removeNoteChecked(Breakpoint3 note, int i, boolean t)
    {
        assert AssertUtil.check(i >= 0 && i < laneNotes.size() && laneNotes.get(i) == note);
        release(note, i, t);
    }

    /** Removes every note of the lane. */
    protected void clearNotes()
    {
        for (int i = laneNotes.size() - 1; i >= 0; i--) {
            release(laneNotes.get(i), i, false);
        }
    }

    public int childCount()
    {
        return laneNotes.size();
    }

    /** Moves a note of the lane to the index. */
    public void moveNote(Breakpoint3 note, int position)
    {
        laneNotes.remove(note);
        laneNotes.add(position, note);
    }

    /** Puts the note in place of the one at the index. */
    protected void replaceNote(Breakpoint3 o, int i)
    {
        laneNotes.set(i, o);
    }

    /** Removes every note and every event of the lane. */
    protected void clearItems()
    {
        clearNotes();
        laneEvents.clear();
    }

    public int itemCount()
    {
        return laneNotes.size() + laneEvents.size();
    }

    /** The lane's notes, in lane order, as a view the caller cannot change. */
    public List getChildNodes()
    {
        return Collections.unmodifiableList(laneNotes);
    }

    protected abstract void onChildRemoved(TreeNode child, double v);

    /** Works out again where the lane's notes start: the earliest start (0 with no notes). */
    public void resetStart() {
        double start = laneNotes.isEmpty() ? 0.0 : Double.MAX_VALUE;
        for (final Breakpoint3 note : laneNotes) {
            start = Math.min(start, note.getStart());
        }
        cachedStart = start;
        trackingStart = true;
    }

    protected abstract void onChildAdded(TreeNode node, double v);

    /** Works out again where the lane's notes end: the latest end. */
    public void resetEnd() {
        cachedEnd = ((Double) getLength()).doubleValue();
        trackingEnd = true;
    }

    /** Runs after a child's data changed; the base keeps nothing that depends on it. */
    protected void onChildChanged(DataItem u)
    {
    }

    protected abstract boolean canAcceptChild(EditContext context, DataItem item);

    public abstract void insertLegacyNote(double x, double y, CurveShape menu);

    public abstract void addNoteTo(AbstractPlayableClip note, CurveShape owner);

    /** Moves the note to start at the start, lasting the duration. */
    public void setNoteTiming(final AbstractPlayableClip note, final double start, final double duration) {
        note.setStart(start);
        note.setDuration(duration);
        note.setEnd(start + duration);
    }

    /**
     * After a move over the selection: the lane is refreshed over the selection's range, and where
     * one of its notes covers the selection's start its extent is worked out again.
     */
    protected void handleMove(final TimeSelection selection, final boolean coversStart) {
        invalidateRange(selection.getStart(), selection.getEnd());
        if (coversStart) {
            resetStart();
            resetEnd();
        }
    }

    public abstract void shiftNotes(List source, double beats);






    protected abstract void paintNotes(double[] x, double[] y, int thumbnailID, CurveShape dest);


    protected abstract void paintNotesPreview(double[] x, double[] y, int thumbnailID);

    public abstract boolean isFoldable();


    public abstract void assignNotes(CurveShape target, Collection store, boolean clear);



    protected abstract boolean isInClip();

    public abstract ViewBase getCurrentClip();


    public abstract Container getClipRef();















    /** The notes the lane holds, in lane order, as a read-only view. */
    public List getOwnedNotes()
    {
        return Collections.unmodifiableList(laneNotes);
    }












    protected String displayName;





    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String text)
    {
        this.displayName = text;
    }











    /** Puts the note in the lane; with replace the notes starting where it starts go first. */
    public void insertEvent(final Breakpoint3 note, final boolean preferLateMatch, final boolean replace) {
        if (replace) {
            for (final Breakpoint3 other : new ArrayList<>(laneNotes)) {
                if (other.getStart() == note.getStart()) {
                    detachNote(other, false);
                }
            }
        }
        addNote(note);
    }
















    /** Puts copies of the notes that start within start..end right after end, as copyRange does. */
    public void duplicateRange(final double start, final double end, final boolean fromSelectionOperation, final ActionContext actionContext) {
        copyRange(start, end, null);
    }





    // ---- The lane's notes: bodies for the members the concrete lane would otherwise lack ----

    /** The lane's channel, as the constructor of the concrete lane or setChannel gave it. */
    private int channel;

    /** The lane's index among the lanes, as setLaneIndex gave it. */
    private int laneIndex;

    /** The lane's selected notes. */
    private final Set<Breakpoint3> selectedNotes = new HashSet<>();

    /** Notes waiting to be added by applyChanges. */
    private final List<AbstractPlayableClip> pendingNotes = new ArrayList<>();

    /** The listeners of the lane's notes, of its key and of its display name. */
    private final ListenerList changeListeners = new ListenerList();
    private final ListenerList displayListeners = new ListenerList();

    /** The fixed length the lane was given, or -1 while it has none. */
    private double fixedLength = -1.0;

    /** The name and target of the edit begun by beginEdit, until commitEdit. */
    private String editName;
    private Object editTarget;

    /** Tasks scheduled to run when the lane's changes are applied. */
    private final List<Runnable> tasks = new ArrayList<>();

    /** The note an insert by dragging is making, until finishInsert or cancelInsert. */
    private AbstractPlayableClip insertedNote;

    public void setChannel(final int channel) {
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }

    public void setLaneIndex(final int index) {
        laneIndex = index;
    }

    public int getIndex() {
        return laneIndex;
    }

    public int getLane() {
        return laneIndex;
    }

    /** The index at which a note starting at the time goes: after the notes that start at or before it. */
    public Object indexFor(final double time) {
        int index = 0;
        while (index < laneNotes.size() && laneNotes.get(index).getStart() <= time) {
            index++;
        }
        return index;
    }

    public int indexAt(final double time) {
        return (Integer) indexFor(time);
    }

    /** Puts the note in the lane at its place by start. */
    public void addNote(final Object value) {
        final Breakpoint3 note = (Breakpoint3) value;
        addNoteAt(note, (Integer) indexFor(note.getStart()));
    }

    public void add(final Object value) {
        addNote(value);
    }

    public void add(final AbstractPlayableClip note) {
        addNote(note);
    }

    public void addRange(final RangeSelector rangeSelector) {
        addNote(rangeSelector);
    }

    public void insertNote(final AbstractPlayableClip note) {
        addNote(note);
    }

    public void restoreNote(final AbstractPlayableClip note) {
        addNote(note);
    }

    public void addBreakpoint(final Breakpoint3 note) {
        addNote(note);
    }

    public void insertEventItem(final Breakpoint3 note) {
        addNote(note);
    }

    public void attachEvent(final Object note) {
        addNote(note);
    }

    public void attach(final LengthedClip note) {
        addNote(note);
    }

    /** Puts the note in the lane unless it is there already. */
    public void attachClip(final AbstractPlayableClip note) {
        if (!laneNotes.contains(note)) {
            addNote(note);
        }
    }

    /** Puts the note at the index (an Integer) in the lane's notes. */
    public void insertEventAt(final Breakpoint3 note, final Object index) {
        addNoteAt(note, (Integer) index);
    }

    public void addPointAt(final Object note, final int index) {
        addNoteAt((Breakpoint3) note, index);
    }

    public void insert(final LengthedClip note, final int index) {
        addNoteAt((Breakpoint3) note, index);
    }

    /** A note from start to end on the lane. */
    public void addRange(final double start, final double end) {
        addNote(RangeSelector.create(start, end - start));
    }

    /** Adds a copy of the note. */
    public void copyFrom(final AbstractPlayableClip note) {
        addNote(note.createCopy());
    }

    /** Takes the note out of the lane, where it is in it. */
    public void detachNote(final Breakpoint3 note, final boolean flag) {
        final int index = laneNotes.indexOf(note);
        if (index >= 0) {
            removeNoteChecked(note, index, flag);
        }
    }

    public void detach(final LengthedClip note, final boolean flag) {
        detachNote((Breakpoint3) note, flag);
    }

    public void detachEvent(final LaneEvent note, final boolean flag) {
        detachNote((Breakpoint3) note, flag);
    }

    public void removeEventItem(final Breakpoint3 note) {
        detachNote(note, false);
    }

    /** Takes the note out of the lane; answers the time it started at. */
    public double removeEvent(final Breakpoint3 note, final boolean flag) {
        detachNote(note, flag);
        return note.getStart();
    }

    /** Takes every note out of the lane. */
    public void clearAll() {
        clearNotes();
    }

    public void removeAllEvents() {
        clearAll();
    }

    public void reset() {
        clearAll();
    }

    /** Sorts the lane's notes by start again and works its bounds out anew. */
    public void refreshNotes(final List<AbstractPlayableClip> list) {
        laneNotes.sort(java.util.Comparator.comparingDouble(Breakpoint3::getStart));
        resetStart();
        resetEnd();
    }

    public void refreshClips() {
        refreshNotes(null);
    }

    public void refreshLayout() {
        refreshNotes(null);
    }

    public void refreshState() {
        refreshNotes(null);
    }

    public void invalidateRange(final double start, final double end) {
        refreshNotes(null);
    }

    public void updateRange(final double start, final double end) {
        invalidateRange(start, end);
    }

    /** Works the lane out again from the note on (from its start when the note is null). */
    public void invalidateFrom(final AbstractPlayableClip note) {
        invalidateRange(note != null ? note.getStart() : 0.0, Double.MAX_VALUE);
    }

    public void resetCache(final double time) {
        invalidateRange(time, Double.MAX_VALUE);
    }

    /** Puts the note, whose start changed, back at its place by start. */
    public void updateNote(final Breakpoint3 note) {
        final int index = laneNotes.indexOf(note);
        if (index >= 0) {
            final int target = (Integer) indexFor(note.getStart());
            moveNote(note, Math.min(target > index ? target - 1 : target, laneNotes.size() - 1));
        }
    }

    public void placeEvent(final Breakpoint3 note, final boolean flag, final boolean flag2) {
        if (laneNotes.contains(note)) {
            updateNote(note);
        } else {
            addNote(note);
        }
    }

    public void onEvent(final Breakpoint3 note, final int index) {
        updateNote(note);
    }

    /** Registers the note with the object registry, as a fresh copy of a note is registered. */
    public void registerEvent(final Breakpoint3 note) {
        com.drarovan.ramona.core.ObjectRegistry.register(note);
    }

    /** registerEvent under the name the note operations call it by. */
    public void registerNote(final Object note) {
        com.drarovan.ramona.core.ObjectRegistry.register(note);
    }

    public void addPendingNote(final AbstractPlayableClip note) {
        pendingNotes.add(note);
    }

    public void enqueue(final Object note) {
        addPendingNote((AbstractPlayableClip) note);
    }

    /** Adds the pending notes and runs the scheduled tasks. */
    public void applyChanges() {
        final List<AbstractPlayableClip> notes = new ArrayList<>(pendingNotes);
        pendingNotes.clear();
        for (final AbstractPlayableClip note : notes) {
            addNote(note);
        }
        final List<Runnable> run = new ArrayList<>(tasks);
        tasks.clear();
        run.forEach(Runnable::run);
    }

    public void scheduleTask(final Runnable action) {
        tasks.add(action);
    }

    public void endChange() {
        applyChanges();
    }

    public void onStart() {
        pendingNotes.clear();
    }

    public void onStop() {
        applyChanges();
    }

    /** Begins an edit of the lane under the name, on the target; refused while the lane is read-only. */
    public boolean beginEdit(final String text, final Object target) {
        if (isReadOnly()) {
            return false;
        }
        editName = text;
        editTarget = target;
        return true;
    }

    public void beginEdit(final String text) {
        beginEdit(text, this);
    }

    public Object getEditTarget() {
        return editTarget;
    }

    /** Ends the edit beginEdit began: its changes are applied. */
    public void commitEdit() {
        applyChanges();
        editName = null;
        editTarget = null;
    }

    /** Read-only while the clip the lane's notes belong to can't be edited. */
    public boolean isReadOnly() {
        final NoteClip2 clip = getOwnerClip();
        return clip != null && !clip.isEditable();
    }

    /** The clip of the timeline that holds the lane, or null. */
    private NoteClip2 getOwnerClip() {
        return getParent() instanceof EventTarget ? ((EventTarget) getParent()).getClip() : null;
    }

    /** Through which list of its timeline the lane is held: the timelines or the preview timelines. */
    public NodeRef getAccessor() {
        if (!(getParent() instanceof EventTarget)) {
            return null;
        }
        final EventTarget timeline = (EventTarget) getParent();
        final ItemFactory list = timeline.getTimelines().contains(this) ? PolyphonicNoteTimelineType.INSTANCE.getTimelines()
            : timeline.getPreviewTimelines().contains(this) ? PolyphonicNoteTimelineType.INSTANCE.getPreviewTimelines() : null;
        return list == null ? null : () -> list;
    }

    public Object getOwnerRef() {
        return getParent();
    }

    public Object getNoteContainer() {
        return this;
    }

    /** The track the lane's clip lies on, or null. */
    public Object getTrack() {
        final NoteClip2 clip = getOwnerClip();
        return clip != null ? clip.getTrack() : null;
    }

    public Project2 getProject() {
        return findEnclosingProject();
    }

    public Project2 findEnclosingRN() {
        return findEnclosingProject();
    }

    /** The lane holds one key: the lowest and highest pitch are that key. */
    public int getMinPitch() {
        return key;
    }

    public int getMaxPitch() {
        return key;
    }

    /** The length the lane's notes reach, from 0 to the end of the last note. */
    public Object getLength() {
        double end = 0.0;
        for (final Breakpoint3 note : laneNotes) {
            end = Math.max(end, note.getEnd());
        }
        return end;
    }

    /** The notes of the lane that overlap the time from start to end. */
    public List findNotesBetween(final double start, final double end) {
        final List<Breakpoint3> found = new ArrayList<>();
        for (final Breakpoint3 note : laneNotes) {
            if (note.getStart() < end && note.getEnd() > start) {
                found.add(note);
            }
        }
        return found;
    }

    public List getNotesInRange(final double start, final double end) {
        return findNotesBetween(start, end);
    }

    public List clipsInRange(final double start, final double end) {
        return findNotesBetween(start, end);
    }

    public List getEventsBetween(final double start, final double end) {
        return findNotesBetween(start, end);
    }

    public List eventsInRange(final double start, final double end, final boolean includeExtending) {
        if (includeExtending) {
            return findNotesBetween(start, end);
        }
        final List<Breakpoint3> found = new ArrayList<>();
        for (final Breakpoint3 note : laneNotes) {
            if (note.getStart() >= start && note.getStart() < end) {
                found.add(note);
            }
        }
        return found;
    }

    /** The notes that sound at the time. */
    public List eventsAt(final double time) {
        final List<Breakpoint3> found = new ArrayList<>();
        for (final Breakpoint3 note : laneNotes) {
            if (note.getStart() <= time && note.getEnd() > time) {
                found.add(note);
            }
        }
        return found;
    }

    /** The number of segments of the width that the lane's notes reach over, from 0 (a take folded by that width). */
    public int countSegments(final double width) {
        return (int) Math.ceil((Double) getLength() / width);
    }

    public List getNoteList() {
        return new ArrayList(laneNotes);
    }

    public Collection getParamsOfClip() {
        return new ArrayList(laneNotes);
    }

    public List getClips() {
        return new ArrayList(laneNotes);
    }

    /** Member 1804: the lane's notes, as the other timeline kinds answer that id with their children. */
    public Object refreshColor() {
        return new ArrayList(laneNotes);
    }

    public <T> T getItemList() {
        return (T) laneNotes;
    }

    public List getSecondaryNotes() {
        return new ArrayList(pendingNotes);
    }

    public int getNoteCount() {
        return laneNotes.size();
    }

    public int size() {
        return laneNotes.size();
    }

    public int getPointCount() {
        return laneNotes.size();
    }

    public int indexOf(final ModelSource modelSource) {
        return laneNotes.indexOf(modelSource);
    }

    public int indexOf(final Object value) {
        return laneNotes.indexOf(value);
    }

    public LaneEvent getItem(final int index) {
        return laneNotes.get(index);
    }

    public AbstractPlayableClip get(final int index) {
        return (AbstractPlayableClip) laneNotes.get(index);
    }

    public TimedEvent getEventAt(final int index) {
        return (TimedEvent) laneNotes.get(index);
    }

    public CurveRef getPointView(final int position) {
        return laneNotes.get(position);
    }

    public Iterable<LengthedClip> getBaseNotes() {
        return (List) laneNotes;
    }

    public double[] getEventTimes() {
        final double[] times = new double[laneNotes.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = laneNotes.get(i).getStart();
        }
        return times;
    }

    /** The index of the first note that starts at or after the time (after it, with the flag). */
    public int searchIndex(final double time, final boolean after) {
        int index = 0;
        while (index < laneNotes.size() && (after ? laneNotes.get(index).getStart() <= time : laneNotes.get(index).getStart() < time)) {
            index++;
        }
        return index;
    }

    /** The note that sounds at the time, or null. */
    public Object findEventAt(final double time) {
        return findEventContaining(time);
    }

    public Object findEventContaining(final double time) {
        for (final Breakpoint3 note : laneNotes) {
            if (note.getStart() <= time && note.getEnd() > time) {
                return note;
            }
        }
        return null;
    }

    public AbstractPlayableClip findNoteAt(final double time) {
        return (AbstractPlayableClip) findEventContaining(time);
    }

    public Object eventAt(final double time) {
        return findEventContaining(time);
    }

    public Object getTargetAt(final double time) {
        return findEventContaining(time);
    }

    /** The last note that starts before the time, or null. */
    public Object findEventBefore(final double time) {
        final int index = searchIndex(time, false);
        return index > 0 ? laneNotes.get(index - 1) : null;
    }

    /** The last note that starts at or before the time, or null. */
    public Object findEventAtOrBefore(final double time) {
        final int index = searchIndex(time, true);
        return index > 0 ? laneNotes.get(index - 1) : null;
    }

    /** The first note that starts after the time, or null. */
    public Object findEventAfter(final double time) {
        final int index = searchIndex(time, true);
        return index < laneNotes.size() ? laneNotes.get(index) : null;
    }

    /** The first note that starts at or after the time, or null. */
    public LaneEvent findEventAtOrAfter(final double time) {
        final int index = searchIndex(time, false);
        return index < laneNotes.size() ? laneNotes.get(index) : null;
    }

    /**
     * Clears the time from start to end for a note to go there: the notes the filter accepts that lie within it
     * go, those that reach into it are cut at its edges.
     */
    public void processRange(final double start, final double end, final AcceptAllFilter2 filter, final Object context) {
        for (final Breakpoint3 note : (List<Breakpoint3>) findNotesBetween(start, end)) {
            if (!filter.accepts(note)) {
                continue;
            }
            final AbstractPlayableClip event = (AbstractPlayableClip) note;
            if (event.getStart() >= start && event.getEnd() <= end) {
                detachNote(note, false);
            } else if (event.getStart() < start) {
                AbstractPlayableClip tail = null;
                if (event.getEnd() > end) {
                    tail = event.createCopy();
                    setNoteTiming(tail, end, event.getEnd() - end);
                }
                setNoteTiming(event, event.getStart(), start - event.getStart());
                if (tail != null) {
                    addNote(tail);
                }
            } else {
                setNoteTiming(event, end, event.getEnd() - end);
                updateNote(note);
            }
        }
    }

    /** Clears the time from start to end of the lane's notes, as processRange does for every note. */
    public void clearRange(final double start, final double end) {
        processRange(start, end, AcceptAllFilter2.getInstance(), null);
    }

    /** Keeps the lane's notes within the time from start to end: those outside go, those reaching out are cut. */
    public void setRange(final double start, final double end) {
        for (final Breakpoint3 note : new ArrayList<>(laneNotes)) {
            final AbstractPlayableClip event = (AbstractPlayableClip) note;
            if (event.getEnd() <= start || event.getStart() >= end) {
                detachNote(note, false);
            } else {
                final double from = Math.max(start, event.getStart());
                setNoteTiming(event, from, Math.min(end, event.getEnd()) - from);
            }
        }
        refreshNotes(null);
    }

    public void setRange(final double start, final double end, final Object value3, final Object value4, final Object value5) {
        setRange(start, end);
    }

    /** Sets the lane's bounds, the start and end it covers. */
    public void setBounds(final double start, final double end) {
        defaultStart = start;
        defaultEnd = end;
    }

    /** Whether the lane's notes are clipped to bounds that setBounds gave. */
    public boolean isClipped() {
        return defaultEnd > defaultStart;
    }

    public void updateStart(final Object value) {
        defaultStart = ((Number) value).doubleValue();
    }

    public boolean isFixedLength() {
        return fixedLength >= 0.0;
    }

    public void setFixedLength(final double length) {
        fixedLength = length;
    }

    /** Whether the lane's clip loops. */
    public boolean isLooped() {
        final NoteClip2 clip = getOwnerClip();
        return clip != null && clip.isLooped();
    }

    /** Cuts the notes crossing the time in two at it. */
    private void splitNotesAt(final double time) {
        for (final Breakpoint3 note : new ArrayList<>(laneNotes)) {
            final AbstractPlayableClip event = (AbstractPlayableClip) note;
            if (event.getStart() < time && event.getEnd() > time) {
                final AbstractPlayableClip tail = event.createCopy();
                setNoteTiming(tail, time, event.getEnd() - time);
                setNoteTiming(event, event.getStart(), time - event.getStart());
                addNote(tail);
            }
        }
    }

    /** Cuts the notes that cross the start or the end at them. */
    public void split(final double start, final double end, final Object value3, final Object value4, final Object value5) {
        splitNotesAt(start);
        splitNotesAt(end);
    }

    public void splitAt(final double start, final double end, final Object value3, final Object value4, final Object value5) {
        split(start, end, value3, value4, value5);
    }

    public void splitRange(final double start, final double end, final double value3, final Object value4, final Object value5) {
        split(start, end, value4, value5, null);
    }

    /** Moves every note of the lane by the beats. */
    public void moveBy(final double beats) {
        for (final Breakpoint3 note : laneNotes) {
            final AbstractPlayableClip event = (AbstractPlayableClip) note;
            setNoteTiming(event, event.getStart() + beats, event.getDuration());
        }
        refreshNotes(null);
    }

    /** Moves the notes so that the first starts at the time. */
    public void shiftFrom(final double time) {
        if (!laneNotes.isEmpty()) {
            moveBy(time - laneNotes.get(0).getStart());
        }
    }

    /** Moves the notes that start at or after the time by the beats. */
    public void shiftRange(final double time, final double beats) {
        for (final Breakpoint3 note : laneNotes) {
            final AbstractPlayableClip event = (AbstractPlayableClip) note;
            if (event.getStart() >= time) {
                setNoteTiming(event, event.getStart() + beats, event.getDuration());
            }
        }
        refreshNotes(null);
    }

    /** Moves the notes (a list) by the start offset, their ends by the end offset. */
    public void moveNotes(final Object notes, final double startOffset, final double endOffset, final StretchAnchorMode2 mode, final boolean update) {
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) notes) {
            final double start = note.getStart() + startOffset;
            setNoteTiming(note, start, note.getEnd() + endOffset - start);
        }
        if (update) {
            refreshNotes(null);
        }
    }

    /** Stretches the notes by the factor around the anchor; answers them. */
    public Object stretchEvents(final List notes, final double factor, final double anchor, final StretchAnchorMode2 mode, final boolean update) {
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) notes) {
            setNoteTiming(note, anchor + (note.getStart() - anchor) * factor, note.getDuration() * factor);
        }
        if (update) {
            refreshNotes(null);
        }
        return notes;
    }

    public void scaleEvents(final List notes, final double factor, final double anchor, final boolean update) {
        stretchEvents(notes, factor, anchor, StretchAnchorMode2.ABSOLUTE, update);
    }

    /** Maps the notes that start within t0..t1 so that the span from s to e becomes the span from s to newE. */
    public void scaleRange(final double t0, final double t1, final double s, final double e, final double newE, final Object context) {
        if (e == s) {
            return;
        }
        final double factor = (newE - s) / (e - s);
        final List notes = new ArrayList();
        for (final Breakpoint3 note : laneNotes) {
            if (note.getStart() >= t0 && note.getStart() < t1) {
                notes.add(note);
            }
        }
        stretchEvents(notes, factor, s, StretchAnchorMode2.ABSOLUTE, true);
    }

    /** Member 2454 (select_range): clears the time from start to end, as selectRange does. */
    public void previewRange(final double start, final double end) {
        processRange(start, end, AcceptAllFilter2.getInstance(), null);
    }

    /** Adds copies of the notes that start within start..end right after end, selecting them in the shape when one is given. */
    public void copyRange(final double start, final double end, final CurveShape curveShape) {
        final List<AbstractPlayableClip> copies = new ArrayList<>();
        for (final Breakpoint3 note : (List<Breakpoint3>) eventsInRange(start, end, false)) {
            final AbstractPlayableClip copy = ((AbstractPlayableClip) note).createCopy();
            setNoteTiming(copy, copy.getStart() + (end - start), copy.getDuration());
            copies.add(copy);
        }
        for (final AbstractPlayableClip copy : copies) {
            addNote(copy);
            if (curveShape != null) {
                curveShape.select(copy.pointsFor(0, false));
            }
        }
    }

    /** Puts the note (clip) in the lane from start to end. */
    public void insertClip(final LengthedClip note, final double start, final double end) {
        setNoteTiming((AbstractPlayableClip) note, start, end - start);
        addNote(note);
    }

    /** Puts a copy of the note (clip) in the lane from start to end, selecting it in the shape when one is given. */
    public void copyClipRange(final LengthedClip note, final double start, final double end, final int index, final CurveShape curveShape) {
        final AbstractPlayableClip copy = ((AbstractPlayableClip) note).createCopy();
        insertClip(copy, start, end);
        if (curveShape != null) {
            curveShape.select(copy.pointsFor(index, false));
        }
    }

    /** Puts a copy of the note (adapter) at the time, lasting the duration, selecting it in the shape when one is given. */
    public void pasteRange(final double time, final double duration, final CurveShape into, final AutomatedClip clip, final AbstractPlayableClip adapter) {
        final AbstractPlayableClip copy = adapter.createCopy();
        clearRange(time, time + duration);
        insertClip(copy, time, time + duration);
        if (into != null) {
            into.select(copy.pointsFor(0, false));
        }
    }

    public void pasteRange(final double time, final double duration, final CurveShape into, final AutomatedClip clip, final com.drarovan.ramona.core.ParameterBase adapter) {
        pasteRange(time, duration, into, clip, (AbstractPlayableClip) adapter);
    }

    /** Adds copies of the source lane's notes that overlap start..end, moved by the offset, telling the consumer of each. */
    public void addLaneEvents(final double start, final double end, final AbstractEventLane source, final double offset, final Consumer consumer) {
        for (final Breakpoint3 note : (List<Breakpoint3>) ((NoteLaneBase) source).findNotesBetween(start, end)) {
            final AbstractPlayableClip copy = ((AbstractPlayableClip) note).createCopy();
            setNoteTiming(copy, copy.getStart() + offset, copy.getDuration());
            addNote(copy);
            if (consumer != null) {
                consumer.accept(copy);
            }
        }
    }

    /** Replaces the notes by notes at the times, with the values as velocities, each lasting until the next (the last one the slope's beats). */
    protected void setPointArraysWithoutCurve(final double[] times, final double[] values, final double[] slopes) {
        clearAll();
        for (int i = 0; i < times.length; i++) {
            final double length = i + 1 < times.length ? times[i + 1] - times[i] : slopes[i];
            final AbstractPlayableClip note = RangeSelector.create(times[i], length, values[i]);
            addNote(note);
        }
    }

    /** Takes out the notes within start..end shorter than the tolerance. */
    public void simplifyPoints(final double start, final double end, final double tolerance) {
        for (final Breakpoint3 note : (List<Breakpoint3>) eventsInRange(start, end, false)) {
            if (note.getEnd() - note.getStart() < tolerance) {
                detachNote(note, false);
            }
        }
    }

    /** The longest overlap of a note with the one after it. */
    public Object getMaxFadeOverlap() {
        double overlap = 0.0;
        for (int i = 1; i < laneNotes.size(); i++) {
            overlap = Math.max(overlap, laneNotes.get(i - 1).getEnd() - laneNotes.get(i).getStart());
        }
        return overlap;
    }

    /** The latest time the note may reach before the next note of the lane starts (the time when none follows). */
    public double limitFor(final AbstractPlayableClip note, final double time, final Object value2) {
        final Object next = findEventAfter(note.getStart());
        return next != null ? Math.min(time, ((Breakpoint3) next).getStart()) : time;
    }

    /** The velocity of the note at the time. */
    public double valueAt(final AbstractPlayableClip note, final double time, final Object value2) {
        return note.getVelocity();
    }

    /** The velocity of the note that sounds at the time (that ends at it too, with the flag), or 0. */
    public double valueAt(final double time, final boolean includeEnd) {
        for (final Breakpoint3 note : laneNotes) {
            if (note.getStart() <= time && (note.getEnd() > time || (includeEnd && note.getEnd() == time))) {
                return ((AbstractPlayableClip) note).getVelocity();
            }
        }
        return 0.0;
    }

    public double getMinimum() {
        double min = Double.MAX_VALUE;
        for (final Breakpoint3 note : laneNotes) {
            min = Math.min(min, ((AbstractPlayableClip) note).getVelocity());
        }
        return laneNotes.isEmpty() ? 0.0 : min;
    }

    public double getMaximum() {
        double max = 0.0;
        for (final Breakpoint3 note : laneNotes) {
            max = Math.max(max, ((AbstractPlayableClip) note).getVelocity());
        }
        return max;
    }

    /** Puts a note at the time, with the value as velocity, lasting until the end value. */
    public void insertPoint(final double time, final double value, final double endValue, final int gridIndex) {
        addNote(RangeSelector.create(time, endValue - time, value));
    }

    public void insertPoint(final double time, final double value, final double endValue, final int gridIndex, final ValueFormatter curve) {
        insertPoint(time, value, endValue, gridIndex);
    }

    public void insertPointAt(final double time, final double value, final double endValue, final int index, final CurveShape curveShape) {
        final AbstractPlayableClip note = RangeSelector.create(time, endValue - time, value);
        addNote(note);
        if (curveShape != null) {
            curveShape.select(note.pointsFor(index, false));
        }
    }

    /** Selects (or, without the first flag, unselects) the notes within start..end; with the second flag the other notes are unselected. */
    public void setFlags(final double start, final double end, final boolean select, final boolean exclusive) {
        if (exclusive) {
            selectedNotes.clear();
        }
        for (final Breakpoint3 note : (List<Breakpoint3>) findNotesBetween(start, end)) {
            setSelected(note, select);
        }
    }

    public void setSelected(final Breakpoint3 note, final boolean selected) {
        if (selected) {
            selectedNotes.add(note);
        } else {
            selectedNotes.remove(note);
        }
    }

    /** Whether the note is among the lane's selected notes. */
    public boolean isSelected(final Breakpoint3 note) {
        return selectedNotes.contains(note);
    }

    /** Adds the notes within start..end to the selection. */
    public void extendSelection(final double start, final double end) {
        setFlags(start, end, true, false);
    }

    /** Begins inserting a note by dragging: from the click to the mouse time, with the click value as velocity. */
    public void dragInsert(final double clickValue, final double screenY, final double mouseTime) {
        if (insertedNote == null) {
            insertedNote = RangeSelector.create(mouseTime, 0.0, clickValue);
        } else {
            setNoteTiming(insertedNote, insertedNote.getStart(), Math.max(0.0, mouseTime - insertedNote.getStart()));
        }
    }

    /** Puts the note the drag made into the lane. */
    public void finishInsert() {
        if (insertedNote != null && insertedNote.getDuration() > 0.0) {
            addNote(insertedNote);
        }
        insertedNote = null;
    }

    public void cancelInsert() {
        insertedNote = null;
    }

    public boolean supportsDrag() {
        return !isReadOnly();
    }

    /** An operation the note lane does not offer, asked for at the time. */
    public void unsupportedOp(final double mouseTime) {
        assert AssertUtil.fail("Unsupported operation on a note lane at " + mouseTime);
    }

    public void addListener(final ParameterValue parameterValue) {
        changeListeners.addListener(parameterValue);
    }

    public void removeListener(final ParameterValue parameterValue) {
        changeListeners.removeListener(parameterValue);
    }

    /** Tells the lane's listeners that the part (marker) of the object changed. */
    public void fireChange(final Object marker, final Object object) {
        changeListeners.fire(object);
    }

    /** Binds the listener to the lane's key (member 238). */
    public void bindKey(final ParameterValue parameterValue) {
        getValueListeners(238).add(parameterValue);
    }

    public void setKeyTarget(final ParameterValue parameterValue) {
        bindKey(parameterValue);
    }

    /** Binds the listener to the lane's display name. */
    public void setDisplayBinding(final ParameterValue parameterValue) {
        displayListeners.addListener(parameterValue);
    }

    public void setDisplayTarget(final ParameterValue parameterValue) {
        setDisplayBinding(parameterValue);
    }

    /** The lane as the one event lane of its container. */
    public List<EventLane> getLanes() {
        return java.util.Collections.singletonList((EventLane) this);
    }

    /** The send slots of the track the lane's clip lies on. */
    public SendSlots getSendSlots() {
        final NoteClip2 clip = getOwnerClip();
        return clip != null ? clip.getTrack().getSendSlots() : null;
    }

    /** The clip of the lane's timeline, as an automated clip when it is one. */
    public AutomatedClip getAutomatedClip() {
        final Object clip = getOwnerClip();
        return clip instanceof AutomatedClip ? (AutomatedClip) clip : null;
    }

    /** Attaches the lane's notes to the clip; with the flag their bounds are worked out again too. */
    public void applyClip(final NoteClip2 clip, final boolean update) {
        for (final Breakpoint3 note : laneNotes) {
            ((AbstractPlayableClip) note).attach((NoteContainer) (Object) this);
        }
        if (update) {
            refreshNotes(null);
        }
    }

    /** The grid of the lane's timeline. */
    public Object getGrid() {
        return getParent() instanceof EventTarget ? ((EventTarget) getParent()).getGrid() : null;
    }

    public Context getTimeContext() {
        return getMapper();
    }

    /**
     * Paints the lane's notes for the range start..start+length through the overlay of its notes: each
     * note whole, as no clip bounds cut it; the renderers skip those outside the region they draw.
     */
    public void paint(final double start, final double length, final double origin, final int cycle, final PaintSession session,
        final PathConnector clip) {
        layoutNotes(start, length, origin, -Double.MAX_VALUE, Double.MAX_VALUE, cycle, createWriter(session, clip), null);
    }

    /** As the paint above, each note cut to the clip bounds clipStart..clipEnd. */
    public void paint(final double start, final double length, final double origin, final double clipStart, final double clipEnd,
        final double rangeStart, final double rangeEnd, final int cycle, final Object startPhase, final Object endPhase,
        final PaintSession session, final boolean repeat, final PathConnector clip) {
        layoutNotes(start, length, origin, clipStart, clipEnd, cycle, createWriter(session, clip), null);
    }

    /**
     * Hands each note laid out to the session's renderer, for the clip it is painted in: its start and
     * length, the origin, the visible part and the clip's bounds; without a renderer the notes are
     * only collected.
     */
    @SuppressWarnings("unchecked")
    private Envelope4 createWriter(final PaintSession session, final PathConnector clip) {
        if (session == null || session.clipRenderListener == null) {
            return getWriter(false);
        }
        return (note, style, index, time, origin, x, visibleStart, visibleEnd, clipped, clipStart, clipEnd) ->
            session.clipRenderListener.onLayoutEvent(((AbstractPlayableClip) note).getExpressions(), note, clip, session.cursor2, time,
                ((AbstractPlayableClip) note).getDuration(), origin, visibleStart, visibleEnd, clipStart, clipEnd, x,
                index, false, false, false, false, false, false);
    }

    /** The overlay that draws the lane's notes (only the notes, with the flag). */
    public Envelope4 getWriter(final boolean notesOnly) {
        return new NoteEnvelope((AbstractNoteHolder) (Object) this, notesOnly);
    }

    /**
     * Visits the lane's notes the filter accepts, giving each its start and the origin with the x, width and
     * height; the note is clipped when it reaches past the lane's bounds.
     */
    public Object visitNotes(final double x, final double w, final double h, final NoteLayoutVisitor visitor, final AcceptAllFilter2 filter) {
        for (final Breakpoint3 note : new ArrayList<>(laneNotes)) {
            if (filter.accepts(note)) {
                final boolean clipped = isClipped() && (note.getStart() < defaultStart || note.getEnd() > defaultEnd);
                visitor.visit((AbstractPlayableClip) note, note.getStart(), defaultStart, x, w, h, clipped);
            }
        }
        return null;
    }

    /** As visitNotes, for the notes overlapping clStart..clEnd. */
    public Object visitNotesInRange(final double x, final double w, final double h, final double clStart, final double clEnd,
        final boolean isArrange, final boolean isMixEdit, final boolean preview, final NoteLayoutTask task, final AcceptAllFilter2 filter) {
        for (final Breakpoint3 note : (List<Breakpoint3>) findNotesBetween(clStart, clEnd)) {
            if (filter.accepts(note)) {
                getWriter(false).visit((AbstractPlayableClip) note, null, 0, note.getStart(), clStart, x, 0.0,
                    note.getEnd() - note.getStart(), note.getStart() < clStart || note.getEnd() > clEnd, clStart, clEnd);
            }
        }
        return null;
    }

    /** Slices the lane's notes in place at the slice starts and ends (member 10686), as paintNotes does. */
    public void sliceNotes(final double[] starts, final double[] ends, final int index, final CurveShape curveShape) {
        paintNotes(starts, ends, index, curveShape);
    }

    /** The preview of sliceNotes (member 10687), as paintNotesPreview gives it. */
    public void previewSliceNotes(final double[] starts, final double[] ends, final int index) {
        paintNotesPreview(starts, ends, index);
    }

    /** A fresh, empty lane of the same kind, channel and key: what the copy accessors below answer. */
    protected abstract NoteLaneBase createContainer();

    public <T> T getContainerBase() {
        return (T) createContainer();
    }

    public TimedContainer getContainerData() {
        return createContainer();
    }

    public AbstractBase getContainerState() {
        return createContainer();
    }

    public com.drarovan.ramona.core.ModelObject createCopyState() {
        return createContainer();
    }

    public com.drarovan.ramona.core.Res createCopyView() {
        return (com.drarovan.ramona.core.Res) (Object) createContainer();
    }

    /** The lane's type, read as each accessor below gives it (as ParameterBase3 reads its source). */
    public ItemDescriptor getDefaultTypeView() {
        return getDescriptor();
    }

    public ItemFactory getDefaultTypeState() {
        return NoteEventTimeline.INSTANCE;
    }

    public AbstractTimeline getSourceData() {
        return (AbstractTimeline) (Object) getDescriptor();
    }

    public EngineObjectDescriptor getSourceState() {
        return (EngineObjectDescriptor) (Object) getDescriptor();
    }

    /** The lane's velocities as a value: the highest of them. */
    public NumericValue getCurveView() {
        return new NumericValue() {
            @Override
            public double getNumericValue() {
                return getMaximum();
            }

            @Override
            public boolean isCompatibleWith(final NumericValue other) {
                return other != null;
            }
        };
    }

    /** A reference to the lane's notes within start..endValue. */
    public PointRef createPointRef(final double start, final double value, final double endValue, final ValueFormatter format) {
        return () -> findNotesBetween(start, endValue).size();
    }

    /** The lane's timeline's time map: its project's. */
    public TimeMap getTimeMap() {
        final Project2 project = findEnclosingProject();
        return project != null ? project.getTimeline().getTimeMap() : null;
    }

    /** Works the lane out again over the span of the event. */
    public void refreshEvent(final AudioEvent audioEvent) {
        invalidateRange(audioEvent.getStart(), audioEvent.getEnd());
    }

    /** Starts the lane empty. */
    public void initContainer() {
        clearNotes();
    }

    /** The path of the lane's owner, read as ParameterBase3 reads its source. */
    public HierarchyPath getPathSet() {
        return (HierarchyPath) (Object) getParent();
    }

    /** Adds a note at the time with the value as velocity, lasting the slope's beats; answers it read as a breakpoint. */
    public Breakpoint createEventAt(final double time, final double value, final double slope, final AutomationTypeRef type) {
        final AbstractPlayableClip note = RangeSelector.create(time, slope, value);
        addNote(note);
        return (Breakpoint) (Object) note;
    }

    /** The lane's state as flags: 1 read-only, 2 clipped to its bounds, 4 looped. */
    public int getFlags() {
        return (isReadOnly() ? 1 : 0) | (isClipped() ? 2 : 0) | (isLooped() ? 4 : 0);
    }

    /** A note lane's notes are played, not automated: it is automatable only when it is no instrument lane. */
    public boolean isAutomatable() {
        return !isInstrument();
    }
}
