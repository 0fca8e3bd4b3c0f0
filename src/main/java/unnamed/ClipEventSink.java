package unnamed;

/**
 * The view settings of an arranger editor: whether playback is followed, the track row height,
 * and which of the cue markers, clip launcher, timeline and I/O section are shown. Each setting is
 * read and set here, and is also a value that tells its listeners when it changes.
 */
public interface ClipEventSink extends EventSink
{
    KeyHandle playbackFollowEnabled();

    boolean isPlaybackFollowEnabled();

    void setPlaybackFollowEnabled(boolean enabled);

    KeyHandle doubleRowTrackHeight();

    boolean hasDoubleRowTrackHeight();

    void setDoubleRowTrackHeight(boolean doubleRow);

    KeyHandle cueMarkersVisible();

    boolean areCueMarkersVisible();

    void setCueMarkersVisible(boolean visible);

    KeyHandle clipLauncherVisible();

    KeyHandle timelineVisible();

    KeyHandle ioSectionVisible();
}
