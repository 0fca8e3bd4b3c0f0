package unnamed;

/**
 * Told when a track changes or is removed.
 */
public interface TrackObserver {

    void trackChanged(ChannelTrack channelTrack);
    void trackRemoved(ChannelTrack channelTrack);
}
