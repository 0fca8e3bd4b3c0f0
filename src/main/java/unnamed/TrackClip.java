package unnamed;

public interface TrackClip {
    AbstractTrack getChannelTrack();
}
