package unnamed;

/**
 * The event that places a clip on its lane: its content is the clip's content, which holds the
 * clip's loop markers (ArrangerClipTimeline.computeClipX reads the loop start from it).
 */
public interface PlacedClipEvent {
    SettingsTarget getContent();
}
