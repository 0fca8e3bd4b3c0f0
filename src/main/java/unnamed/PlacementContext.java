package unnamed;

import java.util.Collection;

/**
 * What a placement works with: the notes being placed, the first of them and the timeline they go
 * to (the prompt a note placement shows tells of these), or, for a clip paste, the paste operation
 * itself (see {@link AbstractTrackOperation}), which places the pasted documents on tracks.
 */
public class PlacementContext extends ClipPlacement
{
    private final PointBuffer firstNote;
    private final Collection notes;
    private final TimelineTrack2 timeline;

    public PlacementContext(final PointBuffer firstNote, final Collection notes, final TimelineTrack2 timeline) {
        this.firstNote = firstNote;
        this.notes = notes;
        this.timeline = timeline;
    }

    /** A placement that is an operation of its own and holds no notes. */
    protected PlacementContext() {
        this(null, null, null);
    }
}
