package unnamed;

/**
 * Base type that {@link Displayable2} extends; it declares no members of its own.
 */
public interface Labelled2 {
}
