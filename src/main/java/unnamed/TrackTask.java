package unnamed;

/**
 * A task run for one track; a subclass gives the work it does.
 */
abstract class TrackTask {
    protected final ChannelTrack track;

    protected TrackTask(final ChannelTrack track) {
        this.track = track;
    }

    public ChannelTrack getTrack() {
        return track;
    }

    public abstract void execute();
}
