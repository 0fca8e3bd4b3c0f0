package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public abstract class NoteLaneBase extends AbstractNoteContainer implements EventHolder, ClipLane, NoteRow {
    /** The lane's key (member "key", id 238 of NoteEventTimeline), 0..127. */
    protected int key;

    /** The lane's notes, in lane order. */
    private final List<Breakpoint3> laneNotes = new ArrayList<>();

    /** The lane's events, in lane order. */
    private final List<LaneEvent> laneEvents = new ArrayList<>();

    /** The lane's position, as last set. */
    private int position;

    public abstract int getNoteCount();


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

    public abstract int getChannel();

    public abstract void addNote(Object value);

    public abstract void insertNote(AbstractPlayableClip abstractPlayableClip);

    public abstract void addRange(RangeSelector rangeSelector);


    public abstract void setLaneIndex(int index);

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

    public abstract int getMinPitch();

    public abstract int getMaxPitch();

    public abstract void layoutNotes(double x, double w, double h, double clipStart, double clipEnd, int thumbnailID, Envelope4 envelope, NoteStyle style);

    public abstract Object visitNotes(double value, double value2, double value3, NoteLayoutVisitor visitor, AcceptAllFilter2 acceptAllFilter2);

    public abstract void layoutNotesAt(double x, double w, double h, double arrStart, double arrEnd, double clStart, double clEnd, int offset, boolean isArrange, boolean isMixEdit, Envelope4 env, NoteStyle style, boolean preview);

    /** Puts the note at the index in the lane's notes. */
    public void addNoteAt(Breakpoint3 note, int rMin)
    {
        laneNotes.add(rMin, note);
    }

    public abstract Object getNoteContainer();

    public abstract void fireChange(Object value, Object value2);

    /** Puts the note at the index; the note must not be in the lane yet. */
    public void addNoteAtChecked(Breakpoint3 note, int i, boolean t)
    {
        assert AssertUtil.check(!laneNotes.contains(note));
        laneNotes.add(i, note);
    }

    /** Runs after the note count changed; the base keeps nothing that depends on it. */
    protected void onNoteCountChanged()
    {
    }

    public int noteCount()
    {
        return laneNotes.size();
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
        laneNotes.remove(rMin);
    }

    /** Takes the note at the index out of the lane's notes; the index must hold that note. */
    protected void removeNoteChecked(Breakpoint3 note, int i, boolean t)
    {
        assert AssertUtil.check(i >= 0 && i < laneNotes.size() && laneNotes.get(i) == note);
        laneNotes.remove(i);
    }

    /** Removes every note of the lane. */
    protected void clearNotes()
    {
        laneNotes.clear();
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
        laneNotes.clear();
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

    public abstract void resetStart();

    protected abstract void onChildAdded(TreeNode node, double v);

    public abstract void resetEnd();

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

    public abstract void detachNote(Breakpoint3 breakpoint3, boolean flag);

    public abstract void refreshNotes(List<AbstractPlayableClip> list);

    public abstract List findNotesBetween(double value, double value2);

    public abstract void invalidateFrom(AbstractPlayableClip noteEvent);

    public abstract List getNoteList();

    protected abstract void paintNotes(double[] x, double[] y, int thumbnailID, CurveShape dest);

    public abstract Project2 findEnclosingRN();

    protected abstract void paintNotesPreview(double[] x, double[] y, int thumbnailID);

    public abstract boolean isFoldable();

    public abstract Object getLength();

    public abstract void assignNotes(CurveShape target, Collection store, boolean clear);

    public abstract NodeRef getAccessor();

    public abstract Object getOwnerRef();

    protected abstract boolean isInClip();

    public abstract ViewBase getCurrentClip();


    public abstract Container getClipRef();

    public abstract int indexOf(ModelSource modelSource);




    public abstract void setRange(double value, double value2, Object value3, Object value4, Object value5);

    public abstract void setSelected(Breakpoint3 breakpoint3, boolean flag);

    public abstract void moveNotes(Object value, double value2, double value3, StretchAnchorMode2 stretchAnchorMode2, boolean flag);

    public abstract void updateNote(Breakpoint3 breakpoint3);

    public abstract void detach(Breakpoint3 breakpoint3, boolean flag);

    public abstract void clearRange(double value, double value2);

    public abstract void addPendingNote(AbstractPlayableClip noteEvent);


    public abstract Project2 getProject();

    public abstract List getNotesInRange(double value, double value2);

    public abstract Collection getParamsOfClip();

    public abstract void refreshClips();

    /** The notes the lane holds, in lane order, as a read-only view. */
    public List getOwnedNotes()
    {
        return Collections.unmodifiableList(laneNotes);
    }

    public abstract void clearAll();

    public abstract void restoreNote(AbstractPlayableClip noteEvent);


    public abstract Object indexFor(double value);

    public abstract void invalidateRange(double value, double value2);

    public abstract void copyFrom(AbstractPlayableClip abstractPlayableClip);

    public abstract void split(double value, double value2, Object value3, Object value4, Object value5);

    public abstract boolean isReadOnly();

    public abstract void add(AbstractPlayableClip abstractPlayableClip);

    public abstract void applyChanges();

    public abstract void endChange();

    protected String displayName;

    public abstract int getIndex();


    public abstract void bindKey(ParameterValue parameterValue);

    public abstract void setKeyTarget(ParameterValue parameterValue);

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String text)
    {
        this.displayName = text;
    }

    public abstract void setDisplayBinding(ParameterValue parameterValue);

    public abstract void setDisplayTarget(ParameterValue parameterValue);

    public abstract Object findEventAt(double value);

    public abstract Object findEventBefore(double value);





    public abstract void addBreakpoint(Breakpoint3 breakpoint3);

    public abstract void shiftFrom(double value);

    public abstract void insertEvent(Breakpoint3 breakpoint3, boolean flag, boolean flag2);




    public abstract void copyRange(double value, double value2, CurveShape curveShape);

    public abstract void insertClip(LengthedClip lengthedClip, double value, double value2);


    public abstract void setRange(double value, double value2);

    public abstract void copyClipRange(LengthedClip lengthedClip, double value, double value2, int index, CurveShape curveShape);




    public abstract Object findEventAtOrBefore(double value);

    public abstract Object findEventAfter(double value);

    public abstract Object findEventContaining(double value);


    public abstract void duplicateRange(double value, double value2, boolean flag, ActionContext actionContext);

    public abstract Object refreshColor();



    public abstract void reset();

    public abstract void pasteRange(double value, double value2, CurveShape curveShape, AutomatedClip automatedClip, AbstractPlayableClip abstractPlayableClip);

    public abstract void previewRange(double value, double value2);





    public abstract void scaleRange(double value, double value2, double value3, double value4, double value5, Object value6);

    public abstract void shiftRange(double value, double value2);



    public abstract void sliceNotes(double[] doubles, double[] doubles2, int index, CurveShape curveShape);

    public abstract void previewSliceNotes(double[] doubles, double[] doubles2, int index);


    public abstract void splitAt(double value, double value2, Object value3, Object value4, Object value5);

    public abstract Object stretchEvents(List list, double value, double value2, StretchAnchorMode2 stretchAnchorMode2, boolean flag);

    public abstract List clipsInRange(double value, double value2);

    public abstract void extendSelection(double value, double value2);

    public abstract void attachClip(AbstractPlayableClip abstractPlayableClip);

    public abstract void refreshLayout();

    public abstract void insertEventAt(Breakpoint3 breakpoint3, Object value);

    public abstract void setBounds(double value, double value2);
}
