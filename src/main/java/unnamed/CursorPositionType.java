package unnamed;

/**
 * Descriptor of the positions a cursor is moved to: the position values of AbstractDeviceNode2
 * answer it at their level, and the selection's cursor_position member and move_cursor_to_position
 * argument are typed by it. It has no id of its own, so it registers with id 0.
 */
public class CursorPositionType extends ItemDescriptor {
    public static final CursorPositionType INSTANCE = new CursorPositionType("cursor_position", 0);

    protected CursorPositionType(final String name, final int id) {
        super(name, id);
    }

    /** The type of an argument that refers to a position of this kind. */
    public ModelValueType toReferenceType() {
        return new ModelValueType(this);
    }
}
