package unnamed;

/**
 * The kind of an edit on timeline events, from which the tools name the undo step.
 */
public enum EditKind {
    ADJUST_START,
    ADJUST_END,
    MOVE,
    DUPLICATE;
}
