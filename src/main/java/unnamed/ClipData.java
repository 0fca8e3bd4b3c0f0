package unnamed;

/**
 * A clip as the clipboard, the clip renderers and the track controllers hand it on: its content
 * and its range (start, length and loop part).
 */
public interface ClipData {
    CursorControl getContent();

    RangeBase getRange();
}
