package unnamed;

/**
 * The state a dimmed note is drawn with: dimmed or not, and its level (0 to 1).
 */
public interface NoteState {
    boolean isDimmed();

    double getLevel();
}
