/*
 * Keeps a lane of notes and lane events, and wraps the superclass's structural edits so that the
 * owning clip and change listeners learn of them. Adds, moves, replacements, removals and clears
 * run the superclass step and then call laneChanged on whatever getOwnerTimeline yields; the add
 * paths, the count change and the clear of children also fire a change with the note or length
 * marker. Layout and painting hand each note to visitor tasks or EventSlicer. selectRange,
 * shiftNotes and assignNotes move notes and keep the editor's point buffers in step with them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Base for lanes that hold notes; every structural edit below notifies the owning clip, when
 * getOwnerTimeline resolves one, after the superclass has applied the change.
 */
public abstract class AbstractNoteHolder extends NoteLaneBase implements NoteOwner, Clippable, ParamView, NoteHolder, EventLane, NoteSink {

    protected AbstractNoteHolder() {
    }

    protected final void addLane(BeatUnit mUnit, int noteOffset) {
        super.initializeWith(mUnit);
        setLaneIndex(noteOffset);
    }

    public abstract LaneType getLaneType();

    @Override
    public final boolean isRecordable() {
        return false;
    }

    /**
     * With assertions enabled a missing owner trips the check; with them off the method returns -1
     * instead of an index.
     */
    public final int getSlotIndex() {
        final EventTarget owner = getOwnerTimeline();
        assert (AssertUtil.verify(owner != null));
        return (owner != null ? owner.getIndex() : -1);
    }

    @Override
    public boolean isInstrument() {
        return getLaneType().equals(LaneType.INSTRUMENT);
    }

    @Override
    public void setPosition(int p) {
        super.setPosition(p);
    }

    @Override
    protected void setPitchClamped(int npitch) {
        // Keeps the pitch within 0 to 127 (130 becomes 127, -4 becomes 0), and passes it on only
        // when it differs from the current key, so setting the same pitch again does nothing.
        final int newPitch = MathUtil2.clamp(npitch, 0, 127);
        if (newPitch != key) {
            super.setPitchClamped(newPitch);
        }
    }

    public PitchRange getRange() {
        return PitchRange.of(getMinPitch(), getMaxPitch());
    }

    @Override
    public void layoutNotes(double x, double w, double h,
                            double clipStart, double clipEnd,
                            int thumbnailID, Envelope4 envelope,
                            NoteStyle style) {
        visitNotes(x, w, h,
                     (noteWrapper, smp, ewx, x1, w1, h1, clipped) -> {
                         // Offset is the note's start relative to the window origin, and the
                         // visible span is measured from the note's own start. Example: smp 10,
                         // ewx 2 and duration 4 give offset 8 and x2 12; with clip bounds 9 to 11,
                         // visibleStart is max(0, 9 - 8) = 1 and visibleEnd is 4 - max(0, 12 - 11)
                         // = 3, so only units 1 to 3 of the note reach the envelope.
                         final double offset = (smp - ewx);
                         final double x2 = offset + noteWrapper.getDuration();
                         // Visible part of the note, clipped to the clip bounds
                         final double visibleStart = Math.max(0.0, clipStart - offset);
                         final double visibleEnd = noteWrapper.getDuration()
                              - Math.max(0.0, x2 - clipEnd);
                         assert (AssertUtil.check(visibleEnd >= visibleStart));
                         envelope.visit((LayoutNote) noteWrapper, style,
                                         thumbnailID, smp, ewx, x1, visibleStart, visibleEnd, clipped,
                                         clipStart, clipEnd);
                     }, AcceptAllFilter2.getInstance());
    }

    @Override
    public void layoutNotesAt(double x, double w, double h,
                              double arrStart, double arrEnd,
                              double clStart, double clEnd,
                              int offset, boolean isArrange,
                              boolean isMixEdit, Envelope4 env,
                              NoteStyle style, boolean preview) {
        // Limited to the clip range clStart to clEnd; the placement work is done by a
        // NoteLayoutTask that carries the arrangement bounds, envelope, style, offset and preview
        // flag, and the filter lets every note through.
        visitNotesInRange(x, w, h, clStart, clEnd, isArrange, isMixEdit,
                     preview, new NoteLayoutTask(this, arrStart,
                             arrEnd, env, style, offset, preview),
                     AcceptAllFilter2.getInstance());
    }

