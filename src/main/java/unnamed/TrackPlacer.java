package unnamed;

import java.util.List;

/**
 * Places a document's content in a project through {@link ArrangerClipOps}: a track's time range
 * onto a track or onto a new track of a group, launcher content onto a track or a new track of a
 * group. The placement context records what is placed. A cancelled placement is an
 * {@link InsertException}.
 */
public final class TrackPlacer {

    private TrackPlacer() {
    }

    /** Places the entries' time range from startB to endB on trackB onto trackA from startA to endA. */
    public static void place(final Project2 project, final Target2 trackA, final double startA,
        final double endA, final List<AbstractTrack> entries, final Target2 trackB, final double startB,
        final double endB, final ClipLookup lookup, final boolean merge, final boolean restore,
        final Action actionTrigger, final PlacementContext context)
        throws InsertException
    {
        try {
            ArrangerClipOps.placeClips(project, trackA, startA, endA, entries, trackB, startB, endB,
                lookup, merge, restore, actionTrigger, context);
        } catch(OperationCancelled cancelled) {
            throw new InsertException(cancelled.getMessage(), cancelled);
        }
    }

    /** Places the entries' time range onto a new track of the group, made at the index. */
    public static void place(final Project2 project, final GroupKey group, final int index,
        final double startA, final double endA, final List<AbstractTrack> entries, final Target2 target,
        final double startB, final double endB, final boolean merge, final boolean restore,
        final Action actionTrigger, final PlacementContext context)
        throws InsertException
    {
        try {
            ArrangerClipOps.placeClips(project, (DeviceEventSink) group, index, startA, endA, entries,
                target, startB, endB, merge, restore, actionTrigger, context);
        } catch(OperationCancelled cancelled) {
            throw new InsertException(cancelled.getMessage(), cancelled);
        }
    }

    /** Places the launcher content on the track at the time. */
    public static void place(final Project2 project, final List entries, final Binding2 content,
        final LauncherClipLookup lookup, final Target2 target, final double startTime,
        final boolean restore, final PlacementContext context, final Action actionTrigger)
        throws InsertException
    {
        try {
            ArrangerClipOps.copyClipsToLauncher(project, entries, (LauncherClip) content, lookup, target,
                startTime, restore, context, actionTrigger);
        } catch(OperationCancelled cancelled) {
            throw new InsertException(cancelled.getMessage(), cancelled);
        }
    }

    /** Places the launcher content on a new track of the group, made at the index, at the time. */
    public static void place(final Project2 project, final List entries, final Binding2 content,
        final LauncherClipLookup lookup, final GroupKey group, final int index, final double startTime,
        final boolean restore, final PlacementContext context, final Action actionTrigger)
        throws InsertException
    {
        try {
            ArrangerClipOps.insertLauncherClips(project, entries, (LauncherClip) content, lookup,
                (DeviceEventSink) group, index, startTime, restore, context, actionTrigger);
        } catch(OperationCancelled cancelled) {
            throw new InsertException(cancelled.getMessage(), cancelled);
        }
    }
}
