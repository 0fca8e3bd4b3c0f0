package unnamed;

/**
 * The clipboard entry of a clip group (ArrangerClipBehavior.createClipboardSource): the track of
 * the group's owner and the time range the group covers.
 */
public class ClipGroupEntry {
    private final ChannelTrack track;

    private final double start;

    private final double end;

    public ClipGroupEntry(final ChannelTrack track, final double start, final double end) {
        this.track = track;
        this.start = start;
        this.end = end;
    }
}
