package unnamed;

/**
 * A resize of a clip selection: its modifiers and whether the cursor is the target.
 */
public interface ResizeEvent {

    Object getModifiers();
    boolean isCursorTarget();
}
