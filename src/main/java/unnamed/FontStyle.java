package unnamed;

/**
 * A font a theme gives text of one kind (a title, a badge), as a label takes it.
 */
public interface FontStyle extends FontRef {
}
