package unnamed;

/**
 * A resize of a clip selection: its modifiers and whether the cursor is the target.
 */
public interface ResizeEvent {

    /** The modifiers held during the resize, as the other pointer events give them. */
    DragPoint getModifiers();
    boolean isCursorTarget();
}
