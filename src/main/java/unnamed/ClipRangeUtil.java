package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Consolidates a time range of tracks: on the clip timeline of each item (a track's timeline, a
 * track, or a lane or take inside a track) the note clips that overlap the range give way to one
 * new note clip from the start to the end that holds their notes, copied as ClipContentCopy copies
 * them. A timeline whose only clip already spans the range exactly is left as it is, and so is one
 * with no note clip in the range.
 */
public final class ClipRangeUtil {

    private ClipRangeUtil() {
    }

    public static void applyRange(final Project2 project, final Collection items, final double start, final double end) {
        // Several items may stand in one track (a track and its current take): each timeline is
        // consolidated once.
        final Set<TimelineTrack2> timelines = new LinkedHashSet<>();
        for (final Object item : items) {
            final TimelineTrack2 timeline = timelineOf(item);
            if (timeline != null) {
                timelines.add(timeline);
            }
        }
        for (final TimelineTrack2 timeline : timelines) {
            consolidate(timeline, start, end);
        }
    }

    /** The clip timeline the item stands in, or null when it stands in no track. */
    static TimelineTrack2 timelineOf(final Object item) {
        if (item instanceof TimelineTrack2) {
            return (TimelineTrack2) item;
        }
        final Object track = item instanceof TrackBase ? item
            : item instanceof ModelObject ? ((ModelObject) item).findAncestor(TrackBase.class) : null;
        if (track == null) {
            return null;
        }
        final Arrangement arrangement = ((TrackBase) track).getArrangement();
        return arrangement != null ? arrangement.getClipTimeline() : null;
    }

    static void consolidate(final TimelineTrack2 timeline, final double start, final double end) {
        final List<NoteClip2> sources = new ArrayList<>();
        for (final NoteClip2 clip : timeline.getNoteClips()) {
            if (clip.getStart() < end && clip.getEnd() > start) {
                sources.add(clip);
            }
        }
        if (sources.isEmpty()
            || (sources.size() == 1 && sources.get(0).getStart() == start && sources.get(0).getEnd() == end)) {
            return;
        }
        final NoteClip2 target = timeline.createNoteClip(start, end, null);
        target.setColor(sources.get(0).getColor());
        new ClipContentCopy(timeline, start, target, true, PasteMode.DEFAULT, 0.0, SnapMode.DEFAULT).apply(end);
        for (final NoteClip2 clip : sources) {
            timeline.removeClip((Breakpoint3) clip, true);
        }
    }
}
