package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The undo labels of the edits on time ranges of arranger tracks, and the timelines those edits
 * change (ArrangerClipOps).
 */
final class ArrangerEdits {
    private static final ArrangerEdits INSTANCE = new ArrangerEdits();

    private ArrangerEdits()
    {
    }

    static ArrangerEdits get()
    {
        return INSTANCE;
    }

    UndoLabel timeRangeUndoLabel(final List<AbstractTrack> tracks, final boolean merge)
    {
        return new LocalizedUndoLabel(true, Localization.getDefault(),
            "arranger.operations." + (merge ? "copy_time_range" : "move_time_range"));
    }

    UndoLabel stretchUndoLabel(final List<AbstractTrack> tracks, final StretchMode mode)
    {
        return new LocalizedUndoLabel(true, Localization.getDefault(),
            "arranger.operations.stretch_time_range_" + mode.name().toLowerCase(Locale.ROOT));
    }

    /** The timeline of each track's channel track, each once, in the order of the tracks. */
    Set<TimelineTrack2> getTimelineTracks(final List<AbstractTrack> tracks)
    {
        final Set<TimelineTrack2> timelines = new LinkedHashSet<>();
        for(AbstractTrack track : tracks) {
            timelines.add(track.getChannelTrack().getArrangement().getTimelineTrack());
        }
        return timelines;
    }
}
