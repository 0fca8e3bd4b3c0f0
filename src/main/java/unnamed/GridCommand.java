package unnamed;

/**
 * The editing commands of a note grid panel. NoteGridPanel binds each one to the grid model's
 * command of the same name.
 */
public enum GridCommand
{
    SELECT_ALL,
    DESELECT,
    DELETE,
    DUPLICATE,
    MOVE_UP,
    MOVE_DOWN,
    MOVE_LEFT,
    MOVE_RIGHT,
    EXTEND_UP,
    EXTEND_DOWN,
    EXTEND_LEFT,
    EXTEND_RIGHT
}
