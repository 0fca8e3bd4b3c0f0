package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The timeline class that automation timelines extend: it holds the timeline's clips in the order
 * of their times. The views placed on a timeline have their own type,
 * {@link com.drarovan.flt.document.core.iface.TimelineBase}.
 */
public abstract class TimelineBase extends com.drarovan.ramona.core.ModelObject {

    /**
     * The clips, ordered by time; clips with equal times keep the order they came in. An automation
     * timeline's items are Breakpoint3s; a track's clip timeline holds clips (LengthedClip), which are not.
     */
    private final List<Object> clips = new ArrayList<>();
    /**
     * The clips as undo keeps them: the list's value under the member "clips" (2621, the id
     * TimelineTrack2 tells its listeners of), announced before each change and set back by undo and redo.
     */
    static final ListSetting CLIPS = new ListSetting("clips", 2621, ClipTimelineType.CLIP_TIMELINE, ClipCursorType.CLIP,
        ReferenceStrength.STRONG, "clip", 0, null, 392);
    /** The unit the timeline's times are kept in. */
    private BeatUnit unit;
    /** The earliest time a clip may start at. */
    private double minStart;

    /** Ties the timeline to the unit its times are kept in; the subclass's init step calls it. */
    protected final void initParent(final BeatUnit unit) {
        this.unit = unit;
    }

    /** The timeline's state follows its clips: they are put back in the order of their times (equal times keep their order). */
    public void refreshState() {
        clips.sort(java.util.Comparator.comparingDouble(TimelineBase::timeOf));
    }

    /** Whether the timeline's clips are shown but cannot be edited. */
    public abstract boolean isReadOnly();

    /** The earliest time a clip may start at on this timeline, as setMinStart stored it (0 until then). */
    public double getMinStart() {
        return minStart;
    }

    public void setMinStart(final double minStart) {
        this.minStart = minStart;
    }

    /**
     * Makes room for a clip from start to start + length among the clips the filter accepts: one
     * that starts before the range and runs into it is cut off at the start, one that starts inside
     * it and runs past the end is cut to begin at the end (as AbstractEventLane trims pasted events).
     */
    protected void createClipIn(final double start, final double length, final EventFilter filter, final Context context) {
        final double end = start + length;
        for (final Object each : new ArrayList<>(clips)) {
            if (!filter.accepts(each)) {
                continue;
            }
            final double time = timeOf(each);
            final double endTime = each instanceof Breakpoint3 ? ((Breakpoint3) each).getEndTime() : ((LengthedClip) each).getEndTime();
            if (time < start && endTime > start) {
                ((Breakpoint3) each).trimAfter(start);
            } else if (time > start && time < end && endTime > end) {
                ((Breakpoint3) each).trimBefore(end, true, context, 0.0, 0);
            }
        }
    }

    /** Takes the clip off the timeline into a copy of its own (AbstractTimeline2 duplicates it). */
    protected abstract void detachClip(AutomatedClip clip);

    /** The project this timeline lies in, or null while it is outside one. */
    public Project2 getProject() {
        return (Project2) getAncestor(Project2.class);
    }

    @Override
    public void load(final com.drarovan.ramona.serial.DocumentReader reader)
        throws com.drarovan.base.serial.InvalidDocumentException {
        super.load(reader);
        onDeserialized(reader);
    }

    /**
     * Runs once the timeline's read chain (load, read, readFrom, readState) has ended; a subclass
     * sets up there what the document does not hold.
     */
    public void onDeserialized(final com.drarovan.ramona.serial.DocumentReader reader) {
        assert isInReadMode();
    }

    /** The object whose timeline this is (a track). */
    public ModelObject getModel() {
        return getParent();
    }

    /** The clips in the order of their times; the list cannot be changed through this view. */
    public List getClipItems() {
        return Collections.unmodifiableList(clips);
    }

    /** {@link #getClipItems()} under the name the timelines' callers use. */
    public List getClips() {
        return getClipItems();
    }

    /** Puts the clip under this timeline, after the clips whose time is not later than its own. */
    public void addChild(final Object clip) {
        final int index = indexAfter(timeOf(clip));
        aboutToChange((ModelObject) clip, index, true);
        adopt((ModelObject) clip);
        clips.add(index, clip);
        clipsChanged();
        if (isHooked(clip)) {
            onItemInserted((AutomatedClip) clip, index);
        }
    }

