package unnamed;

/**
 * The note clip that a note is written into at a position (see
 * {@link NoteOperations#prepareNoteSlot}): the clip found or made there, the loop repetition the
 * position falls in, the range the clip was made to fill and whether it was added as a pending lane.
 */
public class ClipSlotResult {
    private final Object clip;
    private final int loopIndex;
    private final double rangeStart;
    private final double rangeEnd;
    private final boolean pending;

    public ClipSlotResult(final Object clip, final int loopIndex, final double rangeStart, final double rangeEnd,
            final boolean pending) {
        this.clip = clip;
        this.loopIndex = loopIndex;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.pending = pending;
    }

    /** The clip found or made at the position. */
    public Object getValue() {
        return clip;
    }
}
