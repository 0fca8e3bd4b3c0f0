/*
 * Applies time-selection edits to arranger tracks: fades, range edits, copying, stretching and
 * clipboard capture of the notes inside a selected span. Callers use the shared instance from
 * getInstance. Most edits ask each track for its clips between startTime and endTime and act
 * directly only when there is exactly one. They map the span onto that clip's content with
 * FadeMath or the clip's LoopMapping; other tracks are skipped or passed to ClipRangeUtil or
 * NoteOperations. The ModelObject overrides at the end cast their argument to TrackBase and
 * forward to the typed methods above them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.note.ArrangerNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipNoteClipboard;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.ToolBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TrackNoteTimeSelection2 extends AbstractClipEditAction implements TrackNoteEditHandler {

    /**
     * Created when the class loads and returned by getInstance.
     */
    private static final TrackNoteTimeSelection2 INSTANCE = new TrackNoteTimeSelection2();


    public static TrackNoteTimeSelection2 getInstance()
   {
        return INSTANCE;
    }

    /**
     * Reached from getProject(ModelObject) at the end.
     */
    public Project2 getRow(TrackBase item) {
        return item.getProject();
    }

    @Override
    public boolean acceptsItem(ModelObject item) { return item instanceof TrackBase; }

    /**
     * Starts from the superclass's answer. When that answer is true and the view's editor has an
     * item filter, the track is editable only if its channel track has an editor item the editor
     * shows. Without a filter, the superclass's answer stands.
     */
    public boolean isEditable(SelectionTarget selectionTarget, TrackBase item) {
        boolean editable = super.isEditable(selectionTarget, item);
        if (editable) {
            Project2 project = item.getProject();
            assert AssertUtil.ensure(project != null);
            // This is guarded as well as asserted, so with assertions off a track without a
            // project is reported as not editable.
            if (project == null) {
                return false;
            }
            // The editor belongs to the view named by the selection target's view id.
            ArrangementEditor editor = project.getView(selectionTarget.getViewId()).getEditor();
            if (editor.hasItemFilter()) {
                EditorItem editorItem = (EditorItem)editor.findItem(item.getChannelTrack());
                if (editorItem != null && editor.isItemVisible((com.drarovan.ramona.core.Res)editorItem)) {
                    return true;
                }
                return false;
            }
        }
        return editable;
    }

    @Override
    public boolean supportsTimeSelection() { return true; }

    @Override
    public boolean canSelect(SelectionTarget selectionTarget) { return false; }

    @Override
    protected void configurePrimary(ToolBindings primary, LayerEvents defaultDepth) {
        // The superclass's bindings come first; the three below are added at the same depth.
        super.configurePrimary(primary, defaultDepth);
        primary.bind(defaultDepth, 136, 7043);
        primary.bind(defaultDepth, 136, 7044);
        primary.bind(defaultDepth, 895, 5505);
    }

    /**
     * Returns null for moves. When editor is null, no time grid is passed on and the grid flag is
     * false.
     */
    public InsertionPoint2 createInsertionPoint(TrackBase item, double time, double vertical, boolean move, ActionContext timelineDepth) {
        if (move) {
            return null;
        } else {
            int clipType = -1;
            int noteType = -1;
            // A non-null context must be an ArrangementEditor, or the cast throws
            // ClassCastException.
            ArrangementEditor editor = (ArrangementEditor)timelineDepth;
            TimeGrid timeGrid = editor != null?editor.getTimeGrid():null;
            return new ArrangerNoteInsertionPoint(item.getChannelTrack(), time, -1.0, clipType, timeGrid, editor != null && editor.getGridSettings(), editor, false, null);
        }
    }

    public ChannelTrack getLane(final TrackBase item, SelectionTarget context) {
        return item.getChannelTrack();
    }

    /**
     * Everything runs inside one FadeRestorePending named "Auto-Fade"; when begin returns false,
     * nothing changes and commit is never called. For each track with exactly one clip in the
     * span, the span is mapped onto clip content time. When both ends map to the same FadeMath
     * index, every note holder of the clip's parameter context is faded in.
     */
    @Override
    public void autoFade(List<ModelObject> targets, double startTime, double endTime, TimelineState timelineState) {
        Set<TrackBase> tracks = getTracksSet(targets);
        PendingAction pending = new FadeRestorePending(this, tracks);
        if (pending.begin(getDocument(targets), "Auto-Fade")) {
            Iterator it = tracks.iterator();
            while (true) {
                TrackBase item;
                List clips;
                // Skips tracks whose span holds no clip or several clips. The outer loop ends only
                // through the return after commit, once every track has been visited.
                do {
                    if (!it.hasNext()) {
                        pending.commit();
                        return;
                    }
                    item = (TrackBase)it.next();
                    clips = item.getClipsBetween(startTime, endTime);
                } while (clips.size() != 1);
                NoteClip2 clip = (NoteClip2)clips.get(0);
                EventTarget context = clip.getParamContext();
                double clipStart = clip.getStartTime();
                double clipEnd = clip.getEndTime();
                DoubleRangeValue range = clip.getRange();
                double clipLoopLength = clip.getLength();
                boolean clipReverse = clip.isFlipped();
                double clipStartValue = range.getMin();
                double clipEndValue = range.getMax();
                // fadeIndex takes offsets from the clip start, while fadeTime takes the absolute
                // times and the clip start separately.
                int startIndex = FadeMath.fadeIndex(clipLoopLength, clipStartValue, clipEndValue, startTime - clipStart);
                int endIndex = FadeMath.fadeIndex(clipLoopLength, clipStartValue, clipEndValue, endTime - clipStart);
                double timeStart = FadeMath.fadeTime(clipStart, clipLoopLength, clipReverse, clipStartValue, clipEndValue, startTime);
                double timeEnd = FadeMath.fadeTime(clipStart, clipLoopLength, clipReverse, clipStartValue, clipEndValue, endTime);
                // When the two ends fall in different FadeMath indexes, the track is left
                // unchanged.
                if (endIndex == startIndex) {
                    Iterator noteIt = context.getNoteHolders(false).iterator();

                    while (noteIt.hasNext()) {
                        AbstractNoteHolder nh = (AbstractNoteHolder)noteIt.next();
                        fadeNoteIn(nh, timeStart, timeEnd);
                    }
                }
            }
        }
    }

    /** The project the items belong to, as firstEntry finds it from their first entry. */
    protected Project2 getDocument(final Collection items) {
        return firstEntry(items);
    }

    public TrackBase noteOf(PointBuffer item)
    {
        return resolveNote(item);
    }

    /**
     * Returns null when the buffer has no owner clip; otherwise returns the track that owns that
     * clip.
     */
    public TrackBase resolveNote(PointBuffer item)
    {
        NoteClip2 ownerClip = item.getOwnerClip();
        return ownerClip != null ? ownerClip.getOwnerTrack() : null;
    }

    /**
     * Walks the tracks the same way as autoFade, but under a FadeApplyPending and fading notes
     * out; begin gets the same "Auto-Fade" name.
     */
    @Override
    public void resetFades(List<ModelObject> targets, double startTime, double endTime, TimelineState timelineState) {
        Set<TrackBase> tracks = getTracksSet(targets);
        PendingAction pending = new FadeApplyPending(this, tracks);
        if (pending.begin(getDocument(targets), "Auto-Fade")) {
            Iterator it = tracks.iterator();
            while (true) {
                TrackBase item;
                List list;
                do {
                    if (!it.hasNext()) {
                        pending.commit();
                        return;
                    }
                    item = (TrackBase)it.next();
                    list = item.getClipsBetween(startTime, endTime);
                } while (list.size() != 1);
                NoteClip2 clip = (NoteClip2)list.get(0);
                EventTarget context = clip.getParamContext();
                double clipStart = clip.getStartTime();
                double clipEnd = clip.getEndTime();
                DoubleRangeValue range = clip.getRange();
                double clipLoopLength = clip.getLength();
                boolean clipReverse = clip.isFlipped();
                double clipStartValue = range.getMin();
                double clipEndValue = range.getMax();
                int startIndex = FadeMath.fadeIndex(clipLoopLength, clipStartValue, clipEndValue, startTime - clipStart);
                int endIndex = FadeMath.fadeIndex(clipLoopLength, clipStartValue, clipEndValue, endTime - clipStart);
                double timeStart = FadeMath.fadeTime(clipStart, clipLoopLength, clipReverse, clipStartValue, clipEndValue, startTime);
                double timeEnd = FadeMath.fadeTime(clipStart, clipLoopLength, clipReverse, clipStartValue, clipEndValue, endTime);
                if (endIndex == startIndex) {
                    Iterator noteIt = context.getNoteHolders(false).iterator();
                    while (noteIt.hasNext()) {
                        AbstractNoteHolder nh = (AbstractNoteHolder)noteIt.next();
                        fadeNoteOut(nh, timeStart, timeEnd);
                    }
                }
            }
        }
    }

    /**
     * Fades the holder's notes in over the span: each note starting in it has its velocity scaled
     * by how far into the span it starts, a ramp up across the notes in time order.
     */
    private void fadeNoteIn(final AbstractNoteHolder holder, final double startTime, final double endTime) {
        fadeNotes(holder, startTime, endTime, true);
    }

    /**
     * Fades the holder's notes out over the span: each note starting in it has its velocity scaled
     * by how much of the span is left after its start, a ramp down across the notes in time order.
     */
    private void fadeNoteOut(final AbstractNoteHolder holder, final double startTime, final double endTime) {
        fadeNotes(holder, startTime, endTime, false);
    }

    /**
     * For example, a span from 2 to 6 has length 4, and a note starting at 3 gets position 0.25.
     * Fading in multiplies its velocity by 0.25 and fading out by 0.75. A span of zero or negative
     * length returns first, so the division never sees a zero length.
     */
    private void fadeNotes(final AbstractNoteHolder holder, final double startTime, final double endTime, final boolean fadeIn) {
        final double length = endTime - startTime;
        if (length <= 0.0) {
            return;
        }
        for (final Object note : EventListUtils.notesBetween(holder.toList(), startTime, endTime, false)) {
            final AbstractPlayableClip playable = (AbstractPlayableClip) note;
            final double position = (playable.getStart() - startTime) / length;
            playable.setVelocity(playable.getVelocity() * (fadeIn ? position : 1.0 - position));
        }
    }

    /**
     * Takes one of three paths per track. A single clip lying wholly inside the span has its event
     * target reset. A single clip where both ends fall in the same loop cycle gets its range set
     * directly. Every other track falls through to ClipRangeUtil.applyRange.
     */
    @Override
    protected void applyEditTo(Project2 context, List items, double startTime, double endTime) {
        assert AssertUtil.expect(startTime <= endTime);
        // An empty item list or a zero-width span does nothing, and ClipRangeUtil is not called
        // either.
        if (items.isEmpty() || startTime == endTime) { return; }
        // Collects only the tracks not handled directly; those go to ClipRangeUtil.applyRange at
        // the end.
        List list = new ArrayList(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            TrackBase t = (TrackBase)it.next();
            List clips = t.getClipsBetween(startTime, endTime);
            if (clips.size() == 1) {
                NoteClip2 clip = (NoteClip2)clips.get(0);
                EventTarget context2 = clip.getParamContext();
                double clipStart = clip.getStartTime();
                double clipEnd = clip.getEndTime();
                // When the clip lies wholly inside the span, its parameter context is reset and
                // the track is not passed on.
                if (clipStart >= startTime && clipEnd <= endTime) {
                    context2.reset();
                } else {
                    DoubleRangeValue range = clip.getRange();
                    double clipLoopLength = clip.getLength();
                    boolean clipReverse = clip.isFlipped();
                    double clipStartValue = range.getMin();
                    double clipEndValue = range.getMax();
                    int startIndex = FadeMath.fadeIndex(clipLoopLength, clipStartValue, clipEndValue, startTime - clipStart);
                    int endIndex = FadeMath.fadeIndex(clipLoopLength, clipStartValue, clipEndValue, endTime - clipStart);
                    double timeStart = FadeMath.fadeTime(clipStart, clipLoopLength, clipReverse, clipStartValue, clipEndValue, startTime);
                    double timeEnd = FadeMath.fadeTime(clipStart, clipLoopLength, clipReverse, clipStartValue, clipEndValue, endTime);
                    // When both ends fall in one FadeMath index, the range is set on the context
                    // and continue keeps the track out of the list. In every other case the track
                    // is added below.
                    if (endIndex == startIndex) {
                        context2.setRange(timeStart, timeEnd);
                        continue;
                    }
                }
            }
            list.add(t);
        }
        ClipRangeUtil.applyRange(getDocument(list), list, startTime, endTime);
    }

    @Override
    public String getIdentifier() { return "track_note_time_selection"; }

    /**
     * Gathers the notes in the span through collectClips and, when any are found, passes them to
     * NoteOperations.copyNotesRelative with both flags set.
     */
    @Override
    public void applyCore(List tracks, double startTime, double endTime) {
        List list = new ArrayList(100);
        collectClips(tracks, startTime, endTime, list);
        if (!list.isEmpty()) {
            NoteOperations.copyNotesRelative(list, startTime, endTime, true, true);
        }
    }

    @Override
    public boolean canOverlap() { return true; }

    @Override
    public void applyWithState(List tracks, double startTime, double endTime, TimeSelectionModel timelineState) {
        // Does nothing when the tracks yield no project.
        if (getDocument(tracks) == null) { return; }
        List list = new ArrayList(100);
        collectClips(tracks, startTime, endTime, list);
        if (!list.isEmpty()) {
            // A null state gives stretchNotes a null timeline.
            ArrangementEditor timeline = timelineState != null ? (ArrangementEditor)timelineState.getOwner() : null;
            NoteOperations.stretchNotes(timeline, list, startTime, endTime, true);
        }
    }

    @Override
    public boolean canStretchRange(List tracks, double startTime, double endTime) {
        // Works on the tracks' channel tracks through ArrangerClipTimeSelection; stretchRange
        // below does the same.
        return ArrangerClipTimeSelection.getInstance().canStretchRange(this.getLanes(tracks), startTime, endTime);
    }

    @Override
    public void stretchRange(List tracks, double startTime, double endTime) {
        ArrangerClipTimeSelection.getInstance().stretchRange(this.getLanes(tracks), startTime, endTime);
    }

    @Override
    public boolean canApplyToCollection(Collection tracks, double startTime, double endTime, ActionContext timelineDepth) {
        // True for any non-empty collection, whatever the times and context.
        return !tracks.isEmpty();
    }

    /**
     * Returns one channel track per track, in iteration order; duplicates are kept.
     */
    public List getLanes(List<TrackBase> tracks) {
        List list = new ArrayList(tracks.size());
        Iterator it = tracks.iterator();
        while (it.hasNext()) {
            TrackBase track = (TrackBase)it.next();
            list.add(track.getChannelTrack());
        }
        return list;
    }

    @Override
    public PluginSlot createInsertion(List laneContainers, double startTime, double endTime, ModelObject targetLane, double tickOffset) {
        List list = new ArrayList(100);
        collectClips(laneContainers, startTime, endTime, list);
        // The first collected entry becomes the clipboard's reference; when nothing is collected,
        // the result is null.
        return !list.isEmpty() ? new ClipNoteClipboard(list, (ClipRef)list.get(0), tickOffset, startTime, endTime, true) : null;
    }

    @Override
    protected AbstractItemProcessor createStretchHandler(Collection tracks, double startTime, double endTime, double dt, double dy, StretchAnchorMode2 anchorMode, ActionContext timelineState) {
        // The stretcher gets the arguments unchanged, with this action as its last argument.
        return new BreakpointStretcher(tracks, startTime, endTime, dt, dy, anchorMode, timelineState, this);
    }

    /**
     * Acts only on a track with exactly one clip in the span, and only when start and end fall in
     * the same loop cycle of that clip; otherwise it returns without change. Times are converted
     * to clip content time, with dy used as the anchor time. Without a handler, each non-empty
     * holder is split at both range edges, its notes in the range are taken out, the mapped
     * destination range is cleared, and the notes are moved and added back. With a handler, the
     * handler's notes are moved in place.
     */
    public void applyStretch(TrackBase item, double startTime, double endTime, double dt, double dy, StretchAnchorMode2 anchorMode, ActionContext timelineState, StretchHandler handler) {
        List clips = item.getClipsBetween(startTime, endTime);
        if (clips.size() != 1) {
            return;
        }
        NoteClip2 clip = (NoteClip2)clips.get(0);
        LoopMapping mapping = clip.getTiming().getLoopMapping();
        if (mapping.cycleIndex(startTime - clip.getStartTime(), true) != mapping.cycleIndex(endTime - clip.getStartTime(), false)) {
            return;
        }
        EventTarget context = clip.getParamContext();
        double anchorTime = mapping.toContentTime(dy - clip.getStartTime(), true);
        double rangeStart = mapping.toContentTime(startTime - clip.getStartTime(), true);
        // rangeEnd is offset from rangeStart by the span's length rather than mapped on its own;
        // for example, a span from 10 to 12 gives rangeEnd = rangeStart + 2.
        double rangeEnd = rangeStart + (endTime - startTime);
        Iterator it = context.getAllNoteHolders().iterator();
        while (it.hasNext()) {
            AbstractNoteHolder holder = (AbstractNoteHolder)it.next();
            // Empty holders are skipped before any split, so they are never changed.
            if (holder.getNoteCount() == 0) {
                continue;
            }
            if (handler == null) {
                holder.split(rangeStart, rangeStart, null, null, null);
                holder.split(rangeEnd, rangeEnd, null, null, null);
            }
            List notes;
            if (handler != null) {
                notes = handler.getNotesFor(holder);
            } else {
                int writable = !holder.isReadOnly() ? 1 : 0;
                notes = EventListUtils.notesBetween(holder.getNotes(), rangeStart, rangeEnd, true);
            }
            if (notes.isEmpty()) {
                continue;
            }
            if (handler == null) {
                // The notes leave the holder before clearRange runs on the destination, so they
                // are not in it during the clear; they return after moveNotes.
                Iterator noteIt = notes.iterator();
                while (noteIt.hasNext()) {
                    holder.removeNote((AbstractPlayableClip)noteIt.next(), false);
                }
                // The destination is each range edge mapped by StretchMath.map with dt and the
                // anchor time.
                holder.clearRange(StretchMath.map(rangeStart, dt, anchorTime), StretchMath.map(rangeEnd, dt, anchorTime));
            }
            holder.moveNotes(notes, dt, anchorTime, StretchAnchorMode2.ABSOLUTE, false);
            if (handler == null) {
                Iterator noteIt = notes.iterator();
                while (noteIt.hasNext()) {
                    holder.addNote((AbstractPlayableClip)noteIt.next());
                }
            }
        }
    }

    /**
     * Unlike the other edits, this visits every clip in the span, not only lone clips. For each
     * clip whose context has events, it samples the value at both ends and writes the start value
     * at startTime. If the end value differs, it also writes that value at endTime and shapes the
     * first event with the state's curve shape. timelineState must be non-null, because its curve
     * shape and owner are used without a check.
     */
    @Override
    protected void applyStretchTo(Collection<TrackBase> tracks, double startTime, double endTime, ActionContext timelineState) {
        Set set = getTracksSet(tracks);
        CurveShape shape = timelineState.getCurveShape();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            TrackBase t = (TrackBase)it.next();
            List clips = t.getClipsBetween(startTime, endTime);
            Iterator clipIt = clips.iterator();
            while (clipIt.hasNext()) {
                NoteClip2 clip = (NoteClip2)clipIt.next();
                EventTarget context = clip.getParamContext();
                if (context.count() <= 0) { continue; }
                // Both ends are sampled before either write, so neither sample sees the new
                // points.
                double startValue = EventListUtils.valueAtTime(t, startTime, context);
                double endValue = EventListUtils.valueAtTime(t, endTime, context);
                context.setValueAt(startValue, startTime, null);
                if (endValue != startValue) {
                    // This writes endValue at endTime.
                    context.setValueAt(endValue, endTime, null);
                    context.getEvent(0).applyTo(shape, context.integrate(startValue, endValue), true);
                    shape.updateRange(startTime, endTime);
                }
            }
        }
        // The owner's range is updated once after all tracks, even when no clip changed.
        timelineState.getOwner().updateRange(startTime, endTime);
    }

    /**
     * Adds each accepted track to result; result is not cleared first, so earlier entries stay.
     */
    @Override
    public void filterNotes(Collection<TrackBase> channels, Set<TrackBase> result, Filter filter) {
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            TrackBase channel = (TrackBase)it.next();
            if (filter.accepts(channel)) {
                result.add(channel);
            }
        }
    }

    /**
     * Appends to result without clearing it. Each track gets its own visitor feeding the same
     * result, with accept-all filters in the first two filter slots and the channel track's
     * metadata filter in the third, grouped by channels and lanes.
     */
    @Override
    public void collectClips(Collection tracks, double startTime, double endTime, Collection result) {
        Iterator it = tracks.iterator();
        while (it.hasNext()) {
            TrackBase track = (TrackBase)it.next();
            CollectingVisitor visitor = new CollectingVisitor(this, result);
            Filter trackFilter = track.getChannelTrack().getMetadata().getFilter();
            track.visitNoteEvents(startTime, endTime, AcceptAllFilter2.getInstance(), AcceptAllFilter2.getInstance(), trackFilter, NoteData.BY_CHANNELS_AND_LANES, visitor);
        }
    }

    /**
     * The item must be a PointBuffer; the result is null when the buffer has no owner clip.
     */
    @Override
    public ModelObject resolveTarget(ModelObject item) {
        return noteOf((PointBuffer)item);
    }

    /**
     * This override and those below it only cast to TrackBase and forward, so a different item
     * type throws ClassCastException.
     */
    @Override
    public void applyStretch(StretchTarget target, double startTime, double endTime, double dt, double dy, StretchAnchorMode2 anchorMode, ActionContext timelineState, StretchHandler handler) {
        applyStretch((TrackBase)target, startTime, endTime, dt, dy, anchorMode, timelineState, handler);
    }

    @Override
    public InsertionPoint2 getDescriptionFor(ModelObject item, double time, double vertical, boolean move, ActionContext timelineDepth) {
        return createInsertionPoint((TrackBase)item, time, vertical, move, timelineDepth);
    }

    @Override
    public boolean isEditable(SelectionTarget selectionTarget, ModelObject item) {
        return isEditable(selectionTarget, (TrackBase)item);
    }

    @Override
    public ChannelTrack getTrack(ModelObject item, SelectionTarget context) {
        return getLane((TrackBase)item, context);
    }

    @Override
    public Project2 getProject(ModelObject item) {
        return getRow((TrackBase)item);
    }
}
