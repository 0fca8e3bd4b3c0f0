package unnamed;

/**
 * The flags telling which parts of a state changed.
 */
public interface StateFlags {
}
