package unnamed;

/**
 * One instruction of an arranger time selection's undo step: the track whose range the edit
 * applies from a start time by an offset.
 */
public class TrackRangeInstruction {
    private final ChannelTrack track;

    private final double applyStart;

    private final double applyOffset;

    public TrackRangeInstruction(final ChannelTrack track, final double applyStart, final double applyOffset) {
        this.track = track;
        this.applyStart = applyStart;
        this.applyOffset = applyOffset;
    }
}
