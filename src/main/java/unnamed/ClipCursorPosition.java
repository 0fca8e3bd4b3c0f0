package unnamed;

public interface ClipCursorPosition {
    Object getClip();

    /** The cursor position that stands on the clip. */
    static PositionValue forClip(final Object clip) {
        return new ClipCursorPositionValue(clip);
    }
}
