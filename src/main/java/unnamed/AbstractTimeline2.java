package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Automation timeline whose clips carry settings with automation lanes.
 */
public abstract class AbstractTimeline2 extends TimelineBase implements AutomationView
{
    public static final Object LOCK_A = new Object();
    public static final Object LOCK_B = new Object();

    /** The listeners told of the timeline's time, or null while a subclass has made none. */
    protected ListenerList listeners;
    /**
     * An update a subclass has queued to tell the listeners later, or null; while it waits,
     * notifyListeners tells nothing.
     */
    protected Runnable pendingUpdate;
    /** The second time the timeline follows: the lanes of the clip there take their value at it. */
    protected double secondaryTime;
    /**
     * The timeline's entries, and the entries linked into it and out of it, each in its order; a
     * subclass answers them as its own entry type (AbstractContainer2 as TimelineEntry).
     */
    protected final List<TimelineItem> entries = new ArrayList<>();
    protected final List<TimelineItem> inputs = new ArrayList<>();
    protected final List<TimelineItem> outputs = new ArrayList<>();

    protected AbstractTimeline2()
    {
    }

    protected final void init(final BeatUnit unit)
    {
        super.initParent(unit);
        refreshState();
    }

    @Override
    public boolean isSelectable()
    {
        return true;
    }

    /**
     * Prunes the clip's lane links to lanes on the owner track before the base insert, then tells
     * each lane's slot player.
     */
    @Override
    public void onItemInserted(final AutomatedClip item, final int index)
    {
        AutomatedClip clip = item;
        SettingsTarget settings = clip.getSettings();
        if (!isReadOnly() && getLaneCount() > 0) {
            Context context = getContext();
            LengthedClip lengthed = (LengthedClip) item;
            createClipIn(lengthed.getStart(), lengthed.getLength(), AcceptAllFilter2.getInstance(), context);
        }
        ChannelTrack track = getOwnerTrack();
        List lanes = track.getClips();
        settings.reset();
        // Each list is copied before the loop because removeFrom changes the settings being
        // iterated.
        for (AutomationLink link : new ArrayList<>(settings.getActiveLanes())) {
            if (!lanes.contains(link.getTarget())) {
                link.removeFrom(settings, true);
            }
        }
        for (AutomationLink link : new ArrayList<>(settings.getPendingLanes())) {
            if (!lanes.contains(link.getTarget())) {
                link.removeFrom(settings, true);
            }
        }
        for (AutomationLink link : new ArrayList<>(settings.getRemovedLanes())) {
            if (!lanes.contains(link.getTarget())) {
                link.removeFrom(settings, true);
            }
        }
        super.onItemInserted(item, index);
        // Players get a one-element list; tracks without a player for a slot are skipped.
        List singleton = Collections.singletonList(clip);
        for (Lane lane : (List<Lane>) lanes) {
            ClipSlot2 slot = lane.getSlot();
            SlotPlayer player = track.getPlayback().findFor(slot);
            if (player != null) {
                player.onItemsAdded(singleton);
            }
        }
    }

    public TrackNode getTrack()
    {
        return (TrackNode) super.getModel();
    }

    /**
     * The track whose lane this timeline is: the nearest ChannelTrack above it.
     */
    public ChannelTrack getOwnerTrack()
    {
        return (ChannelTrack) getAncestor(ChannelTrack.class);
    }

    /**
     * The number of lanes of the owner track, whose slots the clips play in.
     */
    public int getLaneCount()
    {
        return getOwnerTrack().getClips().size();
    }

    /**
     * Clip settings are visited after the base children.
     */
    @Override
    protected void visitChildren(final Consumer consumer)
    {
        super.visitChildren(consumer);
        for (AutomatedClip clip : (List<AutomatedClip>) getClipItems()) {
            consumer.accept(clip.getSettings());
        }
    }

    /**
     * The clips that overlap the range from start to end, in time order.
     */
    public List getClipsInRange(final double start, final double end)
    {
        List result = new ArrayList();
        for (LengthedClip clip : (List<LengthedClip>) getClipItems()) {
            if (clip.getTime() < end && clip.getEndTime() > start) {
                result.add(clip);
            }
        }
        return result;
    }

    /**
     * Rounds down to a multiple of 4, e.g. 10 gives 8. A clip starting before real with length
     * above that result moves it to min(real, length).
     */
    public double snapDown(final double real)
    {
        double snapped = 4.0 * Math.floor(real / 4.0);
        for (AutomatedClip clip : (List<AutomatedClip>) getClipItems()) {
            if (clip.getStart() < real && clip.getLength() > snapped) {
                snapped = Math.min(real, clip.getLength());
            }
        }
        return snapped;
    }