    /** Whether the timeline's hooks are told of the clip: they read its content (its settings), so one without it is not. */
    private static boolean isHooked(final Object clip) {
        return clip instanceof AutomatedClip && ((AutomatedClip) clip).getSettings() != null;
    }

    /**
     * Records the change of the clip list in the open change of the tree and tells the change listeners of
     * the timeline and of the objects above it (an undo history among them) while "clips" holds the list before it.
     */
    private void aboutToChange(final ModelObject clip, final int index, final boolean insert) {
        if (insert) {
            recordChildInsert(CLIPS, this, clip, index);
        } else {
            recordChildRemove(CLIPS, this, clip, index, true);
        }
        if (getMemberValue(CLIPS.getId()) == null) {
            clipsChanged();
        }
        for (ModelObject object = this; object != null; object = object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                if (insert) {
                    listener.aboutToInsertItem(CLIPS, this, clip, index);
                } else {
                    listener.aboutToRemoveItem(CLIPS, this, clip, index, true);
                }
            }
        }
    }

    /** Keeps the clips, as they are now, as the value of "clips". */
    private void clipsChanged() {
        super.setMemberValue(CLIPS.getId(), Collections.unmodifiableList(new ArrayList<>(clips)));
    }

    /**
     * A value given to "clips" (by undo or redo, or a read) becomes the clip list: clips that leave it leave the
     * timeline, and the hooks are told of each clip that leaves or joins it, as removeItem and addChild tell them
     * (a copy tells them once it is made: initAfterCopy).
     */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        super.setMemberValue(memberId, value);
        if (memberId == CLIPS.getId() && !clips.equals(value)) {
            final List held = value != null ? (List) value : Collections.emptyList();
            final List<Object> before = com.drarovan.ramona.core.Callback.isDuplicating() ? null : new ArrayList<>(clips);
            final List<Object> left = new ArrayList<>(clips);
            clips.clear();
            clips.addAll(held);
            for (final Object clip : held) {
                adoptChild((ModelObject) clip);
            }
            refreshState();
            for (final Object clip : left) {
                if (!held.contains(clip)) {
                    if (before != null && isHooked(clip)) {
                        onItemRemoved((AutomatedClip) clip, left.indexOf(clip));
                    }
                    ((ModelObject) clip).setParent(null, null);
                }
            }
            for (final Object clip : new ArrayList<>(clips)) {
                if (before != null && !before.contains(clip) && isHooked(clip)) {
                    onItemInserted((AutomatedClip) clip, clips.indexOf(clip));
                }
            }
        }
    }

    /** A timeline read back holds the clips it was saved with. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        setMemberValue(CLIPS.getId(), getMemberValue(CLIPS.getId()));
    }

    /** A copy holds the copies of the clips, and the hooks are told of each, as addChild tells them. */
    @Override
    public void initAfterCopy(final ModelObject original) {
        super.initAfterCopy(original);
        setMemberValue(CLIPS.getId(), getMemberValue(CLIPS.getId()));
        for (int i = 0; i < clips.size(); i++) {
            if (isHooked(clips.get(i))) {
                onItemInserted((AutomatedClip) clips.get(i), i);
            }
        }
    }

    /** Where the item starts: a Breakpoint3's time, or a clip's. */
    private static double timeOf(final Object item) {
        return item instanceof Breakpoint3 ? ((Breakpoint3) item).getTime() : ((LengthedClip) item).getTime();
    }

    /**
     * Told after the clip was inserted at the index: a clip that so comes into a project is told of it (onAttached);
     * one read back is told by its track once the track holds its values (Target2.finishRead).
     */
    public void onItemInserted(final AutomatedClip item, final int index) {
        assert clips.get(index) == item;
        if (getProject() != null && !isInReadMode()) {
            item.onAttached((ModelObject) getProject());
        }
    }

    /**
     * Told after the clip, which stood at oldIndex, was moved: it is taken in at its new place as an
     * inserted clip is (a subclass lets go first of what it held for the old place).
     */
    public void onItemMoved(final AutomatedClip item, final int oldIndex, final boolean copy) {
        onItemInserted(item, clips.indexOf(item));
    }

    /**
     * Told after the clip, which stood at the index, left the timeline's clips, while it is still the timeline's child;
     * the base has nothing more to update.
     */
    protected void onItemRemoved(final AutomatedClip item, final int index) {
        assert !clips.contains(item);
    }

    /** Told after all clips were taken off the timeline; the base has nothing more to update. */
    protected void onCleared() {
        assert isValidState();
    }

    /** Told after the timeline was updated: its state follows. */
    public void onUpdate() {
        refreshState();
    }

    /** Told after the object was edited on the timeline: the timeline's state follows. */
    public void onEdit(final ModelObject modelObject) {
        refreshState();
    }

    /** Told after the lane was inserted at the index: the timeline's state follows. */
    public void onLaneInserted(final TrackItem lane, final int index) {
        refreshState();
    }

    /** Told after the lane, which stood at oldIndex, was moved: the timeline's state follows. */
    protected void onLaneMoved(final TrackItem lane, final int oldIndex, final boolean copy) {
        refreshState();
    }

    /** Told after all lanes were taken off the timeline: the timeline's state follows. */
    protected void onLaneCleared() {
        refreshState();
    }

    /**
     * Takes the clip off this timeline. With delete false the clip stays alive, so it can be added
     * again (a stretch with reinsert does that); so does a clip whose removal the tree records, for undo.
     */
    public void removeItem(final ModelObject clip, final boolean delete) {
        final int index = clips.indexOf(clip);
        assert index >= 0 : "not a clip of this timeline";
        aboutToChange(clip, index, false);
        clips.remove(index);
        clipsChanged();
        if (isHooked(clip)) {
            onItemRemoved((AutomatedClip) clip, index);
        }
        clip.setParent(null, null);
        if (delete && PhiIncoming.findUndoRoot(this) == null) {
            clip.delete();
        }
    }

    /** The clip that the time lies in (from its time up to its end time), or null. */
    public Object getClipAt(final double time) {
        for (int i = clips.size() - 1; i >= 0; i--) {
            final Object clip = clips.get(i);
            if (timeOf(clip) <= time && time < (clip instanceof Breakpoint3 ? ((Breakpoint3) clip).getEndTime() : ((LengthedClip) clip).getEndTime())) {
                return clip;
            }
        }
        return null;
    }

    /** The last clip whose time is not later than the given time (the neighbour before it), or null. */
    public CurveRef getClipBefore(final double time) {
        final int index = indexAfter(time);
        return index > 0 ? (CurveRef) clips.get(index - 1) : null;
    }

    /** The first clip whose time is later than the given time (the neighbour after it), or null. */
    public CurveRef getClipAfter(final double time) {
        final int index = indexAfter(time);
        return index < clips.size() ? (CurveRef) clips.get(index) : null;
    }

    /**
     * Moves each clip by the amount and puts it back in time order. A zero amount changes nothing.
     */
    public void moveClips(final List clips, final double amount) {
        if (amount == 0.0) {
            return;
        }
        for (final Object clip : new ArrayList<Object>(clips)) {
            final int oldIndex = this.clips.indexOf(clip);
            assert oldIndex >= 0 : "not a clip of this timeline";
            aboutToChange((ModelObject) clip, oldIndex, false);
            this.clips.remove(oldIndex);
            ((LengthedClip) clip).setStart(timeOf(clip) + amount);
            this.clips.add(indexAfter(timeOf(clip)), clip);
            clipsChanged();
            if (isHooked(clip)) {
                onItemMoved((AutomatedClip) clip, oldIndex, false);
            }
        }
    }

    /** The index after the last clip whose time is not later than the given time. */
    private int indexAfter(final double time) {
        int index = clips.size();
        while (index > 0 && timeOf(clips.get(index - 1)) > time) {
            index--;
        }
        return index;
    }

    /** Told after the timeline's time changed; the base has nothing more to update. */
    protected void onTimeChanged(final double newTime) {
        assert isValidState();
    }

    /** Hands each clip to the consumer, in time order. */
    protected void visitChildren(final Consumer consumer) {
        for (final Object clip : clips) {
            consumer.accept(clip);
        }
    }
}
