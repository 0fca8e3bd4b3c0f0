package unnamed;

/**
 * What a note-editor tool does with a pointer gesture: create, select, delete, move or copy
 * notes, select time, drag a note's start or end, or drag its velocity.
 */
public enum ToolAction {
    CREATE_NOTE,
    SELECT_NOTES,
    DELETE_NOTES,
    MOVE_NOTES,
    COPY_NOTES,
    TIME_SELECTION,
    DRAG_START,
    DRAG_END,
    DRAG_VELOCITY
}
