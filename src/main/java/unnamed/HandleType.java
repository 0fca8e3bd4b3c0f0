package unnamed;

/**
 * Base of the handle types, selectable handles among them; it declares nothing itself.
 */
public interface HandleType {
}