    /**
     * Rounds up to a multiple of 4, e.g. 10 gives 12. A clip with length above real that starts
     * before that result moves it to max(real, start).
     */
    public double snapUp(final double real)
    {
        double snapped = 4.0 * Math.ceil(real / 4.0);
        for (AutomatedClip clip : (List<AutomatedClip>) getClipItems()) {
            if (clip.getLength() > real && clip.getStart() < snapped) {
                snapped = Math.max(real, clip.getStart());
            }
        }
        return snapped;
    }

    @Override
    public TrackNode getTrackNode()
    {
        return getTrack();
    }

    @Override
    public boolean allowsAutomation()
    {
        return true;
    }

    @Override
    public boolean isHidden()
    {
        return false;
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    /**
     * A zero amount returns at once, with no envelopes and no base move.
     */
    @Override
    public void moveClips(List clips, double amount)
    {
        if (amount == 0.0) {
            return;
        }
        ChannelTrack track = getOwnerTrack();
        Collection items = clips;
        // Envelopes are made before super.moveClips, so they use the positions from before the
        // move. With amount 2 and start 5 the span is (5, 2). With amount -3, start 0 and length
        // 10 it is (7, 3).
        List envelopes = new ArrayList(items.size());
        if (amount > 0.0) {
            for (AutomatedClip clip : (Collection<AutomatedClip>) items) {
                envelopes.add(TimeSpan.create(clip.getStart(), amount));
            }
        }
        else {
            for (AutomatedClip clip : (Collection<AutomatedClip>) items) {
                envelopes.add(TimeSpan.create(clip.getStart() + clip.getLength() + amount, -amount));
            }
        }
        super.moveClips(clips, amount);
        ArrangerClipOps.adjustClipBoundsOnTrack(track.getProject(), track, items, envelopes, false);
    }

    /**
     * The start is set again after createClip, before the clip is added as a child.
     */
    public void addClip(final double start, final double length)
    {
        AutomatedClip clip = createClip(start, start + length, AcceptAllFilter2.getInstance(), ClipOptionsFactory.DEFAULT);
        clip.setStart(start);
        addChild(clip);
    }

    public abstract NoteClip2 createClip(final double start, final double end, final Filter filter, final ClipOptions options);

    /**
     * {@link #stretchClips} under the name the time selections call it by: they take the objects
     * off and put them back themselves when reinsert is false.
     */
    public void moveObjects(final List objects, final double factor, final double offset, final StretchAnchorMode2 anchor, final boolean reinsert)
    {
        stretchClips(objects, factor, offset, anchor, reinsert);
    }

    /** The first clip that overlaps the range from start over length, or null. */
    @Override
    public Object findClip(final double start, final double length)
    {
        List clips = getClipsInRange(start, start + length);
        return clips.isEmpty() ? null : clips.get(0);
    }

    /**
     * A new clip from start over length: the clips it overlaps are cut back first (their times
     * through the context), then the clip is added.
     */
    @Override
    public void createClip(final double start, final double length, final ProjectContext context)
    {
        createClipIn(start, length, AcceptAllFilter.getInstance(), context);
        addClip(start, length);
    }

    /** The pencil drew from start to end: a clip fills the stretch where no clip lies yet. */
    @Override
    public void drawPoint(final double start, final double end, final ValueFormatter formatter)
    {
        if (end > start && findClip(start, end - start) == null) {
            addClip(start, end - start);
        }
    }

    /** The clips in the order of their times. */
    @Override
    public List getItems()
    {
        return getClipItems();
    }

    /** The index of the first clip that starts at the time or later (the number of clips before it). */
    @Override
    public int indexAt(final double time)
    {
        List clips = getClipItems();
        int index = 0;
        while (index < clips.size() && ((Breakpoint3) clips.get(index)).getTime() < time) {
            index++;
        }
        return index;
    }

    /** The clip that the time lies in, or null. */
    @Override
    public CurveRef getRefAt(final double time)
    {
        return (CurveRef) getClipAt(time);
    }

    /**
     * Fires only when there are listeners and no update is pending. The event carries only
     * newTime.
     */
    public void notifyListeners(final double oldTime, final double newTime)
    {
        if (listeners != null && listeners.getListenerCount() > 0 && pendingUpdate == null) {
            fireChange(newTime);
        }
    }

    /** The clip's place among the timeline's clips (counting from 0), or -1 when it is not one of them. */
    public int indexOf(final LaunchableClip clip)
    {
        return getClipItems().indexOf(clip);
    }

    /** Tells the listeners that the clip has changed, at its start time, as a time change does. */
    public void invalidateClip(final AutomatedClip clip)
    {
        notifyListeners(clip.getStartTime(), clip.getStartTime());
    }

    /** Ends a change of the timeline: the update a subclass queued meanwhile, if any, is run now. */
    public void endChange()
    {
        final Runnable update = pendingUpdate;
        pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }

    /** Tells each listener the new time. */
    private void fireChange(final double newTime)
    {
        listeners.fire(newTime);
    }

    /**
     * Absolute lanes of the clip at the new time are set to -Double.MAX_VALUE. Lanes of the clip
     * at secondaryTime get a value computed at that time.
     */
    @Override
    protected void onTimeChanged(double newTime)
    {
        super.onTimeChanged(newTime);
        NoteClip2 clipAtTime = (NoteClip2) getClipAt(newTime);
        if (clipAtTime != null) {
            for (AutomationLink link : clipAtTime.getAutomationData().getLanes(AutomationTypeRef.ABSOLUTE, true)) {
                link.getLane().setValue(-Double.MAX_VALUE);
            }
        }
        NoteClip2 secondClip = (NoteClip2) getClipAt(secondaryTime);
        if (secondClip != null) {
            for (AutomationLink link : secondClip.getAutomationData().getLanes(AutomationTypeRef.ABSOLUTE, true)) {
                AutomationLaneBase lane = link.getLane();
                lane.setValue(EventListUtils.computeLaneValue(this, secondaryTime, lane));
            }
        }
    }

    /**
     * A factor of 1.0 does nothing. With reinsert, every clip is removed first and re-added after
     * scaling.
     */
    @Override
    public void stretchClips(final Collection clips, final double factor, final double offset, final StretchAnchorMode2 anchor, final boolean reinsert)
    {
        if (factor == 1.0) {
            return;
        }
        Collection items = clips;
        for (NoteClip2 clip : (Collection<NoteClip2>) items) {
            if (reinsert) {
                assert AssertUtil.check(clip.getTrack() == getOwnerTrack());
                removeItem(clip, false);
            }
        }
        for (NoteClip2 clip : (Collection<NoteClip2>) items) {
            double start = clip.getStart();
            double duration = clip.getDuration();
            // A negative product is clamped by nonNegative. The new start is clamped to
            // getMinStart() below.
            double newLength = MathUtil.nonNegative(duration * factor);
            double newStart;
            // The scaling pivot is the clip start plus offset, the clip end plus offset, or offset
            // alone.
            if (anchor == StretchAnchorMode2.RELATIVE_TO_START) {
                newStart = MathUtil.scaleValue(start, factor, start + offset);
            }
            else if (anchor == StretchAnchorMode2.RELATIVE_TO_END) {
                newStart = MathUtil.scaleValue(start, factor, start + duration + offset);
            }
            else {
                newStart = MathUtil.scaleValue(start, factor, offset);
            }
            clip.applyScaling(0.0, duration, newLength, getContext());
            clip.setLength(newLength);
            clip.setStart(Math.max(getMinStart(), newStart));
            if (reinsert) {
                addChild(clip);
            }
        }
    }

    /**
     * The assertion catches a missing project only when assertions are on. Without them, the null
     * check makes this a no-op.
     */
    @Override
    protected void detachClip(final AutomatedClip clip)
    {
        Project2 project = getProject();
        assert AssertUtil.checkState(project != null);
        if (project != null) {
            ClipEditor.duplicateClips(project, Collections.singletonList((NoteClip2) clip), null);
        }
    }

    @Override
    public TrackViewBase getView()
    {
        return getTrackNode();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModel()
    {
        return getTrack();
    }

    /** The entries in their order; the list cannot be changed through this view. */
    public List getEntries()
    {
        return Collections.unmodifiableList(entries);
    }

    public TimelineItem entry(final int index)
    {
        return entries.get(index);
    }

    public List getInputs()
    {
        return Collections.unmodifiableList(inputs);
    }

    public TimelineItem input(final int index)
    {
        return inputs.get(index);
    }

    public List getOutputs()
    {
        return Collections.unmodifiableList(outputs);
    }

    public TimelineItem output(final int index)
    {
        return outputs.get(index);
    }

}
