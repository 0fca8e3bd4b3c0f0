package unnamed;

public interface ClipCursorPosition {
    Object getClip();
}
