package unnamed;

/**
 * A font a theme gives text of one kind (a title, a badge), as a label takes it.
 */
public interface FontStyle extends FontRef {
    /** The font the style gives text drawn in the given context. */
    com.drarovan.graphics.Nameable resolveFont(Object context);
}