    @Override
    public void addNoteAt(Breakpoint3 note, int rMin) {
        // The superclass places the note first, and the note is then attached to this holder's
        // note container; the noteMarker change fires even when no owning clip resolves.
        super.addNoteAt(note, rMin);
        ((AbstractPlayableClip) note).attach((NoteContainer) getNoteContainer());
        final EventTarget owner = getOwnerTimeline();
        if (owner != null) {
            owner.laneChanged(this);
        }
        fireChange(AbstractNoteClip.noteMarker, note);
    }

    @Override
    public void addNoteAtChecked(Breakpoint3 note, int i, boolean t) {
        // Unlike addNoteAt, this path does not attach the note to the note container; it only
        // notifies the clip and fires the noteMarker change.
        super.addNoteAtChecked(note, i, t);
        final EventTarget owner = getOwnerTimeline();
        if (owner != null) {
            owner.laneChanged(this);
        }
        fireChange(AbstractNoteClip.noteMarker, note);
    }

    @Override
    protected void onNoteCountChanged() {
        // The count is read before the superclass runs, so the clip is told only when notes
        // existed beforehand: 3 notes before notifies, 0 before does not. The change event fires
        // in both cases, with the holder itself as payload.
        final int prevCount = noteCount();
        final boolean oneExisted = (prevCount > 0);
        super.onNoteCountChanged();
        final EventTarget clip;
        if (oneExisted && (clip = getOwnerTimeline()) != null) {
            clip.laneChanged(this);
        }
        fireChange(AbstractNoteClip.noteMarker, this);
    }

    /**
     * Events notify the clip like notes do, but fire their change with lengthMarker and the added
     * event.
     */
    @Override
    public void addEvent(LaneEvent evt, int i) {
        super.addEvent(evt, i);
        final EventTarget clip = getOwnerTimeline();
        if (clip != null) {
            clip.laneChanged(this);
        }
        fireChange(AbstractNoteClip.lengthMarker, evt);
    }

    @Override
    protected void addEventChecked(LaneEvent evt, int rMin, boolean rights) {
        super.addEventChecked(evt, rMin, rights);
        final EventTarget clip = getOwnerTimeline();
        if (clip != null) {
            clip.laneChanged(this);
        }
        fireChange(AbstractNoteClip.lengthMarker, evt);
    }

    @Override
    protected void clearChildren() {
        // The event count is taken before clearing, so an already empty lane does not notify the
        // clip; the lengthMarker change still fires.
        final boolean oneExisted = (eventCount() > 0);
        super.clearChildren();
        final EventTarget clip;
        if (oneExisted && (clip = getOwnerTimeline()) != null) {
            clip.laneChanged(this);
        }
        fireChange(AbstractNoteClip.lengthMarker, this);
    }
    
    @Override
    public void removeNote(Breakpoint3 note, int rMin) {
        // Removal notifies the clip but fires no change event of its own here.
        super.removeNote(note, rMin);
        final EventTarget clip = getOwnerTimeline();
        if (clip != null) {
            clip.laneChanged(this);
        }
    }

    /** Takes the note out of the holder wherever it stands, handing the flag on to removeNoteChecked. */
    public void removeNote(Breakpoint3 note, boolean t) {
        removeNoteChecked(note, getChildNodes().indexOf(note), t);
    }

    @Override
    protected void removeNoteChecked(Breakpoint3 note, int i, boolean t) {
        super.removeNoteChecked(note, i, t);
        final EventTarget clip = getOwnerTimeline();
        if (clip != null) {
            clip.laneChanged(this);
        }
    }

