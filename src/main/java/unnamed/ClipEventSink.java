package unnamed;

/**
 * The view settings of an arranger editor: whether playback is followed, the track row height,
 * and which of the cue markers, clip launcher, timeline and I/O section are shown. Each setting is
 * read and set here, and is also a value that tells its listeners when it changes.
 */
public interface ClipEventSink extends EventSink, TimePosition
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

    /** Whether the clip launcher section is shown, under the name the toolbar's view buttons use. */
    default KeyHandle launcherViewVisible() {
        return clipLauncherVisible();
    }

    KeyHandle timelineVisible();

    /** Whether the arranger timeline is shown, under the name the toolbar's view buttons use. */
    default KeyHandle arrangerViewVisible() {
        return timelineVisible();
    }

    KeyHandle ioSectionVisible();

    /** The part of the editor of the given type (its timeline editor, say), or null. */
    Object getFacet(Class<?> type);
}
