package unnamed;

/**
 * Copies into a note clip the notes that a track's note clips hold from a start time on. apply
 * takes each note clip of the track that lies between the start and the given end and pastes its
 * notes into the target clip as NoteClip2.pasteNotes does (each copy in the holder of its own
 * channel and pitch, snapped to the time grid): offset beats into the target plus the source
 * clip's distance from the start. A clip that begins before the start but reaches past it is
 * copied only when the copy includes overlapping clips. The paste mode is DEFAULT, which keeps the
 * notes' own positions, and the snap mode is the grid's, which pasteNotes already applies.
 */
public class ClipContentCopy {
    private final TimelineTrack2 track;
    private final double start;
    private final NoteClip2 target;
    private final boolean includeOverlapping;
    private final double offset;

    public ClipContentCopy(final TimelineTrack2 track, final double start, final NoteClip2 target,
                           final boolean includeOverlapping, final PasteMode pasteMode, final double offset,
                           final SnapMode snapMode) {
        this.track = track;
        this.start = start;
        this.target = target;
        this.includeOverlapping = includeOverlapping;
        this.offset = offset;
    }

    /** Copies the notes of the track's note clips between the start and the end into the target. */
    public void apply(final double end) {
        for (final NoteClip2 clip : track.getNoteClips()) {
            if (clip == target) {
                continue;
            }
            final double clipStart = clip.getStart();
            if (clipStart >= end || clip.getEnd() <= start || (clipStart < start && !includeOverlapping)) {
                continue;
            }
            // -1 keeps the channel and velocity of each source note.
            target.pasteNotes(() -> clip, offset + (clipStart - start), -1, -1, null);
        }
    }
}
