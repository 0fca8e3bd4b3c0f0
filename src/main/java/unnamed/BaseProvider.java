package unnamed;

/**
 * Base type that {@link DocumentProvider}, {@link ModelNodeProvider} extend; it declares no members of its own.
 */
public interface BaseProvider {
}
