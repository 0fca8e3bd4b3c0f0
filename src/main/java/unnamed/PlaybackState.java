package unnamed;

/**
 * Playback state shared by the tracks that play through it; tracks add and remove themselves,
 * and automation writers ask whether arrangement or clip automation is being written.
 */
public interface PlaybackState {

    void addTrack(ChannelTrack channelTrack);
    boolean isAutomationWriteEnabled();
    boolean isClipAutomationWriteEnabled();
    void removeTrack(ChannelTrack channelTrack);
}
