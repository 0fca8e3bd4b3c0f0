package unnamed;

/**
 * Base type that {@link Displayable}, {@link ViewableComponent} extend; it declares no members of its own.
 */
public interface ViewElement {
}
