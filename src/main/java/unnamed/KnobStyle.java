package unnamed;

/**
 * The style of a parameter control; the window resolves its font (ChangeEvent.resolveFont).
 */
public interface KnobStyle extends FontStyle {
}
