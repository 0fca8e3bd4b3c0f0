package unnamed;

/**
 * Base type that {@link DragBehavior} extends; it declares no members of its own.
 */
public interface Behavior {
}