    @Override
    protected void clearNotes() {
        // Checked before clearing, so clearing an empty holder leaves the clip unnotified;
        // clearItems below uses the same guard with itemCount.
        final boolean hadNotes = (childCount() > 0);
        super.clearNotes();
        final EventTarget clip;
        if (hadNotes && (clip = getOwnerTimeline()) != null) {
            clip.laneChanged(this);
        }
    }
    
    @Override
    public void moveNote(Breakpoint3 note, int position) {
        super.moveNote(note, position);
        final EventTarget clip = getOwnerTimeline();
        if (clip != null) {
            clip.laneChanged(this);
        }
    }

    @Override
    protected void replaceNote(Breakpoint3 o, int i) {
        super.replaceNote(o, i);
        final EventTarget clip = getOwnerTimeline();
        if (clip != null) {
            clip.laneChanged(this);
        }
    }

    @Override
    protected void clearItems() {
        final boolean hadItems = itemCount() > 0;
        super.clearItems();
        final EventTarget clip;
        if (hadItems && (clip = getOwnerTimeline()) != null) {
            clip.laneChanged(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void forEachNote(Consumer consumer) {
        // The consumer first receives whatever the superclass visits, then the data of each child
        // note in child order; every child must be an AbstractPlayableClip or the cast fails.
        super.forEachNote(consumer);
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) getChildNodes()) {
            consumer.accept(note.getData());
        }
    }

    /**
     * Removing a TimeBoundary child recomputes the start, adding one recomputes the end, and a
     * changed NoteClip2 child recomputes both.
     */
    @Override
    protected void onChildRemoved(TreeNode child, double v) {
        if (child instanceof TimeBoundary) {
            resetStart();
        }
    }

    @Override
    protected void onChildAdded(TreeNode node, double v) {
        if (node instanceof TimeBoundary) {
            resetEnd();
        }
    }

    @Override
    protected void onChildChanged(DataItem u) {
        super.onChildChanged(u);
        if (u instanceof NoteClip2) {
            resetStart();
            resetEnd();
        }
    }

    @Override
    protected boolean canAcceptChild(EditContext context,
                                     DataItem item) {
        // Always accepts; the assertions only check, when enabled, that the context is set and
        // that the item is of type Project2.
        assert (AssertUtil.verify(context != null));
        assert (AssertUtil.verify(item
                                   .isOfType(Project2.class)));
        return true;
    }

    @Override
    public void insertLegacyNote(double x, double y, CurveShape menu) {
        // Leaves the holder unchanged; with assertions enabled any call fails with a pointer to
        // insertNote.
        assert (AssertUtil.fail("Use insertNote instead"));
    }

    @Override
    public void addNoteTo(AbstractPlayableClip note, CurveShape owner) {
        // The note must not yet belong to an owner. Its span is selected before it is added, and
        // when a shape is given, the note's point buffer for index 0 is selected in it, flagged
        // across-track when the shape's area is an ArrangementEditor.
        assert (AssertUtil.verify(note != null));
        assert (AssertUtil.verify(note.getOwnerRef() == null));
        final double start = note.getStart();
        final double t = note.getEnd();
        selectRange(start, t);
        addNote(note);
        if (owner != null) {
            final PointBuffer ev = note.pointsFor(0,
                                   owner.getArea() instanceof ArrangementEditor);
            owner.select(ev);
        }
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void shiftNotes(List source, double beats) {
        // Works in three passes. First the moving notes are detached and refreshed. Then every
        // note lying in any snapped target range is collected into a set, so a note hit by two
        // ranges is removed only once. Last, each moving note gets its snapped new start and is
        // added back. Example: a note at 2.0 lasting 1.0, shifted by 0.5, targets the snapped
        // range from 2.5 to 3.5.
        final List<AbstractPlayableClip> notes = source;
        for (final Breakpoint3 note : notes) {
            detachNote(note, false);
        }
        refreshNotes(notes);
        // Notes already at the target positions get removed
        Set<AbstractPlayableClip> affected = new HashSet<>();
        for (final AbstractPlayableClip note : notes) {
            final double pos = note.getStart() + beats;
            final double start = MathUtil.snap(pos);
            final double end = MathUtil.snap(pos + note.getDuration());
            affected.addAll(findNotesBetween(start, end));
        }
        for (final AbstractPlayableClip intersecting : affected) {
            // The predecessor is read before the removal and used as the point from which the
            // following notes are invalidated.
            final AbstractPlayableClip prev = intersecting.getPrevious();
            com.drarovan.ramona.core.Nodes.remove(intersecting);
            invalidateFrom(prev);
        }
        for (final AbstractPlayableClip note : notes) {
            final double OCBeats = note.getStart() + beats;
            final double time = MathUtil.snap(OCBeats);
            final double end = MathUtil.snap(OCBeats + note.getDuration());
            selectRange(time, end);
            note.setStart(time);
            addNote(note);
        }
    }

    /**
     * Streams the child nodes, whereas streamChildren streams getNoteList().
     */
    public Stream streamNotes() {
        return getChildNodes().stream();
    }

    /** The holder's notes, as a list of its own that the caller may keep. */
    public List toList() {
        return new ArrayList(getChildNodes());
    }

    public Stream streamChildren() {
        return getNoteList().stream();
    }

    @Override
    protected void paintNotes(double[] x, double[] y, int thumbnailID,
                              CurveShape dest) {
        // Splits slices for this holder alone inside the node that findEnclosingRN finds; the
        // preview variant below updates slices without a destination shape.
        EventSlicer.splitSlices(findEnclosingRN(),
                                Collections.singletonList(this), x, y,
                                thumbnailID, dest);
    }

    @Override
    protected void paintNotesPreview(double[] x, double[] y, int thumbnailID) {
        EventSlicer.updateSlices(findEnclosingRN(),
                                   Collections.singletonList(this), x, y,
                                   thumbnailID);
    }

    public void onMove(TimeSelection selStart, EditManager mgr) {
        // isRecordable is final and returns false, so this branch always runs. The selection's
        // range is processed only when there are notes, and the move is then passed on together
        // with whether the selection's start lies inside this holder.
        if (!isRecordable()) {
            if (noteCount() > 0) {
                processRange(selStart.getStart(),
                                               selStart.getEnd(),
                                               AcceptAllFilter2.getInstance(),
                                               mgr);
            }
        }
        super.handleMove(selStart, containsTime(selStart.getStart()));
    }

    @Override
    public boolean isFoldable() {
        return false;
    }

    public void selectRange(double start, double end) {
        // Processes every note between start and end, passing the holder's length as the last
        // argument.
        processRange(start, end, AcceptAllFilter2.getInstance(),
                                       getLength());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void assignNotes(CurveShape target, Collection store, boolean clear) {
        assert (AssertUtil.check(target != null));
        assert (AssertUtil.check(store != null));
        // Chooses placement from the tool and editor pairing. An ArrangeTool in an
        // ArrangementEditor works folded and across tracks; a NoteTool in a NoteEditor or a
        // LaneTool in a LaneEditor works folded only; any other pairing is unfolded and counts as
        // across-track only in an ArrangementEditor.
        final Tool currentTool = target.getTool();
        final EditorArea area = target.getArea();
        boolean foldedLane;
        boolean acrossTrack = false;
        if (currentTool instanceof ArrangeTool
            && area instanceof ArrangementEditor) {
            acrossTrack = true;
            foldedLane = true;
        } else if (((currentTool instanceof NoteTool
            && area instanceof NoteEditor) || ((currentTool instanceof LaneTool
            && area instanceof LaneEditor)))) {
            foldedLane = true;
        } else {
            foldedLane = false;
            acrossTrack = area instanceof ArrangementEditor;
        }
        assert (AssertUtil.check(
            !foldedLane || target.getLaneCount() > 0));
        int createAt = -1;
        Map<AbstractPlayableClip, Set<PointBuffer>> stashedPoints
            = new HashMap<>(store.size());
        // When folded, the target's existing point buffers are grouped by note for the notes in
        // the store, and createAt becomes the lane of the first item, whether or not that item's
        // note is stored.
        if (foldedLane) {
            @SuppressWarnings("unchecked")
            final List<DataItem> points
                = target.getItems();
            for (final DataItem item : points) {
                final PointBuffer pt = (PointBuffer) item;
                final AbstractPlayableClip point = pt.getNote();
                final int lane = pt.getIndex();
                assert (AssertUtil.check(lane >= 0));
                if (store.contains(point)) {
                    Set<PointBuffer> laneStore = stashedPoints.get(point);
                    if (laneStore == null) {
                        stashedPoints.put(point,
                                          laneStore = new HashSet<>(8));
                    }
                    laneStore.add(pt);
                }
                if (createAt == -1) {
                    createAt = lane;
                }
            }
        }
        // New points go to that lane, or to lane 0 when there were no items or the placement is
        // unfolded. Example: target items A at lane 2 and B at lane 3 with store {A, C} keep A's
        // buffer and create one for C at lane 2.
        final int destinationLane = Math.max(0, createAt);
        Set<PointBuffer> resetItems = new HashSet<>(store.size());
        for (final Breakpoint3 alpha : (Collection<Breakpoint3>) store) {
            if (stashedPoints.containsKey(alpha)) {
                resetItems.addAll(stashedPoints.get(alpha));
            } else {
                resetItems.add(PointBuffer
                                          .create((AbstractPlayableClip) alpha, destinationLane,
                                               acrossTrack));
            }
        }
        // With clear, the collected points replace the target's items; otherwise they are added
        // one by one to its existing items.
        if (clear) {
            target.setItems(resetItems);
        } else {
            for (final PointBuffer point : resetItems) {
                target.addItem(point);
            }
        }
    }

    public EventTarget getOwnerTimeline() {
        // Returns null when there is no accessor or its descriptor id is any other value, and
        // every laneChanged call in this class is then skipped.
        final NodeRef parent = getAccessor();
        if (parent != null) {
            final int type = parent.getDescriptor().getId();
            // Only these two accessor types resolve to an owning clip
            if (type == 6347
                || type == 6361) {
                return (EventTarget)
                           getOwnerRef();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public void notifyNotes(NoteClip2 clip) {
        for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) getChildNodes()) {
            note.attach((NoteContainer) (Object) clip);
        }
    }

    public void onEditNote(NoteClip2 clip,
                            double lowestBeat,
                            double highestBeat,
                            EditManager chop) {
    }


    public void onEditNotePreview(NoteClip2 clip,
                                   double lowestBeat,
                                   double highestBeat,
                                   EditManager chop) {
    }

    /**
     * Casts the parent to EventTarget. getVoices, isInClip, getCurrentClip and getParentTreeNode
     * all go through here, and getVoices also dereferences the parent's clip and that clip's
     * track.
     */
    public EventTarget getParentClip() {
        return (EventTarget) super.getParent();
    }

    /** How many voices the notes of the holder play on: the voices of the track its clip lies on. */
    public int getVoices() {
        return getParentClip().getClip().getTrack().getVoices();
    }


    @Override
    protected boolean isInClip() {
        // True only when a parent exists and indexOf finds this holder among its entries.
        final EventTarget eventTarget = getParentClip();
        return eventTarget != null
                   && eventTarget.indexOf((NoteOwner) this) != -1;
    }

    public Envelope4 createOverlay(boolean notesOnly) {
        return new NoteEnvelope(this, notesOnly);
    }

    @Override
    public ViewBase getCurrentClip() {
        return getParentClip();
    }

    public TreeNode getParentTreeNode() {
        return (TreeNode) getParentClip();
    }

    @Override
    public Container getClipRef() {
        return getOwnerTimeline();
    }
}
