package unnamed;

/**
 * An element of a stored atom list (an entry wrapping an atom preset, among others); it declares
 * nothing itself.
 */
public interface AtomElement {
}
