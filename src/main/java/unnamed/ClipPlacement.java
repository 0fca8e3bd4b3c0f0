package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Where clips land. Two readings share the name: the place an edit over a
 * time range lands in a timeline track (TimelineTrack2.placeClipInRange: the track, the clip, the
 * time inside the clip and the loop repetition), and the placement a drag keeps while it places
 * copies as a preview (ArrangerClipOps): the clips placed with their target tracks, the timelines
 * changed and the undo context of the preview. The first reading is also the track operation a
 * duplicate of notes prepares (TrackDuplicateOp): the track, the clip that takes the copy, whether
 * it is new (not yet on the track), the time inside the clip and the loop repetition.
 */
public class ClipPlacement implements TrackDuplicateOp {
    private TimelineTrack2 timelineTrack;

    private Clip3 clip;

    private double localTime;

    private int loopIndex;

    private final List<NoteClip2> placedClips = new ArrayList<>();

    private final List<ChannelTrack> placedTracks = new ArrayList<>();

    private final Set<TimelineTrack2> changedTimelines = new LinkedHashSet<>();

    private UndoContext undoContext;

    protected ClipPlacement()
    {
    }

    public ClipPlacement(TimelineTrack2 timelineTrack, Clip3 clip, double localTime, int loopIndex)
    {
        this.timelineTrack = timelineTrack;
        this.clip = clip;
        this.localTime = localTime;
        this.loopIndex = loopIndex;
    }

    public TimelineTrack2 getTimelineTrack()
    {
        return timelineTrack;
    }

    public Clip3 getClip()
    {
        return clip;
    }

    @Override
    public TimelineTrack2 getTrack()
    {
        return timelineTrack;
    }

    /** Whether the clip was made for the placement and is not on the track yet. */
    @Override
    public boolean isNewClip()
    {
        return !timelineTrack.getClips().contains(clip);
    }

    /** The time inside the clip where the placed range starts. */
    @Override
    public Object getSourceRange()
    {
        return localTime;
    }

    /** The loop repetition of the clip the placed range lies in. */
    @Override
    public int getInsertIndex()
    {
        return loopIndex;
    }

    public double getLocalTime()
    {
        return localTime;
    }

    public int getLoopIndex()
    {
        return loopIndex;
    }

    /** Records a clip placed on a target track. */
    public void place(NoteClip2 clip, ChannelTrack track)
    {
        placedClips.add(clip);
        placedTracks.add(track);
    }

    public List<NoteClip2> getPlacedClips()
    {
        return Collections.unmodifiableList(placedClips);
    }

    public List<ChannelTrack> getPlacedTracks()
    {
        return Collections.unmodifiableList(placedTracks);
    }

    /** Records a timeline whose empty ranges the placement marked. */
    public void timelineChanged(TimelineTrack2 timeline)
    {
        changedTimelines.add(timeline);
    }

    public Set<TimelineTrack2> getChangedTimelines()
    {
        return Collections.unmodifiableSet(changedTimelines);
    }

    public UndoContext getUndoContext()
    {
        return undoContext;
    }

    public void setUndoContext(UndoContext undoContext)
    {
        this.undoContext = undoContext;
    }
}
