package unnamed;

/**
 * Base type that {@link DoubleValued} extends; it declares no members of its own.
 */
public interface Numeric {
}
