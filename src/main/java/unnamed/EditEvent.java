package unnamed;

/**
 * A pointer event of an edit gesture on a timeline (a time tool's press, drag or release).
 */
public interface EditEvent extends PointerEvent {
    /** The same event as seen by the given view, in the coordinates of the given target. */
    PointerEvent toEdit(Target view, Object target);
}
